/*
 * No logic of its own: the mystery key pair is all it adds, and PostRowAdapter looks up the title
 * and poster path in each map by those keys.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The mystery shows row, read by the FragmentShows.SHOW_MYSTERY_TITLE / SHOW_MYSTERY_POSTER keys. */
public class ShowsmysteryAdapter extends PostRowAdapter {
    public ShowsmysteryAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_MYSTERY_TITLE, FragmentShows.SHOW_MYSTERY_POSTER);
    }
}
