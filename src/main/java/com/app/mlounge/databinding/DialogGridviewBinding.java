package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

/// <summary>
/// View binding for res/layout/dialog_gridview.xml.
/// </summary>
public final class DialogGridviewBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. Both fields were found under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /// <summary>
    /// GridView {@code @id/Grid_Main}.
    /// </summary>
    @NonNull
    public final GridView GridMain;

    /// <summary>
    /// TextView {@code @id/titles}.
    /// </summary>
    @NonNull
    public final TextView titles;

    /**
     * Private; bind is the only caller, after both lookups succeed, so neither field is null.
     */
    private DialogGridviewBinding(
            @NonNull
            RelativeLayout rootView,
            
            @NonNull
            GridView GridMain,
            
            @NonNull
            TextView titles) {
        this.rootView = rootView;
        this.GridMain = GridMain;
        this.titles = titles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates DialogGridviewBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// DialogGridviewBinding of the inflated R.layout.dialog_gridview.
    /// </returns>
    @NonNull
    public static DialogGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates DialogGridviewBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.dialog_gridview.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// DialogGridviewBinding of the inflated R.layout.dialog_gridview.
    /// </returns>
    @NonNull
    public static DialogGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is false, so the returned view is the layout root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_gridview, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.dialog_gridview layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.dialog_gridview.</param>
    /// <returns>
    /// DialogGridviewBinding of the inflated R.layout.dialog_gridview.
    /// </returns>
    @NonNull
    public static DialogGridviewBinding bind(@NonNull View rootView) {
        
        // R.id.Grid_Main;
        GridView GridMain = rootView.findViewById(R.id.Grid_Main);
        // The field keeps the capitalised name GridMain, taken from @id/Grid_Main. missingId
        // always throws, so this return never completes.
        if (GridMain == null) {
            return missingId(rootView, R.id.Grid_Main);
        }
        
        // R.id.titles;
        TextView titles = rootView.findViewById(R.id.titles);
        if (titles == null) {
            return missingId(rootView, R.id.titles);
        }
  
        
        // The cast requires a RelativeLayout root; another root type throws ClassCastException.
        return new DialogGridviewBinding((RelativeLayout) rootView, GridMain, 
                
                titles);
                
    }

    @NonNull
    private static DialogGridviewBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        String resName = rootView.getResources().getResourceName(missingId);
        // Fails at bind time, naming the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
