/*
 * Passes the action key pair up and overrides nothing, so counting, item lookup and binding all
 * come from PostRowAdapter; each map must hold its title and poster path under those keys.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The action shows row, read by the FragmentShows.SHOW_ACTION_TITLE / SHOW_ACTION_POSTER keys. */
public class ShowsActionAdapter extends PostRowAdapter {
    public ShowsActionAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_ACTION_TITLE, FragmentShows.SHOW_ACTION_POSTER);
    }
}
