/*
 * Fixes the crime key pair at construction; counting, ids and view binding all run in
 * PostRowAdapter against the maps in results.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The crime shows row, read by the FragmentShows.SHOW_CRIME_TITLE / SHOW_CRIME_POSTER keys. */
public class ShowscrimeAdapter extends PostRowAdapter {
    public ShowscrimeAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_CRIME_TITLE, FragmentShows.SHOW_CRIME_POSTER);
    }
}
