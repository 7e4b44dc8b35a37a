package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The scifi movies row, read by the FragmentMovies.MOVIE_SCIFI_TITLE / MOVIE_SCIFI_POSTER keys. */
public class MoviesSciFiAdapter extends PostRowAdapter {
    public MoviesSciFiAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_SCIFI_TITLE, FragmentMovies.MOVIE_SCIFI_POSTER);
    }
}
