/*
 * Holds the display data for one anime: a title, an image string, a double score and an int id,
 * set only in the constructor and read through getters.
 */
package com.norvitra.anime.manga.model;

public class Anime {
    private String title;
    private String image;
    private double score;
    private int id;

    public Anime(String title, String image, double score, int id) {
        this.title = title;
        this.image = image;
        this.score = score;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getScore() {
        return score;
    }

    public int getId() {
        return id;
    }
}
