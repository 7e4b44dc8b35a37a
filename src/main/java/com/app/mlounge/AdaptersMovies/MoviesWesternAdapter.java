package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The western movies row, read by the FragmentMovies.MOVIE_WESTERN_TITLE / MOVIE_WESTERN_POSTER keys. */
public class MoviesWesternAdapter extends PostRowAdapter {
    public MoviesWesternAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_WESTERN_TITLE, FragmentMovies.MOVIE_WESTERN_POSTER);
    }
}
