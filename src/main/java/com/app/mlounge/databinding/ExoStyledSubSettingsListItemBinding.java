/*
 * Binds one row of a sub-settings list: a LinearLayout root holding a check image and a text view
 * from exo_styled_sub_settings_list_item. inflate builds the row, optionally adds it to a parent,
 * and passes it to bind. bind finds both children by ID and fails with an exception naming the
 * first one it cannot find.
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

public final class ExoStyledSubSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoCheck;

  @NonNull
  public final TextView exoText;

  private ExoStyledSubSettingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exoCheck, @NonNull TextView exoText) {
    this.rootView = rootView;
    this.exoCheck = exoCheck;
    this.exoText = exoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row without a parent, which suits callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The addView below performs the attachment, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID for the error message after a break.
    int id;
    missingId: {
      id = R.id.exo_check;
      ImageView exoCheck = rootView.findViewById(id);
      if (exoCheck == null) {
        break missingId;
      }

      id = R.id.exo_text;
      TextView exoText = rootView.findViewById(id);
      if (exoText == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ExoStyledSubSettingsListItemBinding((LinearLayout) rootView, exoCheck, exoText);
    }
    // Resolves the missing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
