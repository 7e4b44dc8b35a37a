/*
 * Binds the player-control views of a layout that is inflated directly into a parent supplied by
 * the caller. inflate adds the layout's contents to that parent, then calls bind on the parent
 * itself, so the binding's root is a view the caller already owned. bind resolves 13 required
 * child ids in a fixed order and throws NullPointerException naming the first absent one. No
 * parent-less inflate overload is offered, and bind accepts any View without casting it to a
 * container type.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

import java.util.Objects;

/// <summary>
/// View binding for res/layout/exo_custom_controls.xml.
/// </summary>
public final class ExoCustomControlsBinding implements ViewBinding {

    /**
     * Holds whatever View was passed to bind. After inflate, this is the parent ViewGroup itself,
     * so getRoot may return a view that also has children unrelated to this layout.
     */
    @NonNull
    private final android.view.View rootView;

    /// <summary>
    /// LinearLayout {@code @id/exo_basic_controls}.
    /// </summary>
    @NonNull
    public final LinearLayout exoBasicControls;

    /// <summary>
    /// FrameLayout {@code @id/exo_bottom_bar}.
    /// </summary>
    @NonNull
    public final FrameLayout exoBottomBar;

    /// <summary>
    /// LinearLayout {@code @id/exo_center_controls}.
    /// </summary>
    @NonNull
    public final LinearLayout exoCenterControls;

    /// <summary>
    /// View {@code @id/exo_controls_background}.
    /// </summary>
    @NonNull
    public final android.view.View exoControlsBackground;

    /// <summary>
    /// TextView {@code @id/exo_duration}.
    /// </summary>
    @NonNull
    public final TextView exoDuration;

    /// <summary>
    /// ImageButton {@code @id/exo_play_pause}.
    /// </summary>
    @NonNull
    public final ImageButton exoPlayPause;

    /// <summary>
    /// TextView {@code @id/exo_position}.
    /// </summary>
    @NonNull
    public final TextView exoPosition;

    /// <summary>
    /// View {@code @id/exo_progress_placeholder}.
    /// </summary>
    @NonNull
    public final android.view.View exoProgressPlaceholder;

    /// <summary>
    /// LinearLayout {@code @id/exo_time}.
    /// </summary>
    @NonNull
    public final LinearLayout exoTime;

    /// <summary>
    /// TextView {@code @id/exo_title}.
    /// </summary>
    @NonNull
    public final TextView exoTitle;

    /// <summary>
    /// MediaRouteButton {@code @id/media_route_button}.
    /// </summary>
    @NonNull
    public final MediaRouteButton mediaRouteButton;

    /// <summary>
    /// ImageButton {@code @id/select_subs_button}.
    /// </summary>
    @NonNull
    public final ImageButton selectSubsButton;

    /// <summary>
    /// ImageButton {@code @id/select_tracks_button}.
    /// </summary>
    @NonNull
    public final ImageButton selectTracksButton;

    /**
     * Private, so only bind constructs instances, after checking every argument for null. Several
     * parameters share a type (three TextViews, three ImageButtons, three LinearLayouts, two plain
     * Views). Their order must match bind's arguments, because swapping two of the same type
     * compiles but assigns the wrong views.
     */
    private ExoCustomControlsBinding(
            @NonNull
            android.view.View rootView,
            
            @NonNull
            LinearLayout exoBasicControls,
            
            @NonNull
            FrameLayout exoBottomBar,
            
            @NonNull
            LinearLayout exoCenterControls,
            @NonNull
            android.view.View exoControlsBackground,
            
            @NonNull
            TextView exoDuration,
            @NonNull
            ImageButton exoPlayPause,
            @NonNull
            TextView exoPosition,
            @NonNull
            android.view.View exoProgressPlaceholder,
            
            @NonNull
            LinearLayout exoTime,
            @NonNull
            TextView exoTitle,
            @NonNull
            MediaRouteButton mediaRouteButton,
            @NonNull
            ImageButton selectSubsButton,
            @NonNull
            ImageButton selectTracksButton) {
        // Fields are set once from the parameters, with no checks of their own.
        this.rootView = rootView;
        this.exoBasicControls = exoBasicControls;
        this.exoBottomBar = exoBottomBar;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoTime = exoTime;
        this.exoTitle = exoTitle;
        this.mediaRouteButton = mediaRouteButton;
        this.selectSubsButton = selectSubsButton;
        this.selectTracksButton = selectTracksButton;
    }

    /**
     * The return type stays plain View, because the root is whatever view bind received, not a
     * known container class.
     */
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates ExoCustomControlsBinding into {@code parent}.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.exo_custom_controls.
    /// </param>
    /// <returns>
    /// ExoCustomControlsBinding of the inflated R.layout.exo_custom_controls.
    /// </returns>
    @NonNull
    public static ExoCustomControlsBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent". Without this check,
        // the next steps would run with a null parent, and bind would then dereference null.
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // parent and returns parent. Its return value is therefore ignored here. Each call adds
        // another copy of the layout to the same parent.
        inflater.inflate(R.layout.exo_custom_controls, parent);
        // Binding parent means the lookups search all of parent's descendants. A view elsewhere in
        // parent that has one of these ids can satisfy a lookup, and with duplicate copies the
        // first match found is used.
        return bind(parent);
    }

    /// <summary>
    /// Binds to R.layout.exo_custom_controls layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.exo_custom_controls.</param>
    /// <returns>
    /// ExoCustomControlsBinding of the inflated R.layout.exo_custom_controls.
    /// </returns>
    @NonNull
    public static ExoCustomControlsBinding bind(@NonNull android.view.View rootView) {
        
        // R.id.exo_basic_controls;
        LinearLayout exoBasicControls = rootView.findViewById(R.id.exo_basic_controls);
        // findViewById's generic result is cast to the declared type on assignment. A view with
        // this id but of an incompatible class throws ClassCastException here, while a missing one
        // goes to missingId. Example: if exo_duration and exo_title are both absent, four lookups
        // succeed and the exception names exo_duration only.
        if (exoBasicControls == null) {
            return missingId(rootView, R.id.exo_basic_controls);
        }
        
        // R.id.exo_bottom_bar;
        FrameLayout exoBottomBar = rootView.findViewById(R.id.exo_bottom_bar);
        if (exoBottomBar == null) {
            return missingId(rootView, R.id.exo_bottom_bar);
        }
        
        // R.id.exo_center_controls;
        LinearLayout exoCenterControls = rootView.findViewById(R.id.exo_center_controls);
        if (exoCenterControls == null) {
            return missingId(rootView, R.id.exo_center_controls);
        }
        
        // R.id.exo_controls_background;
        android.view.View exoControlsBackground = rootView.findViewById(R.id.exo_controls_background);
        // exo_controls_background and exo_progress_placeholder are declared as plain View, so a
        // view of any class satisfies these two lookups. Only their absence can fail.
        if (exoControlsBackground == null) {
            return missingId(rootView, R.id.exo_controls_background);
        }
        
        // R.id.exo_duration;
        TextView exoDuration = rootView.findViewById(R.id.exo_duration);
        if (exoDuration == null) {
            return missingId(rootView, R.id.exo_duration);
        }
        
        // R.id.exo_play_pause;
        ImageButton exoPlayPause = rootView.findViewById(R.id.exo_play_pause);
        if (exoPlayPause == null) {
            return missingId(rootView, R.id.exo_play_pause);
        }
        
        // R.id.exo_position;
        TextView exoPosition = rootView.findViewById(R.id.exo_position);
        if (exoPosition == null) {
            return missingId(rootView, R.id.exo_position);
        }
        
        // R.id.exo_progress_placeholder;
        android.view.View exoProgressPlaceholder = rootView.findViewById(R.id.exo_progress_placeholder);
        if (exoProgressPlaceholder == null) {
            return missingId(rootView, R.id.exo_progress_placeholder);
        }
        
        // R.id.exo_time;
        LinearLayout exoTime = rootView.findViewById(R.id.exo_time);
        if (exoTime == null) {
            return missingId(rootView, R.id.exo_time);
        }
        
        // R.id.exo_title;
        TextView exoTitle = rootView.findViewById(R.id.exo_title);
        if (exoTitle == null) {
            return missingId(rootView, R.id.exo_title);
        }
        
        // R.id.media_route_button;
        MediaRouteButton mediaRouteButton = rootView.findViewById(R.id.media_route_button);
        // media_route_button must be an androidx.mediarouter MediaRouteButton or a subclass of it.
        // Otherwise the typed assignment fails with ClassCastException.
        if (mediaRouteButton == null) {
            return missingId(rootView, R.id.media_route_button);
        }
        
        // R.id.select_subs_button;
        ImageButton selectSubsButton = rootView.findViewById(R.id.select_subs_button);
        if (selectSubsButton == null) {
            return missingId(rootView, R.id.select_subs_button);
        }
        
        // R.id.select_tracks_button;
        ImageButton selectTracksButton = rootView.findViewById(R.id.select_tracks_button);
        if (selectTracksButton == null) {
            return missingId(rootView, R.id.select_tracks_button);
        }
  
        
        // Reaching this call means all 13 lookups returned non-null views. The cast to View cannot
        // fail, so nothing at this step throws.
        return new ExoCustomControlsBinding((android.view.View) rootView, exoBasicControls, 
                exoBottomBar, 
                exoCenterControls, 
                
                exoControlsBackground, 
                exoDuration, 
                exoPlayPause, 
                exoPosition, 
                
                exoProgressPlaceholder, 
                exoTime, 
                exoTitle, 
                mediaRouteButton, 
                selectSubsButton, 
                
                selectTracksButton);
                
    }

    /**
     * Typed as returning the binding only so that bind can write return missingId(...). The method
     * always throws.
     */
    @NonNull
    private static ExoCustomControlsBinding missingId(@NonNull android.view.View rootView, @IdRes int missingId) {
        // Turns the integer id into a name of the form package:type/entry for the message. An id
        // unknown to rootView's resources makes this call throw Resources.NotFoundException
        // instead.
        String resName = rootView.getResources().getResourceName(missingId);
        // Every missing required view surfaces as a NullPointerException. Its message, the fixed
        // prefix plus the resource name, identifies which id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
