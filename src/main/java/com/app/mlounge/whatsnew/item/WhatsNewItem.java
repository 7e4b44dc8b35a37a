package com.app.mlounge.whatsnew.item;

import androidx.annotation.DrawableRes;

/** One entry of the What's New dialog: a title, a line of text and an icon. */
public class WhatsNewItem {
    public final String title;
    public final String content;
    @DrawableRes
    public final int imageRes;

    public WhatsNewItem(String title, String content, @DrawableRes int imageRes) {
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
    }
}
