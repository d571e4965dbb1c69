/*
 * Inflates the default toolbar layout, whose root must be an AppBarLayout containing a view with
 * the id toolbar. Only the root is kept; bind looks up the toolbar just to reject a layout that
 * lacks it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class DefaultToolbarBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout rootView;

    public DefaultToolbarBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflater, and attaching happens through
     * addView, so parent must be non-null whenever attachToRoot is true.
     */
    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.default_toolbar, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultToolbarBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root of another type fails with
        // ClassCastException before the toolbar check.
        AppBarLayout layout = (AppBarLayout) rootView;
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DefaultToolbarBinding(layout);
        }
        // The message carries the resource name of the toolbar id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
