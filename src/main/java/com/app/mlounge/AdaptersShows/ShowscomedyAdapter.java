/*
 * A key-only subclass: PostRowAdapter reads each map's comedy title and poster entries, and a
 * missing entry comes back null from get() when the row binds.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The comedy shows row, read by the FragmentShows.SHOW_COMEDY_TITLE / SHOW_COMEDY_POSTER keys. */
public class ShowscomedyAdapter extends PostRowAdapter {
    public ShowscomedyAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_COMEDY_TITLE, FragmentShows.SHOW_COMEDY_POSTER);
    }
}
