/*
 * Binds an RSS root with Simple XML and collects the item elements inside its channel element as
 * News; because strict is false, other elements are ignored.
 */
package com.norvitra.anime.manga.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * RSS document: the items of its channel.
 */
@Root(name = "rss", strict = false)
public class Channel {
    @Path("channel")
    @ElementList(name = "item", inline = true, required = false)
    private List<News> news;

    public List<News> getNews() {
        // When no item is present the list stays null, so callers get an empty list instead.
        return news != null ? news : new ArrayList<>();
    }
}
