/*
 * Holds one manga entry: the ints id and chap, and the strings name, img, status and demo. All are
 * set only in the constructor and read back through matching getters, and with no setters an
 * instance keeps its values once created.
 */
package com.norvitra.anime.manga.model;

public class Manga {
    private int id;
    private int chap;
    private String name;
    private String img;
    private String status;
    private String demo;

    public Manga(int id, int chap, String name, String img, String status, String demo) {
        this.id = id;
        this.chap = chap;
        this.name = name;
        this.img = img;
        this.status = status;
        this.demo = demo;
    }

    public int getId() {
        return id;
    }

    public int getChap() {
        return chap;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getDemo() {
        return demo;
    }
}
