/*
 * Gives typed access to the 22 views of the show-details layout, so callers avoid repeated tree
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * each child id under that root in a fixed order and stops with a NullPointerException at the
 * first id it cannot find. Only when every lookup succeeds does bind cast the root to
 * RelativeLayout and pass all references to the private constructor, so a constructed instance
 * never holds a null field. The fields are final and set once; later changes to the tree are not
 * reflected in them.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;

/// <summary>
/// View binding for res/layout/activity_shows_details.xml.
/// </summary>
public final class ActivityShowsDetailsBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot. bind casts the bound view to
     * RelativeLayout before this field is set, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /// <summary>
    /// LottieAnimationView {@code @id/animation_view}.
    /// </summary>
    @NonNull
    public final LottieAnimationView animationView;

    /// <summary>
    /// TwoWayGridView {@code @id/grid_view_episodes}.
    /// </summary>
    @NonNull
    public final TwoWayGridView gridViewEpisodes;

    /// <summary>
    /// TwoWayGridView {@code @id/grid_view_show_cast}.
    /// </summary>
    @NonNull
    public final TwoWayGridView gridViewShowCast;

    /// <summary>
    /// TwoWayGridView {@code @id/grid_view_shows_related}.
    /// </summary>
    @NonNull
    public final TwoWayGridView gridViewShowsRelated;

    /// <summary>
    /// ImageView {@code @id/img_back}.
    /// </summary>
    @NonNull
    public final ImageView imgBack;

    /// <summary>
    /// ImageView {@code @id/img_poster}.
    /// </summary>
    @NonNull
    public final ImageView imgPoster;

    /// <summary>
    /// ImageView {@code @id/img_share}.
    /// </summary>
    @NonNull
    public final ImageView imgShare;

    /// <summary>
    /// LinearLayout {@code @id/ln_cast}.
    /// </summary>
    @NonNull
    public final LinearLayout lnCast;

    /// <summary>
    /// LinearLayout {@code @id/ln_info}.
    /// </summary>
    @NonNull
    public final LinearLayout lnInfo;

    /// <summary>
    /// LinearLayout {@code @id/ln_related}.
    /// </summary>
    @NonNull
    public final LinearLayout lnRelated;

    /// <summary>
    /// LinearLayout {@code @id/ln_retry}.
    /// </summary>
    @NonNull
    public final LinearLayout lnRetry;

    /// <summary>
    /// LinearLayout {@code @id/ln_top}.
    /// </summary>
    @NonNull
    public final LinearLayout lnTop;

    /// <summary>
    /// LinearLayout {@code @id/ln_watchlist}.
    /// </summary>
    @NonNull
    public final LinearLayout lnWatchlist;

    /// <summary>
    /// RelativeLayout {@code @id/rl_loading}.
    /// </summary>
    @NonNull
    public final RelativeLayout rlLoading;

    /// <summary>
    /// TwoWayGridView {@code @id/seasonsgrid}.
    /// </summary>
    @NonNull
    public final TwoWayGridView seasonsgrid;

    /// <summary>
    /// TextView {@code @id/txt_genres}.
    /// </summary>
    @NonNull
    public final TextView txtGenres;

    /// <summary>
    /// TextView {@code @id/txt_loading}.
    /// </summary>
    @NonNull
    public final TextView txtLoading;

    /// <summary>
    /// TextView {@code @id/txt_overview}.
    /// </summary>
    @NonNull
    public final TextView txtOverview;

    /// <summary>
    /// TextView {@code @id/txt_rating}.
    /// </summary>
    @NonNull
    public final TextView txtRating;

    /// <summary>
    /// TextView {@code @id/txt_title}.
    /// </summary>
    @NonNull
    public final TextView txtTitle;

    /// <summary>
    /// TextView {@code @id/txt_year}.
    /// </summary>
    @NonNull
    public final TextView txtYear;

    /// <summary>
    /// TextView {@code @id/watch_text}.
    /// </summary>
    @NonNull
    public final TextView watchText;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument. The parameter order must match the argument list in bind. Many parameters share a
     * type (seven TextViews, six LinearLayouts, four TwoWayGridViews, three ImageViews), so
     * swapping two of the same type would still compile but wire fields to the wrong views.
     */
    private ActivityShowsDetailsBinding(
            @NonNull
            RelativeLayout rootView,
            
            @NonNull
            LottieAnimationView animationView,
            
            @NonNull
            TwoWayGridView gridViewEpisodes,
            @NonNull
            TwoWayGridView gridViewShowCast,
            @NonNull
            TwoWayGridView gridViewShowsRelated,
            @NonNull
            ImageView imgBack,
            @NonNull
            ImageView imgPoster,
            @NonNull
            ImageView imgShare,
            @NonNull
            LinearLayout lnCast,
            @NonNull
            LinearLayout lnInfo,
            @NonNull
            LinearLayout lnRelated,
            @NonNull
            LinearLayout lnRetry,
            @NonNull
            LinearLayout lnTop,
            @NonNull
            LinearLayout lnWatchlist,
            @NonNull
            RelativeLayout rlLoading,
            @NonNull
            TwoWayGridView seasonsgrid,
            @NonNull
            TextView txtGenres,
            @NonNull
            TextView txtLoading,
            @NonNull
            TextView txtOverview,
            @NonNull
            TextView txtRating,
            @NonNull
            TextView txtTitle,
            @NonNull
            TextView txtYear,
            @NonNull
            TextView watchText) {
        // Each field is copied straight from its parameter with no checks of its own; this relies
        // on the null checks already done in bind.
        this.rootView = rootView;
        this.animationView = animationView;
        this.gridViewEpisodes = gridViewEpisodes;
        this.gridViewShowCast = gridViewShowCast;
        this.gridViewShowsRelated = gridViewShowsRelated;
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
        this.seasonsgrid = seasonsgrid;
        this.txtGenres = txtGenres;
        this.txtLoading = txtLoading;
        this.txtOverview = txtOverview;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
        this.txtYear = txtYear;
        this.watchText = watchText;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates ActivityShowsDetailsBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// ActivityShowsDetailsBinding of the inflated R.layout.activity_shows_details.
    /// </returns>
    @NonNull
    public static ActivityShowsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, LayoutInflater ignores the layout_
        // attributes on the layout's root element, because it has no parent type from which to
        // build LayoutParams.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates ActivityShowsDetailsBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.activity_shows_details.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// ActivityShowsDetailsBinding of the inflated R.layout.activity_shows_details.
    /// </returns>
    @NonNull
    public static ActivityShowsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is always false here, even when the caller asks to attach. Passing parent
        // still lets the inflater build LayoutParams from the root element's layout_ attributes
        // for that parent's type. As a result, the returned View is the layout's own root rather
        // than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_shows_details, parent, false);
        // Attaching is a separate step, and it calls addView on parent directly. So attachToParent
        // true requires a non-null parent, whatever the @Nullable annotation allows; with a null
        // parent this step throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.activity_shows_details layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.activity_shows_details.</param>
    /// <returns>
    /// ActivityShowsDetailsBinding of the inflated R.layout.activity_shows_details.
    /// </returns>
    @NonNull
    public static ActivityShowsDetailsBinding bind(@NonNull View rootView) {
        
        // R.id.animation_view;
        LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
        // Lookups run in field-declaration order, and the first null ends bind, so only one
        // missing id is ever reported. Example: if the layout lacks both img_share and txt_year,
        // the first six lookups succeed, the seventh returns null, and the exception names
        // img_share only.
        if (animationView == null) {
            return missingId(rootView, R.id.animation_view);
        }
        
        // R.id.grid_view_episodes;
        TwoWayGridView gridViewEpisodes = rootView.findViewById(R.id.grid_view_episodes);
        // The assignment casts findViewById's result to TwoWayGridView. If the layout declares
        // grid_view_episodes as some other view class, this line throws ClassCastException before
        // the null check is reached.
        if (gridViewEpisodes == null) {
            return missingId(rootView, R.id.grid_view_episodes);
        }
        
        // R.id.grid_view_show_cast;
        TwoWayGridView gridViewShowCast = rootView.findViewById(R.id.grid_view_show_cast);
        if (gridViewShowCast == null) {
            return missingId(rootView, R.id.grid_view_show_cast);
        }
        
        // R.id.grid_view_shows_related;
        TwoWayGridView gridViewShowsRelated = rootView.findViewById(R.id.grid_view_shows_related);
        if (gridViewShowsRelated == null) {
            return missingId(rootView, R.id.grid_view_shows_related);
        }
        
        // R.id.img_back;
        ImageView imgBack = rootView.findViewById(R.id.img_back);
        if (imgBack == null) {
            return missingId(rootView, R.id.img_back);
        }
        
        // R.id.img_poster;
        ImageView imgPoster = rootView.findViewById(R.id.img_poster);
        if (imgPoster == null) {
            return missingId(rootView, R.id.img_poster);
        }
        
        // R.id.img_share;
        ImageView imgShare = rootView.findViewById(R.id.img_share);
        if (imgShare == null) {
            return missingId(rootView, R.id.img_share);
        }
        
        // R.id.ln_cast;
        LinearLayout lnCast = rootView.findViewById(R.id.ln_cast);
        if (lnCast == null) {
            return missingId(rootView, R.id.ln_cast);
        }
        
        // R.id.ln_info;
        LinearLayout lnInfo = rootView.findViewById(R.id.ln_info);
        if (lnInfo == null) {
            return missingId(rootView, R.id.ln_info);
        }
        
        // R.id.ln_related;
        LinearLayout lnRelated = rootView.findViewById(R.id.ln_related);
        if (lnRelated == null) {
            return missingId(rootView, R.id.ln_related);
        }
        
        // R.id.ln_retry;
        LinearLayout lnRetry = rootView.findViewById(R.id.ln_retry);
        if (lnRetry == null) {
            return missingId(rootView, R.id.ln_retry);
        }
        
        // R.id.ln_top;
        LinearLayout lnTop = rootView.findViewById(R.id.ln_top);
        if (lnTop == null) {
            return missingId(rootView, R.id.ln_top);
        }
        
        // R.id.ln_watchlist;
        LinearLayout lnWatchlist = rootView.findViewById(R.id.ln_watchlist);
        if (lnWatchlist == null) {
            return missingId(rootView, R.id.ln_watchlist);
        }
        
        // R.id.rl_loading;
        RelativeLayout rlLoading = rootView.findViewById(R.id.rl_loading);
        // rl_loading must be a RelativeLayout, or a subclass of it, for the typed assignment to
        // succeed. Only absence is reported through missingId.
        if (rlLoading == null) {
            return missingId(rootView, R.id.rl_loading);
        }
        
        // R.id.seasonsgrid;
        TwoWayGridView seasonsgrid = rootView.findViewById(R.id.seasonsgrid);
        if (seasonsgrid == null) {
            return missingId(rootView, R.id.seasonsgrid);
        }
        
        // R.id.txt_genres;
        TextView txtGenres = rootView.findViewById(R.id.txt_genres);
        if (txtGenres == null) {
            return missingId(rootView, R.id.txt_genres);
        }
        
        // R.id.txt_loading;
        TextView txtLoading = rootView.findViewById(R.id.txt_loading);
        if (txtLoading == null) {
            return missingId(rootView, R.id.txt_loading);
        }
        
        // R.id.txt_overview;
        TextView txtOverview = rootView.findViewById(R.id.txt_overview);
        if (txtOverview == null) {
            return missingId(rootView, R.id.txt_overview);
        }
        
        // R.id.txt_rating;
        TextView txtRating = rootView.findViewById(R.id.txt_rating);
        if (txtRating == null) {
            return missingId(rootView, R.id.txt_rating);
        }
        
        // R.id.txt_title;
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            return missingId(rootView, R.id.txt_title);
        }
        
        // R.id.txt_year;
        TextView txtYear = rootView.findViewById(R.id.txt_year);
        if (txtYear == null) {
            return missingId(rootView, R.id.txt_year);
        }
        
        // R.id.watch_text;
        TextView watchText = rootView.findViewById(R.id.watch_text);
        if (watchText == null) {
            // watch_text is the last check. Getting past it means all 22 lookups returned non-null
            // views.
            return missingId(rootView, R.id.watch_text);
        }
  
        
        // The root's type is checked only here. If rootView is not a RelativeLayout,
        // ClassCastException is thrown even though every child was found.
        return new ActivityShowsDetailsBinding((RelativeLayout) rootView, animationView, 
                gridViewEpisodes, 
                gridViewShowCast, 
                gridViewShowsRelated, 
                imgBack, 
                imgPoster, 
                imgShare, 
                lnCast, 
                lnInfo, 
                lnRelated, 
                lnRetry, 
                lnTop, 
                lnWatchlist, 
                rlLoading, 
                seasonsgrid, 
                txtGenres, 
                txtLoading, 
                txtOverview, 
                txtRating, 
                txtTitle, 
                txtYear, 
                
                watchText);
                
    }

    /**
     * Declared to return the binding type only so that each branch in bind can be written as
     * return missingId(...). The method never returns normally; it always throws.
     */
    @NonNull
    private static ActivityShowsDetailsBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        // getResourceName turns the integer id into a readable name of the form
        // package:type/entry, for example one ending in id/img_share. If rootView's resources do
        // not know the id, this call throws Resources.NotFoundException instead.
        String resName = rootView.getResources().getResourceName(missingId);
        // The message is the fixed prefix followed by the name from the line above. It is the only
        // thing that tells this failure apart from other NullPointerExceptions, since the type is
        // the same.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
