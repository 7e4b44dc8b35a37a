package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;

/// <summary>
/// View binding for res/layout/activity_searchtv.xml.
/// </summary>
public final class ActivitySearchtvBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. Every field below was found under this
     * view, so one binding always refers to one inflated copy of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /// <summary>
    /// LottieAnimationView {@code @id/animation_view}.
    /// </summary>
    @NonNull
    public final LottieAnimationView animationView;

    /// <summary>
    /// LinearLayout {@code @id/btn_search}.
    /// </summary>
    @NonNull
    public final LinearLayout btnSearch;

    /// <summary>
    /// EditText {@code @id/editTextSearch}.
    /// </summary>
    @NonNull
    public final EditText editTextSearch;

    /// <summary>
    /// LinearLayout {@code @id/ln_no_data}.
    /// </summary>
    @NonNull
    public final LinearLayout lnNoData;

    /// <summary>
    /// LinearLayout {@code @id/ln_search}.
    /// </summary>
    @NonNull
    public final LinearLayout lnSearch;

    /// <summary>
    /// RecyclerView {@code @id/recycler_view_search}.
    /// </summary>
    @NonNull
    public final RecyclerView recyclerViewSearch;

    /// <summary>
    /// ImageView {@code @id/search_btn}.
    /// </summary>
    @NonNull
    public final ImageView searchBtn;

    /// <summary>
    /// TextView {@code @id/txt_result}.
    /// </summary>
    @NonNull
    public final TextView txtResult;

    /**
     * Private, so instances come only from bind, and only after every lookup succeeded; no field
     * is ever null.
     */
    private ActivitySearchtvBinding(
            @NonNull
            ConstraintLayout rootView,
            
            @NonNull
            LottieAnimationView animationView,
            
            @NonNull
            LinearLayout btnSearch,
            @NonNull
            EditText editTextSearch,
            @NonNull
            LinearLayout lnNoData,
            @NonNull
            LinearLayout lnSearch,
            @NonNull
            RecyclerView recyclerViewSearch,
            @NonNull
            ImageView searchBtn,
            @NonNull
            TextView txtResult) {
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

    /// <summary>
    /// Inflates ActivitySearchtvBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// ActivitySearchtvBinding of the inflated R.layout.activity_searchtv.
    /// </returns>
    @NonNull
    public static ActivitySearchtvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates ActivitySearchtvBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.activity_searchtv.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// ActivitySearchtvBinding of the inflated R.layout.activity_searchtv.
    /// </returns>
    @NonNull
    public static ActivitySearchtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is false even when attaching, so the returned view is the layout's own root
        // rather than parent. Parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_searchtv, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.activity_searchtv layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.activity_searchtv.</param>
    /// <returns>
    /// ActivitySearchtvBinding of the inflated R.layout.activity_searchtv.
    /// </returns>
    @NonNull
    public static ActivitySearchtvBinding bind(@NonNull View rootView) {
        
        // R.id.animation_view;
        LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
        // findViewById checks rootView itself and its descendants. The first absent ID ends bind.
        // missingId always throws, so this return only satisfies the compiler.
        if (animationView == null) {
            return missingId(rootView, R.id.animation_view);
        }
        
        // R.id.btn_search;
        LinearLayout btnSearch = rootView.findViewById(R.id.btn_search);
        if (btnSearch == null) {
            return missingId(rootView, R.id.btn_search);
        }
        
        // R.id.editTextSearch;
        EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
        if (editTextSearch == null) {
            return missingId(rootView, R.id.editTextSearch);
        }
        
        // R.id.ln_no_data;
        LinearLayout lnNoData = rootView.findViewById(R.id.ln_no_data);
        if (lnNoData == null) {
            return missingId(rootView, R.id.ln_no_data);
        }
        
        // R.id.ln_search;
        LinearLayout lnSearch = rootView.findViewById(R.id.ln_search);
        if (lnSearch == null) {
            return missingId(rootView, R.id.ln_search);
        }
        
        // R.id.recycler_view_search;
        RecyclerView recyclerViewSearch = rootView.findViewById(R.id.recycler_view_search);
        if (recyclerViewSearch == null) {
            return missingId(rootView, R.id.recycler_view_search);
        }
        
        // R.id.search_btn;
        ImageView searchBtn = rootView.findViewById(R.id.search_btn);
        if (searchBtn == null) {
            return missingId(rootView, R.id.search_btn);
        }
        
        // R.id.txt_result;
        TextView txtResult = rootView.findViewById(R.id.txt_result);
        if (txtResult == null) {
            return missingId(rootView, R.id.txt_result);
        }
  
        
        // The cast requires the root element to be a ConstraintLayout. Any other root throws
        // ClassCastException here, even after every lookup succeeded.
        return new ActivitySearchtvBinding((ConstraintLayout) rootView, animationView, btnSearch, 
                editTextSearch, 
                lnNoData, 
                lnSearch, 
                recyclerViewSearch, 
                searchBtn, 
                
                txtResult);
                
    }

    @NonNull
    private static ActivitySearchtvBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        // getResourceName gives the full "package:type/entry" name, so the message names the exact
        // ID that was not found.
        String resName = rootView.getResources().getResourceName(missingId);
        // Failing here makes a layout without a required view fail at bind time rather than at
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
