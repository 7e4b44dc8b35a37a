/*
 * Binds the whatsnew_item layout: a LinearLayout root with a title text view and a content text
 * view. inflate creates the view tree and hands its root to bind. bind finds both text views by id
 * and builds the binding only when each one exists; otherwise it throws with the resource name of
 * the first missing id, checking content first, then title.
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

public final class WhatsnewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTextView;

  @NonNull
  public final TextView itemTitleTextView;

  /**
   * The same object as rootView, exposed publicly, since bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout root;

  private WhatsnewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContentTextView,
      @NonNull TextView itemTitleTextView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemContentTextView = itemContentTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below does the attaching,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.whatsnew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemContentTextView;
      TextView itemContentTextView = rootView.findViewById(id);
      if (itemContentTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // No lookup is needed for root: it is the root view itself, so it cannot be the missing one.
      LinearLayout root = (LinearLayout) rootView;

      return new WhatsnewItemBinding((LinearLayout) rootView, itemContentTextView, itemTitleTextView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
