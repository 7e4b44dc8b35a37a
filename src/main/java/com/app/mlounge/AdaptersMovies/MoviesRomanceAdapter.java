package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The romance movies row, read by the FragmentMovies.MOVIE_ROMANCE_TITLE / MOVIE_ROMANCE_POSTER keys. */
public class MoviesRomanceAdapter extends PostRowAdapter {
    public MoviesRomanceAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_ROMANCE_TITLE, FragmentMovies.MOVIE_ROMANCE_POSTER);
    }
}
