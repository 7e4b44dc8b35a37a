/*
 * Gives typed access to the movie details layout. Under a RelativeLayout root it holds a Lottie
 * animation view, two TwoWayGridView grids, three image views, several LinearLayout sections, a
 * nested RelativeLayout and text views for title, year, genres, rating, runtime and overview.
 * inflate creates the layout and defers to bind. bind looks up the twenty-one required views and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;

public final class ActivityMoviesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as TwoWayGridView, so a view under this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TwoWayGridView gridViewMovieCast;

  @NonNull
  public final TwoWayGridView gridViewMoviesRelated;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnCast;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnRelated;

  @NonNull
  public final LinearLayout lnRetry;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final LinearLayout lnWatchlist;

  /**
   * A RelativeLayout nested inside the RelativeLayout root; the two are distinct views, and the
   * root is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView txtGenres;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRuntime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView watchText;

  /**
   * Private so that bind is the only way to build a binding, and bind calls it only after all
   * lookups have succeeded.
   */
  private ActivityMoviesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TwoWayGridView gridViewMovieCast,
      @NonNull TwoWayGridView gridViewMoviesRelated, @NonNull ImageView imgBack,
      @NonNull ImageView imgPoster, @NonNull ImageView imgShare, @NonNull LinearLayout lnCast,
      @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnRelated,
      @NonNull LinearLayout lnRetry, @NonNull LinearLayout lnTop,
      @NonNull LinearLayout lnWatchlist, @NonNull RelativeLayout rlLoading,
      @NonNull TextView txtGenres, @NonNull TextView txtLoading, @NonNull TextView txtOverview,
      @NonNull TextView txtRating, @NonNull TextView txtRuntime, @NonNull TextView txtTitle,
      @NonNull TextView txtYear, @NonNull TextView watchText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.gridViewMovieCast = gridViewMovieCast;
    this.gridViewMoviesRelated = gridViewMoviesRelated;
    this.imgBack = imgBack;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.lnCast = lnCast;
    this.lnInfo = lnInfo;
    this.lnRelated = lnRelated;
    this.lnRetry = lnRetry;
    this.lnTop = lnTop;
    this.lnWatchlist = lnWatchlist;
    this.rlLoading = rlLoading;
    this.txtGenres = txtGenres;
    this.txtLoading = txtLoading;
    this.txtOverview = txtOverview;
    this.txtRating = txtRating;
    this.txtRuntime = txtRuntime;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
    this.watchText = watchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // is what bind needs as rootView. The root is added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.activity_movies_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twenty-one lookups in the same alphabetical order as the fields; reaching the return means
    // none was null.
    missingId: {
      id = R.id.animation_view;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check, and the first match in traversal order is taken.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.grid_view_movie_cast;
      TwoWayGridView gridViewMovieCast = rootView.findViewById(id);
      if (gridViewMovieCast == null) {
        break missingId;
      }

      id = R.id.grid_view_movies_related;
      TwoWayGridView gridViewMoviesRelated = rootView.findViewById(id);
      if (gridViewMoviesRelated == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ln_cast;
      LinearLayout lnCast = rootView.findViewById(id);
      if (lnCast == null) {
        break missingId;
      }

      id = R.id.ln_info;
      LinearLayout lnInfo = rootView.findViewById(id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.ln_related;
      LinearLayout lnRelated = rootView.findViewById(id);
      if (lnRelated == null) {
        break missingId;
      }

      id = R.id.ln_retry;
      LinearLayout lnRetry = rootView.findViewById(id);
      if (lnRetry == null) {
        break missingId;
      }

      id = R.id.ln_top;
      LinearLayout lnTop = rootView.findViewById(id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.ln_watchlist;
      LinearLayout lnWatchlist = rootView.findViewById(id);
      if (lnWatchlist == null) {
        break missingId;
      }

      // Worked case: if the layout lacked both rl_loading and txt_year, the block exits here with
      // id set to rl_loading, and the message reports only that name.
      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.txt_genres;
      TextView txtGenres = rootView.findViewById(id);
      if (txtGenres == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_overview;
      TextView txtOverview = rootView.findViewById(id);
      if (txtOverview == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = rootView.findViewById(id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_runtime;
      TextView txtRuntime = rootView.findViewById(id);
      if (txtRuntime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.watch_text;
      TextView watchText = rootView.findViewById(id);
      if (watchText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. Swapping two views of the same type,
      // such as txtTitle and txtYear, would still compile but bind the wrong widgets.
      return new ActivityMoviesDetailsBinding((RelativeLayout) rootView, animationView,
          gridViewMovieCast, gridViewMoviesRelated, imgBack, imgPoster, imgShare, lnCast, lnInfo,
          lnRelated, lnRetry, lnTop, lnWatchlist, rlLoading, txtGenres, txtLoading, txtOverview,
          txtRating, txtRuntime, txtTitle, txtYear, watchText);
    }
    // getResourceName returns the full package:type/entry name, which is appended after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
