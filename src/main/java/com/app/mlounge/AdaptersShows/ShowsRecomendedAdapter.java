/*
 * All behaviour is inherited from PostRowAdapter, which the constructor configures with the
 * recomended key pair; the results list is passed through as is, without copying.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The recomended shows row, read by the FragmentShows.SHOW_RECOMENDED_TITLE / SHOW_RECOMENDED_POSTER keys. */
public class ShowsRecomendedAdapter extends PostRowAdapter {
    public ShowsRecomendedAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_RECOMENDED_TITLE, FragmentShows.SHOW_RECOMENDED_POSTER);
    }
}
