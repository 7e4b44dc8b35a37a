package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The crime movies row, read by the FragmentMovies.MOVIE_CRIME_TITLE / MOVIE_CRIME_POSTER keys. */
public class MoviesCrimeAdapter extends PostRowAdapter {
    public MoviesCrimeAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_CRIME_TITLE, FragmentMovies.MOVIE_CRIME_POSTER);
    }
}
