package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentCollections;

import java.util.ArrayList;
import java.util.HashMap;

/** The watchlist movies row, read by the FragmentCollections.MOVIE_TITLE / MOVIE_POSTER keys. */
public class MoviesCollectionsAdapter extends PostRowAdapter {
    public MoviesCollectionsAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentCollections.MOVIE_TITLE, FragmentCollections.MOVIE_POSTER);
    }
}
