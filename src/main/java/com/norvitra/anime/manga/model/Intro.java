/*
 * Holds an int img with title and subTitle strings, set only in the constructor and read through
 * getters; unlike the other models, img here is an int.
 */
package com.norvitra.anime.manga.model;

public class Intro {
    private int img;
    private String title;
    private String subTitle;

    public Intro(int img, String title, String subTitle) {
        this.img = img;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
