/*
 * Holds img, title and ytId strings and an int id, all set in the constructor; the getters return
 * img, title and ytId.
 */
package com.norvitra.anime.manga.model;

public class Video {
    private String img;
    private String title;
    private String ytId;
    private int id;

    public Video(String img, String title, String ytId, int id) {
        this.img = img;
        this.title = title;
        this.ytId = ytId;
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getYtId() {
        return ytId;
    }
}
