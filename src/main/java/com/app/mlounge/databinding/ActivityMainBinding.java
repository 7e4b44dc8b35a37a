/*
 * Gives typed access to the activity_main layout: its ConstraintLayout root plus a FrameLayout
 * container, two image views, four linear layouts and a MaterialSpinner. The inflate overloads
 * create the layout and hand its root to bind. bind resolves each view by id in a fixed order and
 * either returns a binding with all of them set or throws, naming the first missing id.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;
import com.app.mlounge.materialspinner.MaterialSpinner;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, and kept private so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnDropdown;

  @NonNull
  public final LinearLayout lnRd;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final MaterialSpinner spinner;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSettings,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnDropdown,
      @NonNull LinearLayout lnRd, @NonNull LinearLayout lnSearch,
      @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.container = container;
    this.imgSearch = imgSearch;
    this.imgSettings = imgSettings;
    this.linearLayout = linearLayout;
    this.lnDropdown = lnDropdown;
    this.lnRd = lnRd;
    this.lnSearch = lnSearch;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and LayoutInflater creates no
    // LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to LayoutInflater so the root gets LayoutParams matching it, while
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order and stop at the first failure. If both ln_rd and spinner are
    // absent, only ln_rd is reported, and the views after it are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_dropdown;
      LinearLayout lnDropdown = rootView.findViewById(id);
      if (lnDropdown == null) {
        break missingId;
      }

      id = R.id.ln_rd;
      LinearLayout lnRd = rootView.findViewById(id);
      if (lnRd == null) {
        break missingId;
      }

      id = R.id.ln_search;
      LinearLayout lnSearch = rootView.findViewById(id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findViewById returns the view as the declared MaterialSpinner type, so a view with this id
      // of another class throws ClassCastException here.
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, imgSearch, imgSettings,
          linearLayout, lnDropdown, lnRd, lnSearch, spinner);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
