/*
 * Binds the item_post layout, the smallest of these: a LinearLayout root holding an ImageView and
 * a TextView. bind looks up img_item, then txt_title, and throws a NullPointerException naming the
 * first missing id. inflate creates the tree, optionally attaches it to a parent, and then binds
 * it.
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

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * This is the root LinearLayout itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemPost;

  @NonNull
  public final TextView txtTitle;

  private ItemPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem,
      @NonNull LinearLayout itemPost, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.itemPost = itemPost;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type throws ClassCastException before
      // txt_title is searched.
      LinearLayout itemPost = (LinearLayout) rootView;

      // If txt_title is missing, id holds R.id.txt_title at the break, and that name goes into the
      // exception message.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPostBinding((LinearLayout) rootView, imgItem, itemPost, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
