/*
 * Hands PostRowAdapter the FragmentMovies keys under which each map of the adventure movies row
 * holds its title and poster.
 */
package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The adventure movies row, read by the FragmentMovies.MOVIE_ADVENTURE_TITLE / MOVIE_ADVENTURE_POSTER keys. */
public class MoviesAdventureAdapter extends PostRowAdapter {
    public MoviesAdventureAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_ADVENTURE_TITLE, FragmentMovies.MOVIE_ADVENTURE_POSTER);
    }
}
