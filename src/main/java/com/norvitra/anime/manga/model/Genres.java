/*
 * Holds an id and a name set in the constructor; getName returns the name.
 */
package com.norvitra.anime.manga.model;

public class Genres {
    private int id;
    private String name;

    public Genres(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
