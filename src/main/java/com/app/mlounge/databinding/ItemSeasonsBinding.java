/*
 * Binds the item_seasons layout: a RelativeLayout root with three TextViews for R.id.id, number
 * and titles. bind looks them up in that order and stops at the first missing one, throwing a
 * NullPointerException that carries that id's resource name. inflate builds the tree, adds it to
 * parent only on request, and then calls bind.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

public final class ItemSeasonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.id. In bind, its local is named id_ because id already names the int being
   * tracked.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView titles;

  private ItemSeasonsBinding(@NonNull RelativeLayout rootView, @NonNull TextView id,
      @NonNull TextView number, @NonNull TextView titles) {
    this.rootView = rootView;
    this.id = id;
    this.number = number;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.id;
      // For example, if R.id.id itself is absent, the block is left at once with id equal to
      // R.id.id, and number and titles are never searched.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // three TextViews were found.
      return new ItemSeasonsBinding((RelativeLayout) rootView, id_, number, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
