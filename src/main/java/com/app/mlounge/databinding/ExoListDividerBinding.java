/*
 * Wraps a layout whose root is the only view referenced. The inflate overloads create that root
 * and attach it to a parent only when asked, and bind does no child lookups beyond rejecting a
 * null root.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

public final class ExoListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ExoListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.exo_list_divider, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoListDividerBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup exists here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExoListDividerBinding(rootView);
  }
}
