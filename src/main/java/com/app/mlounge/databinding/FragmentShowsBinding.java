/*
 * Binds the views of the fragment_shows layout to typed fields so calling code can use them
 * without its own lookups. Callers start from inflate or bind. inflate builds the view tree and
 * hands its root to bind, which looks up twenty-two views by id in a fixed order and passes them
 * to the private constructor. Every field is final and set once, and all the references belong to
 * the one tree returned by getRoot. If the layout lacks any listed id, bind throws instead of
 * returning a partial binding.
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
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentShowsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, and bind requires
   * it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * There are seventeen TwoWayGridView fields, one for each grid_view_movies_* id. Each is filled
   * by the matching lookup in bind, so adding a grid means adding a field, a constructor parameter
   * and a lookup in the same order.
   */
  @NonNull
  public final TwoWayGridView gridViewMoviesAction;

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
  public final TwoWayGridView gridViewMoviesKids;

  @NonNull
  public final TwoWayGridView gridViewMoviesLatest;

  @NonNull
  public final TwoWayGridView gridViewMoviesMystery;

  @NonNull
  public final TwoWayGridView gridViewMoviesReality;

  @NonNull
  public final TwoWayGridView gridViewMoviesRecomended;

  @NonNull
  public final TwoWayGridView gridViewMoviesScifi;

  @NonNull
  public final TwoWayGridView gridViewMoviesSoap;

  @NonNull
  public final TwoWayGridView gridViewMoviesTalk;

  @NonNull
  public final TwoWayGridView gridViewMoviesWar;

  @NonNull
  public final TwoWayGridView gridViewMoviesWestern;

  @NonNull
  public final ScrollView scrollview;

  /**
   * sliderHome and sliderIndicator are looked up separately, and bind does not connect the
   * indicator to the slider, so any pairing is left to the caller.
   */
  @NonNull
  public final PlutoView sliderHome;

  @NonNull
  public final PlutoIndicator sliderIndicator;

  /**
   * After a successful bind this is always a descendant of the root, never the root itself,
   * because the root must be a RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it. The constructor stores the references without checking them.
   */
  private FragmentShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TwoWayGridView gridViewMoviesAction,
      @NonNull TwoWayGridView gridViewMoviesAnimation, @NonNull TwoWayGridView gridViewMoviesComedy,
      @NonNull TwoWayGridView gridViewMoviesCrime,
      @NonNull TwoWayGridView gridViewMoviesDocumentary,
      @NonNull TwoWayGridView gridViewMoviesDrama, @NonNull TwoWayGridView gridViewMoviesFamily,
      @NonNull TwoWayGridView gridViewMoviesKids, @NonNull TwoWayGridView gridViewMoviesLatest,
      @NonNull TwoWayGridView gridViewMoviesMystery, @NonNull TwoWayGridView gridViewMoviesReality,
      @NonNull TwoWayGridView gridViewMoviesRecomended,
      @NonNull TwoWayGridView gridViewMoviesScifi, @NonNull TwoWayGridView gridViewMoviesSoap,
      @NonNull TwoWayGridView gridViewMoviesTalk, @NonNull TwoWayGridView gridViewMoviesWar,
      @NonNull TwoWayGridView gridViewMoviesWestern, @NonNull ScrollView scrollview,
      @NonNull PlutoView sliderHome, @NonNull PlutoIndicator sliderIndicator,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.gridViewMoviesAction = gridViewMoviesAction;
    this.gridViewMoviesAnimation = gridViewMoviesAnimation;
    this.gridViewMoviesComedy = gridViewMoviesComedy;
    this.gridViewMoviesCrime = gridViewMoviesCrime;
    this.gridViewMoviesDocumentary = gridViewMoviesDocumentary;
    this.gridViewMoviesDrama = gridViewMoviesDrama;
    this.gridViewMoviesFamily = gridViewMoviesFamily;
    this.gridViewMoviesKids = gridViewMoviesKids;
    this.gridViewMoviesLatest = gridViewMoviesLatest;
    this.gridViewMoviesMystery = gridViewMoviesMystery;
    this.gridViewMoviesReality = gridViewMoviesReality;
    this.gridViewMoviesRecomended = gridViewMoviesRecomended;
    this.gridViewMoviesScifi = gridViewMoviesScifi;
    this.gridViewMoviesSoap = gridViewMoviesSoap;
    this.gridViewMoviesTalk = gridViewMoviesTalk;
    this.gridViewMoviesWar = gridViewMoviesWar;
    this.gridViewMoviesWestern = gridViewMoviesWestern;
    this.scrollview = scrollview;
    this.sliderHome = sliderHome;
    this.sliderIndicator = sliderIndicator;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_shows, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only on one from inflate. The lookups run in
   * declaration order, and the first one that returns null decides which id is reported.
   */
  @NonNull
  public static FragmentShowsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // For example, if animation_view is found but grid_view_movies_action is not, id still holds
      // R.id.grid_view_movies_action at the break. That name ends up in the exception message, and
      // the later views are never looked up.
      id = R.id.grid_view_movies_action;
      TwoWayGridView gridViewMoviesAction = rootView.findViewById(id);
      if (gridViewMoviesAction == null) {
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

      id = R.id.grid_view_movies_kids;
      TwoWayGridView gridViewMoviesKids = rootView.findViewById(id);
      if (gridViewMoviesKids == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_latest;
      TwoWayGridView gridViewMoviesLatest = rootView.findViewById(id);
      if (gridViewMoviesLatest == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_mystery;
      TwoWayGridView gridViewMoviesMystery = rootView.findViewById(id);
      if (gridViewMoviesMystery == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_reality;
      TwoWayGridView gridViewMoviesReality = rootView.findViewById(id);
      if (gridViewMoviesReality == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_recomended;
      TwoWayGridView gridViewMoviesRecomended = rootView.findViewById(id);
      if (gridViewMoviesRecomended == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_scifi;
      TwoWayGridView gridViewMoviesScifi = rootView.findViewById(id);
      if (gridViewMoviesScifi == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_soap;
      TwoWayGridView gridViewMoviesSoap = rootView.findViewById(id);
      if (gridViewMoviesSoap == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_talk;
      TwoWayGridView gridViewMoviesTalk = rootView.findViewById(id);
      if (gridViewMoviesTalk == null) {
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

      // Reached only when all twenty-two lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a RelativeLayout, even when every child was found.
      return new FragmentShowsBinding((RelativeLayout) rootView, animationView,
          gridViewMoviesAction, gridViewMoviesAnimation, gridViewMoviesComedy, gridViewMoviesCrime,
          gridViewMoviesDocumentary, gridViewMoviesDrama, gridViewMoviesFamily, gridViewMoviesKids,
          gridViewMoviesLatest, gridViewMoviesMystery, gridViewMoviesReality,
          gridViewMoviesRecomended, gridViewMoviesScifi, gridViewMoviesSoap, gridViewMoviesTalk,
          gridViewMoviesWar, gridViewMoviesWestern, scrollview, sliderHome, sliderIndicator,
          swipeContainer);
    }
    // getResourceName turns the int id back into its package-qualified name ending in id/ and the
    // entry name, so the message shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
