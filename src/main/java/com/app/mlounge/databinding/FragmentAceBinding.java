/*
 * Binds the fragment_ace layout: a ConstraintLayout root with a Lottie animation view, search
 * controls, a TwoWayGridView, a no-data container and a result text view. inflate creates the tree
 * detached and adds it to parent only on request, then calls bind. bind looks up the eight
 * children by ID in a fixed order and builds the binding only if all exist. Otherwise it throws an
 * exception naming the first missing one.
 */
package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;
import com.app.mlounge.twowaygview.TwoWayGridView;

public final class FragmentAceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as a LinearLayout even though the name ends in Btn. Any click handling is set on this
   * container.
   */
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TwoWayGridView gridViewAce;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSearch;

  /**
   * An ImageView, separate from the btnSearch container above, with its own ID.
   */
  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView txtResult;

  private FragmentAceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnSearch,
      @NonNull EditText editTextSearch, @NonNull TwoWayGridView gridViewAce,
      @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnSearch, @NonNull ImageView searchBtn,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnSearch = btnSearch;
    this.editTextSearch = editTextSearch;
    this.gridViewAce = gridViewAce;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.searchBtn = searchBtn;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // This ID uses camel case, unlike the underscored IDs around it, so it must match the layout
      // exactly as written.
      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.grid_view_ace;
      // The layout must use the app's TwoWayGridView class for grid_view_ace, or this assignment
      // throws ClassCastException.
      TwoWayGridView gridViewAce = rootView.findViewById(id);
      if (gridViewAce == null) {
        break missingId;
      }

      id = R.id.ln_no_data;
      LinearLayout lnNoData = rootView.findViewById(id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.ln_search;
      LinearLayout lnSearch = rootView.findViewById(id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout for the
      // cast, and the arguments must follow the constructor's parameter order.
      return new FragmentAceBinding((ConstraintLayout) rootView, animationView, btnSearch,
          editTextSearch, gridViewAce, lnNoData, lnSearch, searchBtn, txtResult);
    }
    // Converts the failing ID to its resource name; for example, a missing txt_result is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
