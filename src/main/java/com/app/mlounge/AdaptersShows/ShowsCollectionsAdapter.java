/*
 * Unlike the genre rows, takes its keys from FragmentCollections, so its maps must be built with
 * those watchlist keys; PostRowAdapter does all the counting and binding.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentCollections;

import java.util.ArrayList;
import java.util.HashMap;

/** The watchlist shows row, read by the FragmentCollections.SHOW_TITLE / SHOW_POSTER keys. */
public class ShowsCollectionsAdapter extends PostRowAdapter {
    public ShowsCollectionsAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentCollections.SHOW_TITLE, FragmentCollections.SHOW_POSTER);
    }
}
