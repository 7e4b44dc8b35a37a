/*
 * Hands PostRowAdapter the FragmentMovies keys under which each map of the animation movies row
 * holds its title and poster.
 */
package com.app.mlounge.AdaptersMovies;

import android.content.Context;

import com.app.mlounge.fragments.FragmentMovies;

import java.util.ArrayList;
import java.util.HashMap;

/** The animation movies row, read by the FragmentMovies.MOVIE_ANIMATION_TITLE / MOVIE_ANIMATION_POSTER keys. */
public class MoviesAnimationAdapter extends PostRowAdapter {
    public MoviesAnimationAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentMovies.MOVIE_ANIMATION_TITLE, FragmentMovies.MOVIE_ANIMATION_POSTER);
    }
}
