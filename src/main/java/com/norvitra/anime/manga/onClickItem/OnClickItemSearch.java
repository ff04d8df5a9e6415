/*
 * Single-method callback that hands a String to its implementer.
 */
package com.norvitra.anime.manga.onClickItem;

public interface OnClickItemSearch {
    void clickItem(String text);
}
