/*
 * Binds the drama row entirely through PostRowAdapter; only the title and poster keys passed up
 * differ from those of the other show rows.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The drama shows row, read by the FragmentShows.SHOW_DRAMA_TITLE / SHOW_DRAMA_POSTER keys. */
public class ShowsdramaAdapter extends PostRowAdapter {
    public ShowsdramaAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_DRAMA_TITLE, FragmentShows.SHOW_DRAMA_POSTER);
    }
}
