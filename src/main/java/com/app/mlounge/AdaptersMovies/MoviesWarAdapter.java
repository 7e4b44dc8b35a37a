package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The war movies row, read by the FragmentMovies.MOVIE_WAR_TITLE / MOVIE_WAR_POSTER keys. */
public class MoviesWarAdapter extends PostRowAdapter {
    public MoviesWarAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_WAR_TITLE, FragmentMovies.MOVIE_WAR_POSTER);
    }
}
