/*
 * Binds the item_ace layout, a LinearLayout root that holds an ImageView and two TextViews. bind
 * looks up image_v, txt_link and txt_title in that order and throws a NullPointerException naming
 * the first missing id. inflate and the parent attach step work as in the other bindings of this
 * package.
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

public final class ItemAceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageV;

  /**
   * Refers to the same object as the private rootView, so itemPost and getRoot() return one and
   * the same view.
   */
  @NonNull
  public final LinearLayout itemPost;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  private ItemAceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageV,
      @NonNull LinearLayout itemPost, @NonNull TextView txtLink, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageV = imageV;
    this.itemPost = itemPost;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_v;
      ImageView imageV = rootView.findViewById(id);
      if (imageV == null) {
        break missingId;
      }

      // itemPost is not looked up by id; it is the root itself, which is why no null check
      // follows. This cast runs before txt_link is searched, so a root that is not a LinearLayout
      // fails with ClassCastException even if a later view is also missing.
      LinearLayout itemPost = (LinearLayout) rootView;

      id = R.id.txt_link;
      TextView txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemPost.
      return new ItemAceBinding((LinearLayout) rootView, imageV, itemPost, txtLink, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
