/*
 * Holds typed references to the two text views of the video_source_item_view_new layout, whose
 * root must be a LinearLayout. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * finds each child by id and throws with the missing id's resource name rather than return a
 * partial binding.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

public final class VideoSourceItemViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkDetailView;

  @NonNull
  public final TextView linkMainLabel;

  /**
   * Private, so every instance comes through bind after both children were found.
   */
  private VideoSourceItemViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkDetailView, @NonNull TextView linkMainLabel) {
    this.rootView = rootView;
    this.linkDetailView = linkDetailView;
    this.linkMainLabel = linkMainLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSourceItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSourceItemViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_source_item_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSourceItemViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.link_detail_view;
      TextView linkDetailView = rootView.findViewById(id);
      if (linkDetailView == null) {
        break missingId;
      }

      id = R.id.link_main_label;
      TextView linkMainLabel = rootView.findViewById(id);
      if (linkMainLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, else it throws ClassCastException.
      return new VideoSourceItemViewNewBinding((LinearLayout) rootView, linkDetailView,
          linkMainLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
