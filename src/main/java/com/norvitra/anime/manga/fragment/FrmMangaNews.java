package com.norvitra.anime.manga.fragment;

/**
 * Manga news tab; the news API has one feed, so it lists the same items as FrmAnimeNews.
 */
public class FrmMangaNews extends FrmAnimeNews {
}
