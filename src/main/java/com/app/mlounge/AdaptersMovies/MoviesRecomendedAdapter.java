/*
 * Adds no behaviour of its own: every count, item and view call goes to PostRowAdapter, which
 * looks up each map's title and poster path under the recomended key pair.
 */
package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The recomended movies row, read by the FragmentMovies.MOVIE_RECOMENDED_TITLE / MOVIE_RECOMENDED_POSTER keys. */
public class MoviesRecomendedAdapter extends PostRowAdapter {
    public MoviesRecomendedAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_RECOMENDED_TITLE, FragmentMovies.MOVIE_RECOMENDED_POSTER);
    }
}
