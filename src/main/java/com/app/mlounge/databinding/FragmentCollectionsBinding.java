/*
 * Inflates the fragment_collections layout, or wraps a tree that is already inflated, and hands
 * back typed references to its animation view, three TwoWayGridView rows, three LinearLayout
 * panels, a ScrollView and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks
 * up each child by id under the given root. An instance is built only once every lookup succeeds.
 * The fields are final and set once in the private constructor, so one binding always refers to
 * views inside a single root; callers read the public fields and place getRoot in their hierarchy.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;

/**
 * Instances come only from bind, since the constructor is private, so every public field holds a
 * view that bind has checked for null.
 */
public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TwoWayGridView gridViewMoviesLatest;

  @NonNull
  public final TwoWayGridView gridViewMoviesRecomended;

  @NonNull
  public final TwoWayGridView gridViewMoviesWestern;

  @NonNull
  public final LinearLayout lnNoLivetv;

  @NonNull
  public final LinearLayout lnNoMovies;

  @NonNull
  public final LinearLayout lnNoShows;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentCollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TwoWayGridView gridViewMoviesLatest,
      @NonNull TwoWayGridView gridViewMoviesRecomended,
      @NonNull TwoWayGridView gridViewMoviesWestern, @NonNull LinearLayout lnNoLivetv,
      @NonNull LinearLayout lnNoMovies, @NonNull LinearLayout lnNoShows,
      @NonNull ScrollView scrollview, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.gridViewMoviesLatest = gridViewMoviesLatest;
    this.gridViewMoviesRecomended = gridViewMoviesRecomended;
    this.gridViewMoviesWestern = gridViewMoviesWestern;
    this.lnNoLivetv = lnNoLivetv;
    this.lnNoMovies = lnNoMovies;
    this.lnNoShows = lnNoShows;
    this.scrollview = scrollview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters come from it, and attachToRoot is
    // always false, so the addView below alone decides attachment; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view; for example, if animation_view is found but grid_view_movies_latest is not, id is
    // left as R.id.grid_view_movies_latest and the later seven ids are never tried.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_latest;
      TwoWayGridView gridViewMoviesLatest = rootView.findViewById(id);
      if (gridViewMoviesLatest == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_recomended;
      TwoWayGridView gridViewMoviesRecomended = rootView.findViewById(id);
      if (gridViewMoviesRecomended == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_western;
      TwoWayGridView gridViewMoviesWestern = rootView.findViewById(id);
      if (gridViewMoviesWestern == null) {
        break missingId;
      }

      id = R.id.ln_no_livetv;
      LinearLayout lnNoLivetv = rootView.findViewById(id);
      if (lnNoLivetv == null) {
        break missingId;
      }

      id = R.id.ln_no_movies;
      LinearLayout lnNoMovies = rootView.findViewById(id);
      if (lnNoMovies == null) {
        break missingId;
      }

      id = R.id.ln_no_shows;
      LinearLayout lnNoShows = rootView.findViewById(id);
      if (lnNoShows == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the view passed in is not a RelativeLayout.
      return new FragmentCollectionsBinding((RelativeLayout) rootView, animationView,
          gridViewMoviesLatest, gridViewMoviesRecomended, gridViewMoviesWestern, lnNoLivetv,
          lnNoMovies, lnNoShows, scrollview, swipeContainer);
    }
    // Turns the numeric id into its resource name so the exception text shows which required view
    // the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
