/*
 * Supplies the kids key pair to PostRowAdapter, which reads the results maps by position and fills
 * each row's title and poster from them.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The kids shows row, read by the FragmentShows.SHOW_KIDS_TITLE / SHOW_KIDS_POSTER keys. */
public class ShowskidsAdapter extends PostRowAdapter {
    public ShowskidsAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_KIDS_TITLE, FragmentShows.SHOW_KIDS_POSTER);
    }
}
