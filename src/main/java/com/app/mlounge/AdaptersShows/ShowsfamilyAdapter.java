/*
 * Configures PostRowAdapter with the family key pair and inherits everything else, so each map in
 * results must use those keys for the title and the poster path.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The family shows row, read by the FragmentShows.SHOW_FAMILY_TITLE / SHOW_FAMILY_POSTER keys. */
public class ShowsfamilyAdapter extends PostRowAdapter {
    public ShowsfamilyAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_FAMILY_TITLE, FragmentShows.SHOW_FAMILY_POSTER);
    }
}
