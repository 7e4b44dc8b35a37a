package com.app.mlounge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mlounge.R;

/// <summary>
/// View binding for res/layout/activity_splash_screen.xml.
/// </summary>
public final class ActivitySplashScreenBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. Both fields below were found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /// <summary>
    /// LottieAnimationView {@code @id/animation_view}.
    /// </summary>
    @NonNull
    public final LottieAnimationView animationView;

    /// <summary>
    /// TextView {@code @id/version}.
    /// </summary>
    @NonNull
    public final TextView version;

    /**
     * Private; only bind creates instances, and only once both views were found, so neither field
     * is null.
     */
    private ActivitySplashScreenBinding(
            @NonNull
            ConstraintLayout rootView,
            
            @NonNull
            LottieAnimationView animationView,
            
            @NonNull
            TextView version) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.version = version;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /// <summary>
    /// Inflates ActivitySplashScreenBinding from a LayoutInflater.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <returns>
    /// ActivitySplashScreenBinding of the inflated R.layout.activity_splash_screen.
    /// </returns>
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    /// <summary>
    /// Inflates ActivitySplashScreenBinding from a LayoutInflater, 
    /// and adds it to the parent if the `attachToParent` parameter is 'true'.
    /// </summary>
    /// <param name="inflater">Target LayoutInflater.</param>
    /// <param name="parent">
    /// Parent view of the inflated R.layout.activity_splash_screen.
    /// </param>
    /// <param name="attachToParent">
    /// Whether the inflated data should be attached to the parent;
    /// look at the parameter 'parent'.
    /// </param>
    /// <returns>
    /// ActivitySplashScreenBinding of the inflated R.layout.activity_splash_screen.
    /// </returns>
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        // attachToRoot is false, so the returned view is the layout root itself; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// <summary>
    /// Binds to R.layout.activity_splash_screen layout file.
    /// Use this in case you had already inflated the View.
    /// </summary>
    /// <param name="rootView">Root View of the R.layout.activity_splash_screen.</param>
    /// <returns>
    /// ActivitySplashScreenBinding of the inflated R.layout.activity_splash_screen.
    /// </returns>
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        
        // R.id.animation_view;
        LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
        // Other layouts also use @id/animation_view and share this R.id constant. The lookup is
        // confined to rootView, so it never reaches views outside this layout.
        if (animationView == null) {
            return missingId(rootView, R.id.animation_view);
        }
        
        // R.id.version;
        TextView version = rootView.findViewById(R.id.version);
        if (version == null) {
            return missingId(rootView, R.id.version);
        }
  
        
        // The cast requires a ConstraintLayout root; another root type throws ClassCastException
        // after both lookups succeeded.
        return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animationView, 
                
                version);
                
    }

    @NonNull
    private static ActivitySplashScreenBinding missingId(@NonNull View rootView, @IdRes int missingId) {
        String resName = rootView.getResources().getResourceName(missingId);
        // Reached only through bind; it always throws and never returns.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
