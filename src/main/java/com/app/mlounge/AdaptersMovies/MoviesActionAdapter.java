package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The action movies row, read by the FragmentMovies.MOVIE_ACTION_TITLE / MOVIE_ACTION_POSTER keys. */
public class MoviesActionAdapter extends PostRowAdapter {
    public MoviesActionAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_ACTION_TITLE, FragmentMovies.MOVIE_ACTION_POSTER);
    }
}
