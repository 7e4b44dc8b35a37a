/*
 * Binds one settings list row: a LinearLayout root holding an icon and a main and a sub text view
 * from exo_styled_settings_list_item. inflate creates the row, adds it to parent only when asked,
 * and hands it to bind. bind looks up the three children by ID and casts the root to LinearLayout.
 * A missing child raises an exception naming its ID.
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

public final class ExoStyledSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoIcon;

  @NonNull
  public final TextView exoMainText;

  @NonNull
  public final TextView exoSubText;

  private ExoStyledSettingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exoIcon, @NonNull TextView exoMainText, @NonNull TextView exoSubText) {
    this.rootView = rootView;
    this.exoIcon = exoIcon;
    this.exoMainText = exoMainText;
    this.exoSubText = exoSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so the root's parent-dependent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attach is false here. The optional addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exo_styled_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledSettingsListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a failed lookup can report which view is missing.
    int id;
    missingId: {
      id = R.id.exo_icon;
      ImageView exoIcon = rootView.findViewById(id);
      if (exoIcon == null) {
        break missingId;
      }

      id = R.id.exo_main_text;
      TextView exoMainText = rootView.findViewById(id);
      if (exoMainText == null) {
        break missingId;
      }

      id = R.id.exo_sub_text;
      TextView exoSubText = rootView.findViewById(id);
      if (exoSubText == null) {
        break missingId;
      }

      // Reached only if all three children exist. The cast fails with ClassCastException if the
      // row root is not a LinearLayout.
      return new ExoStyledSettingsListItemBinding((LinearLayout) rootView, exoIcon, exoMainText,
          exoSubText);
    }
    // Only the first missing ID in lookup order is named; for example, if both exo_icon and
    // exo_sub_text are absent, the message shows exo_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
