/*
 * Binds the item_episode layout: a LinearLayout root holding an ImageView and three TextViews.
 * bind looks up R.id.id, img_item, number and txt_title in that order. If any is missing, it
 * throws a NullPointerException naming the first missing id. inflate creates the tree, optionally
 * adds it to a parent, and then calls bind.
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

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose id is R.id.id. Inside bind, the local that holds it is named id_ so
   * that it does not clash with the int id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imgItem;

  /**
   * Set to the root itself rather than to a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout itemPost;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView txtTitle;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView, @NonNull TextView id,
      @NonNull ImageView imgItem, @NonNull LinearLayout itemPost, @NonNull TextView number,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.id = id;
    this.imgItem = imgItem;
    this.itemPost = itemPost;
    this.number = number;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The int id takes the value R.id.id here, and the found view goes into id_ because the name
      // id is already taken by that int.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before number or
      // txt_title is checked.
      LinearLayout itemPost = (LinearLayout) rootView;

      // For example, if number is missing, id equals R.id.number at the break and txt_title is
      // never searched.
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemPost.
      return new ItemEpisodeBinding((LinearLayout) rootView, id_, imgItem, itemPost, number,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
