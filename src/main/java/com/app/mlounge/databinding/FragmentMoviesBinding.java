/*
 * Inflates the fragment_movies layout, or wraps a tree that is already inflated, and exposes typed
 * references to its Lottie animation view, twenty-one TwoWayGridView rows, a ScrollView, a
 * PlutoView slider with a PlutoIndicator, and a SwipeRefreshLayout. Both inflate overloads
 * delegate to bind, which looks up each child by id in a fixed order. It builds the object only
 * when all twenty-six are found, and otherwise throws. Callers keep the returned binding, attach
 * getRoot if inflate did not, and then read the public final fields, which never change after
 * construction.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;
import com.opensooq.pluto.PlutoIndicator;
import com.opensooq.pluto.PlutoView;

/**
 * The constructor is private, so every instance has passed bind's null checks and no public field
 * is null.
 */
public final class FragmentMoviesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The twenty-one grid fields run in alphabetical order by name, matching both the constructor's
   * parameter order and bind's lookup order; a new grid has to go in the same position in all
   * three places, or the positional constructor call hands views to the wrong fields.
   */
  @NonNull
  public final TwoWayGridView gridViewMoviesAction;

  @NonNull
  public final TwoWayGridView gridViewMoviesAdventure;

  @NonNull
  public final TwoWayGridView gridViewMoviesAnimation;

  @NonNull
  public final TwoWayGridView gridViewMoviesComedy;

  @NonNull
  public final TwoWayGridView gridViewMoviesCrime;

  @NonNull
  public final TwoWayGridView gridViewMoviesDocumentary;

  @NonNull
  public final TwoWayGridView gridViewMoviesDrama;

  @NonNull
  public final TwoWayGridView gridViewMoviesFamily;

  @NonNull
  public final TwoWayGridView gridViewMoviesFantasy;

  @NonNull
  public final TwoWayGridView gridViewMoviesHistory;

  @NonNull
  public final TwoWayGridView gridViewMoviesHorror;

  @NonNull
  public final TwoWayGridView gridViewMoviesLatest;

  @NonNull
  public final TwoWayGridView gridViewMoviesMusic;

  @NonNull
  public final TwoWayGridView gridViewMoviesMystery;

  @NonNull
  public final TwoWayGridView gridViewMoviesRecomended;

  @NonNull
  public final TwoWayGridView gridViewMoviesRomance;

  @NonNull
  public final TwoWayGridView gridViewMoviesScifi;

  @NonNull
  public final TwoWayGridView gridViewMoviesThriller;

  @NonNull
  public final TwoWayGridView gridViewMoviesTvmovie;

  @NonNull
  public final TwoWayGridView gridViewMoviesWar;

  @NonNull
  public final TwoWayGridView gridViewMoviesWestern;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The slider and its indicator are two independent views found by their own ids; nothing in this
   * class links one to the other.
   */
  @NonNull
  public final PlutoView sliderHome;

  @NonNull
  public final PlutoIndicator sliderIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Twenty-seven parameters in field order; because twenty-one of them share the TwoWayGridView
   * type, two swapped arguments still compile, so the call in bind must list them in exactly this
   * order.
   */
  private FragmentMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TwoWayGridView gridViewMoviesAction,
      @NonNull TwoWayGridView gridViewMoviesAdventure,
      @NonNull TwoWayGridView gridViewMoviesAnimation,
      @NonNull TwoWayGridView gridViewMoviesComedy, @NonNull TwoWayGridView gridViewMoviesCrime,
      @NonNull TwoWayGridView gridViewMoviesDocumentary,
      @NonNull TwoWayGridView gridViewMoviesDrama, @NonNull TwoWayGridView gridViewMoviesFamily,
      @NonNull TwoWayGridView gridViewMoviesFantasy, @NonNull TwoWayGridView gridViewMoviesHistory,
      @NonNull TwoWayGridView gridViewMoviesHorror, @NonNull TwoWayGridView gridViewMoviesLatest,
      @NonNull TwoWayGridView gridViewMoviesMusic, @NonNull TwoWayGridView gridViewMoviesMystery,
      @NonNull TwoWayGridView gridViewMoviesRecomended,
      @NonNull TwoWayGridView gridViewMoviesRomance, @NonNull TwoWayGridView gridViewMoviesScifi,
      @NonNull TwoWayGridView gridViewMoviesThriller, @NonNull TwoWayGridView gridViewMoviesTvmovie,
      @NonNull TwoWayGridView gridViewMoviesWar, @NonNull TwoWayGridView gridViewMoviesWestern,
      @NonNull ScrollView scrollview, @NonNull PlutoView sliderHome,
      @NonNull PlutoIndicator sliderIndicator, @NonNull SwipeRefreshLayout swipeContainer) {
    // Only assignments happen here; no view is configured, so adapters, listeners and visibility
    // are left to whoever holds the binding.
    this.rootView = rootView;
    this.animationView = animationView;
    this.gridViewMoviesAction = gridViewMoviesAction;
    this.gridViewMoviesAdventure = gridViewMoviesAdventure;
    this.gridViewMoviesAnimation = gridViewMoviesAnimation;
    this.gridViewMoviesComedy = gridViewMoviesComedy;
    this.gridViewMoviesCrime = gridViewMoviesCrime;
    this.gridViewMoviesDocumentary = gridViewMoviesDocumentary;
    this.gridViewMoviesDrama = gridViewMoviesDrama;
    this.gridViewMoviesFamily = gridViewMoviesFamily;
    this.gridViewMoviesFantasy = gridViewMoviesFantasy;
    this.gridViewMoviesHistory = gridViewMoviesHistory;
    this.gridViewMoviesHorror = gridViewMoviesHorror;
    this.gridViewMoviesLatest = gridViewMoviesLatest;
    this.gridViewMoviesMusic = gridViewMoviesMusic;
    this.gridViewMoviesMystery = gridViewMoviesMystery;
    this.gridViewMoviesRecomended = gridViewMoviesRecomended;
    this.gridViewMoviesRomance = gridViewMoviesRomance;
    this.gridViewMoviesScifi = gridViewMoviesScifi;
    this.gridViewMoviesThriller = gridViewMoviesThriller;
    this.gridViewMoviesTvmovie = gridViewMoviesTvmovie;
    this.gridViewMoviesWar = gridViewMoviesWar;
    this.gridViewMoviesWestern = gridViewMoviesWestern;
    this.scrollview = scrollview;
    this.sliderHome = sliderHome;
    this.sliderIndicator = sliderIndicator;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so a null result breaks out with id naming the view
    // that failed; for example, if grid_view_movies_action through grid_view_movies_horror are
    // found but grid_view_movies_latest is not, id is left as R.id.grid_view_movies_latest and the
    // remaining thirteen lookups never run.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_action;
      TwoWayGridView gridViewMoviesAction = rootView.findViewById(id);
      if (gridViewMoviesAction == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_adventure;
      TwoWayGridView gridViewMoviesAdventure = rootView.findViewById(id);
      if (gridViewMoviesAdventure == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_animation;
      TwoWayGridView gridViewMoviesAnimation = rootView.findViewById(id);
      if (gridViewMoviesAnimation == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_comedy;
      TwoWayGridView gridViewMoviesComedy = rootView.findViewById(id);
      if (gridViewMoviesComedy == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_crime;
      TwoWayGridView gridViewMoviesCrime = rootView.findViewById(id);
      if (gridViewMoviesCrime == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_documentary;
      TwoWayGridView gridViewMoviesDocumentary = rootView.findViewById(id);
      if (gridViewMoviesDocumentary == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_drama;
      TwoWayGridView gridViewMoviesDrama = rootView.findViewById(id);
      if (gridViewMoviesDrama == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_family;
      TwoWayGridView gridViewMoviesFamily = rootView.findViewById(id);
      if (gridViewMoviesFamily == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_fantasy;
      TwoWayGridView gridViewMoviesFantasy = rootView.findViewById(id);
      if (gridViewMoviesFantasy == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_history;
      TwoWayGridView gridViewMoviesHistory = rootView.findViewById(id);
      if (gridViewMoviesHistory == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_horror;
      TwoWayGridView gridViewMoviesHorror = rootView.findViewById(id);
      if (gridViewMoviesHorror == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_latest;
      TwoWayGridView gridViewMoviesLatest = rootView.findViewById(id);
      if (gridViewMoviesLatest == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_music;
      TwoWayGridView gridViewMoviesMusic = rootView.findViewById(id);
      if (gridViewMoviesMusic == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_mystery;
      TwoWayGridView gridViewMoviesMystery = rootView.findViewById(id);
      if (gridViewMoviesMystery == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_recomended;
      TwoWayGridView gridViewMoviesRecomended = rootView.findViewById(id);
      if (gridViewMoviesRecomended == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_romance;
      TwoWayGridView gridViewMoviesRomance = rootView.findViewById(id);
      if (gridViewMoviesRomance == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_scifi;
      TwoWayGridView gridViewMoviesScifi = rootView.findViewById(id);
      if (gridViewMoviesScifi == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_thriller;
      TwoWayGridView gridViewMoviesThriller = rootView.findViewById(id);
      if (gridViewMoviesThriller == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_tvmovie;
      TwoWayGridView gridViewMoviesTvmovie = rootView.findViewById(id);
      if (gridViewMoviesTvmovie == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_war;
      TwoWayGridView gridViewMoviesWar = rootView.findViewById(id);
      if (gridViewMoviesWar == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_western;
      TwoWayGridView gridViewMoviesWestern = rootView.findViewById(id);
      if (gridViewMoviesWestern == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The slider is found on its own; finding it does not depend on the indicator, which is
      // looked up next by a separate id.
      id = R.id.slider_home;
      PlutoView sliderHome = rootView.findViewById(id);
      if (sliderHome == null) {
        break missingId;
      }

      id = R.id.slider_indicator;
      PlutoIndicator sliderIndicator = rootView.findViewById(id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentMoviesBinding((RelativeLayout) rootView, animationView,
          gridViewMoviesAction, gridViewMoviesAdventure, gridViewMoviesAnimation,
          gridViewMoviesComedy, gridViewMoviesCrime, gridViewMoviesDocumentary, gridViewMoviesDrama,
          gridViewMoviesFamily, gridViewMoviesFantasy, gridViewMoviesHistory, gridViewMoviesHorror,
          gridViewMoviesLatest, gridViewMoviesMusic, gridViewMoviesMystery,
          gridViewMoviesRecomended, gridViewMoviesRomance, gridViewMoviesScifi,
          gridViewMoviesThriller, gridViewMoviesTvmovie, gridViewMoviesWar, gridViewMoviesWestern,
          scrollview, sliderHome, sliderIndicator, swipeContainer);
    }
    // Resolves the id to its resource name so the message names the missing view, and the caller
    // gets a NullPointerException rather than a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
