/*
 * Holds direct references to thirteen views from a layout that is inflated straight into a
 * caller's parent, so callers avoid repeated lookups. inflate adds the layout's views to the given
 * parent and then hands that parent to bind, so the parent itself becomes the root this object
 * reports. bind looks up each required view by id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws, naming the resource of the first id it could not
 * find. Instances keep only final references and have no other state.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

import java.util.Objects;

public final class ExoCustomControlsLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the object is built through inflate, this is the caller's parent
   * rather than a view from the layout, so it can contain views beyond the ones bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final TextView exoTitle;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton selectSubsButton;

  @NonNull
  public final ImageButton selectTracksButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references without further checks.
   */
  private ExoCustomControlsLiveBinding(@NonNull View rootView,
      @NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull LinearLayout exoTime, @NonNull TextView exoTitle,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageButton selectSubsButton,
      @NonNull ImageButton selectTracksButton) {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null, because the layout is attached to it during inflation.
   * There is no overload that produces a detached copy of this layout.
   */
  @NonNull
  public static ExoCustomControlsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails here, with the argument named, before any
    // inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed; the lookups in bind then search parent.
    inflater.inflate(R.layout.exo_custom_controls_live, parent);
    return bind(parent);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView can be any ancestor of the
   * required views. If two views share an id, the first match found is the one bound.
   */
  @NonNull
  public static ExoCustomControlsLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this labeled block
    // leaves id naming the missing view. The return inside the block is reached only when every
    // lookup succeeded.
    missingId: {
      // The order affects only error reporting. If both exo_bottom_bar and exo_title are absent,
      // the exception names exo_bottom_bar because it is checked first.
      id = R.id.exo_basic_controls;
      LinearLayout exoBasicControls = rootView.findViewById(id);
      if (exoBasicControls == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = rootView.findViewById(id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = rootView.findViewById(id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_controls_background;
      View exoControlsBackground = rootView.findViewById(id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = rootView.findViewById(id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = rootView.findViewById(id);
      if (exoTime == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = rootView.findViewById(id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.select_subs_button;
      ImageButton selectSubsButton = rootView.findViewById(id);
      if (selectSubsButton == null) {
        break missingId;
      }

      id = R.id.select_tracks_button;
      ImageButton selectTracksButton = rootView.findViewById(id);
      if (selectTracksButton == null) {
        break missingId;
      }

      return new ExoCustomControlsLiveBinding(rootView, exoBasicControls, exoBottomBar,
          exoCenterControls, exoControlsBackground, exoDuration, exoPlayPause, exoPosition,
          exoProgressPlaceholder, exoTime, exoTitle, mediaRouteButton, selectSubsButton,
          selectTracksButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
