package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mlounge.R;

/// <summary>
/// View binding for res/layout/dialog_downloader.xml.
/// </summary>
public final class DialogDownloaderBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. All three fields were found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /// <summary>
    /// TextView {@code @id/message}.
    /// </summary>
    @NonNull
    public final TextView message;

    /// <summary>
    /// TextView {@code @id/percent}.
    /// </summary>
    @NonNull
    public final TextView percent;

    /// <summary>
    /// ProgressBar {@code @id/progressBar}.
    /// </summary>
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; instances come only from bind, after all three lookups succeed, so no field is
     * null.
     */
    private DialogDownloaderBinding(
            @NonNull
            LinearLayout rootView,
            
            @NonNull
            TextView message,
            
            @NonNull
            TextView percent,
            @NonNull
            ProgressBar progressBar) {
        // message and percent share a type, so the argument order in bind must match this
        // parameter order or the two would be swapped.
        this.rootView = rootView;
        this.message = message;
        this.percent = percent;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates DialogDownloaderBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// DialogDownloaderBinding of the inflated R.layout.dialog_downloader.
    /// </returns>
    @NonNull
    public static DialogDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates DialogDownloaderBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.dialog_downloader.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// DialogDownloaderBinding of the inflated R.layout.dialog_downloader.
    /// </returns>
    @NonNull
    public static DialogDownloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is false, so the returned view is the layout root and not parent; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_downloader, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.dialog_downloader layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.dialog_downloader.</param>
    /// <returns>
    /// DialogDownloaderBinding of the inflated R.layout.dialog_downloader.
    /// </returns>
    @NonNull
    public static DialogDownloaderBinding bind(@NonNull View rootView) {
        
        // R.id.message;
        TextView message = rootView.findViewById(R.id.message);
        // Lookups stop at the first absent ID. missingId always throws, so this return only
        // satisfies the compiler.
        if (message == null) {
            return missingId(rootView, R.id.message);
        }
        
        // R.id.percent;
        TextView percent = rootView.findViewById(R.id.percent);
        if (percent == null) {
            return missingId(rootView, R.id.percent);
        }
        
        // R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar == null) {
            return missingId(rootView, R.id.progressBar);
        }
  
        
        // The cast requires a LinearLayout root; another root type throws ClassCastException here.
        return new DialogDownloaderBinding((LinearLayout) rootView, message, percent, 
                
                progressBar);
                
    }

    @NonNull
    private static DialogDownloaderBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        // The full resource name identifies the missing ID in the exception message.
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
