/*
 * Only supplies the thriller key pair; PostRowAdapter does all the binding, so a map without those
 * keys gives null from get() for the title and the poster path.
 */
package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The thriller movies row, read by the FragmentMovies.MOVIE_THRILLER_TITLE / MOVIE_THRILLER_POSTER keys. */
public class MoviesThrillerAdapter extends PostRowAdapter {
    public MoviesThrillerAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_THRILLER_TITLE, FragmentMovies.MOVIE_THRILLER_POSTER);
    }
}
