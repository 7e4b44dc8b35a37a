package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

/// <summary>
/// View binding for res/layout/dialog_livetv.xml.
/// </summary>
public final class DialogLivetvBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. All three fields were found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    /// <summary>
    /// LinearLayout {@code @id/ln_info}.
    /// </summary>
    @NonNull
    public final LinearLayout lnInfo;

    /// <summary>
    /// LinearLayout {@code @id/ln_watchlist}.
    /// </summary>
    @NonNull
    public final LinearLayout lnWatchlist;

    /// <summary>
    /// TextView {@code @id/watch_text}.
    /// </summary>
    @NonNull
    public final TextView watchText;

    /**
     * Private; instances come only from bind, after every lookup succeeds, so no field is null.
     */
    private DialogLivetvBinding(
            @NonNull
            LinearLayout rootView,
            
            @NonNull
            LinearLayout lnInfo,
            
            @NonNull
            LinearLayout lnWatchlist,
            
            @NonNull
            TextView watchText) {
        this.rootView = rootView;
        this.lnInfo = lnInfo;
        this.lnWatchlist = lnWatchlist;
        this.watchText = watchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates DialogLivetvBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// DialogLivetvBinding of the inflated R.layout.dialog_livetv.
    /// </returns>
    @NonNull
    public static DialogLivetvBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates DialogLivetvBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.dialog_livetv.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// DialogLivetvBinding of the inflated R.layout.dialog_livetv.
    /// </returns>
    @NonNull
    public static DialogLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is false, so the returned view is the layout root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_livetv, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.dialog_livetv layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.dialog_livetv.</param>
    /// <returns>
    /// DialogLivetvBinding of the inflated R.layout.dialog_livetv.
    /// </returns>
    @NonNull
    public static DialogLivetvBinding bind(@NonNull View rootView) {
        
        // R.id.ln_info;
        LinearLayout lnInfo = rootView.findViewById(R.id.ln_info);
        // ln_info, ln_watchlist and watch_text are also used by activity_shows_details and share
        // the same R.id constants. Each binding searches only its own root, so the two never pick
        // up each other's views.
        if (lnInfo == null) {
            return missingId(rootView, R.id.ln_info);
        }
        
        // R.id.ln_watchlist;
        LinearLayout lnWatchlist = rootView.findViewById(R.id.ln_watchlist);
        if (lnWatchlist == null) {
            return missingId(rootView, R.id.ln_watchlist);
        }
        
        // R.id.watch_text;
        TextView watchText = rootView.findViewById(R.id.watch_text);
        if (watchText == null) {
            return missingId(rootView, R.id.watch_text);
        }
  
        
        // lnInfo and lnWatchlist share a type; argument order must match the constructor or they
        // would be swapped. The cast requires a LinearLayout root.
        return new DialogLivetvBinding((LinearLayout) rootView, lnInfo, 
                lnWatchlist, 
                
                watchText);
                
    }

    @NonNull
    private static DialogLivetvBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        String resName = rootView.getResources().getResourceName(missingId);
        // Always throws; the message carries the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
