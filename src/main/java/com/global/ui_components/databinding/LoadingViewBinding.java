/*
 * Inflates the loading view layout and confirms that it holds the loading progress bar, keeping
 * only the ConstraintLayout root. Each inflate overload hands the new view to bind, which throws
 * unless the progress bar is found among the root's descendants.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.global.ui_components.progressbar.LoadingProgressBar;

import androidx.viewbinding.ViewBindings;

public final class LoadingViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LoadingViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters are left unresolved and the view
     * is returned detached.
     */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, the only id that can be reported is
        // R.id.loading_progress_bar.
        missingId: {
            id = R.id.loading_progress_bar;
            LoadingProgressBar loadingProgressBar = (LoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing bar is reported even when the root is
            // not a ConstraintLayout.
            return new LoadingViewBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
