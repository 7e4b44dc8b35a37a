/*
 * Holds no state and overrides nothing; the latest key pair tells PostRowAdapter which map entries
 * to show as the title and the poster path at each position.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The latest shows row, read by the FragmentShows.SHOW_LATEST_TITLE / SHOW_LATEST_POSTER keys. */
public class ShowsLatestAdapter extends PostRowAdapter {
    public ShowsLatestAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_LATEST_TITLE, FragmentShows.SHOW_LATEST_POSTER);
    }
}
