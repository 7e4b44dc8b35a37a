/*
 * Binds the three TextViews of the grid_subs_items layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind looks up genre_id, language and titles in that
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class GridSubsItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView genreId;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView titles;

  private GridSubsItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView genreId,
      @NonNull TextView language, @NonNull TextView titles) {
    this.rootView = rootView;
    this.genreId = genreId;
    this.language = language;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSubsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSubsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the addView step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_subs_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSubsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.genre_id;
      TextView genreId = rootView.findViewById(id);
      if (genreId == null) {
        break missingId;
      }

      // For example, with genre_id present and language absent, id is R.id.language at the break
      // and the exception names that id. titles is never searched.
      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three TextViews were found.
      return new GridSubsItemsBinding((RelativeLayout) rootView, genreId, language, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
