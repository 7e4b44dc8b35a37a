/*
 * Only chooses keys: PostRowAdapter binds every row, so a map lacking the animation title or
 * poster key yields null for that entry when the row is drawn.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;

import com.app.mlounge.AdaptersMovies.PostRowAdapter;
import com.app.mlounge.fragments.FragmentShows;

import java.util.ArrayList;
import java.util.HashMap;

/** The animation shows row, read by the FragmentShows.SHOW_ANIMATION_TITLE / SHOW_ANIMATION_POSTER keys. */
public class ShowsAnimationAdapter extends PostRowAdapter {
    public ShowsAnimationAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        super(context, results, FragmentShows.SHOW_ANIMATION_TITLE, FragmentShows.SHOW_ANIMATION_POSTER);
    }
}
