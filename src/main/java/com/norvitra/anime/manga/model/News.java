/*
 * Binds one RSS item element with Simple XML. Title, link, description and pubDate are each read
 * from the child element of that name. Each is optional, so a missing child leaves its field null,
 * and other children are ignored; pubDate stays a raw string.
 */
package com.norvitra.anime.manga.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One RSS item.
 */
@Root(name = "item", strict = false)
public class News {
    @Element(name = "title", required = false)
    private String title;

    @Element(name = "link", required = false)
    private String link;

    @Element(name = "description", required = false)
    private String description;

    @Element(name = "pubDate", required = false)
    private String pubDate;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPubDate() {
        return pubDate;
    }
}
