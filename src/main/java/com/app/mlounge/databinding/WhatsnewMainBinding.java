/*
 * Binds the whatsnew_main layout, whose root is a RelativeLayout holding a RecyclerView, the
 * ln_info LinearLayout and a title text view. inflate builds the tree and passes its root to bind.
 * bind looks the children up in the order list, ln_info, title, takes root from the root view
 * itself, and throws with the resource name of the first id it cannot find.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

public final class WhatsnewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LinearLayout lnInfo;

  /**
   * The root view again under a public name; rootView and root are one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleTextView;

  private WhatsnewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull LinearLayout lnInfo,
      @NonNull RelativeLayout root, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.lnInfo = lnInfo;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.whatsnew_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ln_info;
      LinearLayout lnInfo = rootView.findViewById(id);
      if (lnInfo == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it can never be the missing one; a root of any other type
      // throws ClassCastException here, before the title is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new WhatsnewMainBinding((RelativeLayout) rootView, itemsRecyclerView, lnInfo, root,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
