/*
 * Holds one character entry: two ints, id and favourite, and three strings, img, name and role.
 * All are set only in the constructor and read back through getters, and there are no setters.
 */
package com.norvitra.anime.manga.model;

public class Character {
    private int id;
    private int favourite;
    private String img;
    private String name;
    private String role;

    public Character(int id, int favourite, String img, String name, String role) {
        this.id = id;
        this.favourite = favourite;
        this.img = img;
        this.name = name;
        this.role = role;
    }

    public int getId() {
        return id;
    }

    public int getFavourite() {
        return favourite;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
