/*
 * Adds nothing beyond the documentary key pair; PostRowAdapter uses those two keys on every map in
 * results to fill each item_post title and poster.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The documentary shows row, read by the FragmentShows.SHOW_DOCUMENTARY_TITLE / SHOW_DOCUMENTARY_POSTER keys. */
public class ShowsdocumentaryAdapter extends PostRowAdapter {
    public ShowsdocumentaryAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_DOCUMENTARY_TITLE, FragmentShows.SHOW_DOCUMENTARY_POSTER);
    }
}
