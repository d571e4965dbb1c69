/*
 * Inflates the search toolbar layout and checks that its AppBarLayout root holds the toolbar, its
 * container and the toolbar logo. Only the root is kept, so the three lookups serve to reject a
 * layout that lacks any of them.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout rootView;

    public SearchToolbarBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching.
     */
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters and addView attaches
     * afterwards, so attachToRoot true with a null parent throws NullPointerException.
     */
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.search_toolbar, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to AppBarLayout before any lookup, so a wrong root type fails first. The
     * children are then sought in the order toolbar, container, logo. If the container is absent,
     * id is left at R.id.toolbar_container, the logo is never searched and the thrown message
     * names the container.
     */
    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        AppBarLayout layout = (AppBarLayout) rootView;
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_logo;
            ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogo == null) {
                break missingId;
            }

            return new SearchToolbarBinding(layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
