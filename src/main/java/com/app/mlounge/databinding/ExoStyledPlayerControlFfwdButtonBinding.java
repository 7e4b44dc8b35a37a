/*
 * Binds a single Button from a layout that is inflated straight into the caller's parent. inflate
 * attaches the layout to that parent and then binds the parent, so the parent is what getRoot
 * returns. bind throws, naming exo_ffwd_with_amount, when that button cannot be found under the
 * root.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

import java.util.Objects;

public final class ExoStyledPlayerControlFfwdButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button exoFfwdWithAmount;

  private ExoStyledPlayerControlFfwdButtonBinding(@NonNull View rootView,
      @NonNull Button exoFfwdWithAmount) {
    this.rootView = rootView;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is attached to it during inflation, and it then
   * becomes the root of the returned object.
   */
  @NonNull
  public static ExoStyledPlayerControlFfwdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because the inflated views now live under parent, which bind
    // searches next.
    inflater.inflate(R.layout.exo_styled_player_control_ffwd_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoStyledPlayerControlFfwdButtonBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path after the block can report it. With one
    // view, the only possible message names exo_ffwd_with_amount.
    int id;
    missingId: {
      id = R.id.exo_ffwd_with_amount;
      Button exoFfwdWithAmount = rootView.findViewById(id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      return new ExoStyledPlayerControlFfwdButtonBinding(rootView, exoFfwdWithAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
