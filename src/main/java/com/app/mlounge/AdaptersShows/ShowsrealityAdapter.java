/*
 * Passes the reality keys and the caller's list straight to PostRowAdapter, which holds the list
 * by reference and binds every row from it.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The reality shows row, read by the FragmentShows.SHOW_REALITY_TITLE / SHOW_REALITY_POSTER keys. */
public class ShowsrealityAdapter extends PostRowAdapter {
    public ShowsrealityAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_REALITY_TITLE, FragmentShows.SHOW_REALITY_POSTER);
    }
}
