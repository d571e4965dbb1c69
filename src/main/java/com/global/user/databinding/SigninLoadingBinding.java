/*
 * Wraps a loading layout that has already been inflated and whose root is the loading view itself.
 * There is no inflate here, and getRoot returns that same view.
 */
package com.global.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;

/** Binding for the sign-in screen's included loading layout: the loading view itself. */
public final class SigninLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout loadingView;

    private SigninLoadingBinding(@NonNull FrameLayout loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return loadingView;
    }

    @NonNull
    public static SigninLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a FrameLayout; any other view type makes this cast throw
        // ClassCastException.
        return new SigninLoadingBinding((FrameLayout) rootView);
    }
}
