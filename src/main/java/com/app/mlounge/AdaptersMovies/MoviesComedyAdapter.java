package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The comedy movies row, read by the FragmentMovies.MOVIE_COMEDY_TITLE / MOVIE_COMEDY_POSTER keys. */
public class MoviesComedyAdapter extends PostRowAdapter {
    public MoviesComedyAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_COMEDY_TITLE, FragmentMovies.MOVIE_COMEDY_POSTER);
    }
}
