package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The tvmovie movies row, read by the FragmentMovies.MOVIE_TVMOVIE_TITLE / MOVIE_TVMOVIE_POSTER keys. */
public class MoviesTVMovieAdapter extends PostRowAdapter {
    public MoviesTVMovieAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_TVMOVIE_TITLE, FragmentMovies.MOVIE_TVMOVIE_POSTER);
    }
}
