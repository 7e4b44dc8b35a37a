/*
 * Binds the whatsnew_item_ios layout: a LinearLayout root holding a content text view, an image
 * view and a title text view. inflate builds the tree from the layout and passes the root to bind.
 * bind checks the three children in the order content, image, title; the first that is absent
 * stops the search and is reported by resource name in a NullPointerException. Only when all three
 * exist is the private constructor called.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

public final class WhatsnewItemIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTextView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  /**
   * Refers to the same LinearLayout as rootView, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout root;

  private WhatsnewItemIosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTextView, @NonNull ImageView itemImageView,
      @NonNull TextView itemTitleTextView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemContentTextView = itemContentTextView;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewItemIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent supplies only layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.whatsnew_item_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewItemIosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemContentTextView;
      TextView itemContentTextView = rootView.findViewById(id);
      if (itemContentTextView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // Both cast sites require the root to be a LinearLayout, else ClassCastException is thrown
      // before a binding exists.
      return new WhatsnewItemIosBinding((LinearLayout) rootView, itemContentTextView, itemImageView,
          itemTitleTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
