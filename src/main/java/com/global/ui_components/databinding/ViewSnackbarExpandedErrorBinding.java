/*
 * Inflates the expanded error snackbar layout, a ConstraintLayout root with subtitle and title
 * text views, and returns a binding that stores the root only. Both views must exist. If one is
 * absent, bind throws NullPointerException naming the first absent view instead of returning a
 * binding.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSnackbarExpandedErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ViewSnackbarExpandedErrorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ViewSnackbarExpandedErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves the inflater for layout parameters only. Attaching is a separate addView
     * call, which requires a non-null parent.
     */
    @NonNull
    public static ViewSnackbarExpandedErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_snackbar_expanded_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSnackbarExpandedErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // With the subtitle present but the title missing, id ends as R.id.title when the block is
        // left.
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewSnackbarExpandedErrorBinding((ConstraintLayout) rootView);
        }
        // The id's resource name, in package:type/entry form, goes into the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
