/*
 * Gives typed access to the search layout. Under a ConstraintLayout root it holds a Lottie
 * animation view, an EditText, three LinearLayouts, a RecyclerView, an ImageView and a TextView.
 * Either inflate overload builds the view tree and passes its root to bind. bind checks the eight
 * required views in a fixed order and throws a NullPointerException naming the first absent id;
 * otherwise the binding holds all eight.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * btnSearch is a LinearLayout and searchBtn is a separate ImageView; bind looks each up under
   * its own id, btn_search and search_btn.
   */
  @NonNull
  public final LinearLayout btnSearch;

  /**
   * Exposed as EditText, so callers can read its text with getText without casting.
   */
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView txtResult;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnSearch,
      @NonNull EditText editTextSearch, @NonNull LinearLayout lnNoData,
      @NonNull LinearLayout lnSearch, @NonNull RecyclerView recyclerViewSearch,
      @NonNull ImageView searchBtn, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnSearch = btnSearch;
    this.editTextSearch = editTextSearch;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchBtn = searchBtn;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so the returned View
    // is the layout root itself rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with editTextSearch missing, the btn_search check passes, the editTextSearch check
    // breaks out with id set to that id, and the lookups from ln_no_data onward never run.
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

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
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

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivitySearchBinding((ConstraintLayout) rootView, animationView, btnSearch,
          editTextSearch, lnNoData, lnSearch, recyclerViewSearch, searchBtn, txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
