/*
 * Holds typed references to the signin_activity layout's CoordinatorLayout root and five required
 * children. The included loading layout is wrapped in its own SigninLoadingBinding. Both inflate
 * overloads inflate without attaching, attach to the parent on request, and pass the root to bind.
 * bind looks up the toolbar, container, error view, loading layout and notifications container in
 * that order. It throws on the first one missing, naming its resource, so a binding never has a
 * null field.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.error.FullscreenErrorView;
import com.global.user.R;

/**
 * Binding for the signin_activity layout: the toolbar, the fragment container, the error view,
 * the loading layout and the container messages show in.
 */
public final class SigninActivityBinding implements ViewBinding {
    /**
     * Private here and exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FullscreenErrorView errorView;
    /**
     * Wraps the loading_layout view. Its fields come from SigninLoadingBinding.bind, which runs
     * only after every lookup here has succeeded.
     */
    @NonNull
    public final SigninLoadingBinding loadingLayout;
    @NonNull
    public final CoordinatorLayout notificationsContainer;

    private SigninActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
        @NonNull FrameLayout container, @NonNull FullscreenErrorView errorView,
        @NonNull SigninLoadingBinding loadingLayout, @NonNull CoordinatorLayout notificationsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.errorView = errorView;
        this.loadingLayout = loadingLayout;
        this.notificationsContainer = notificationsContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's root. Attaching
        // happens below only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.signin_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SigninActivityBinding bind(@NonNull View rootView) {
        // After a break, id holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.error_view;
            // The lookup is generic, so a view with this id that is not a FullscreenErrorView
            // fails here with a ClassCastException, not with the missing-view error.
            FullscreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) break missingId;
            id = R.id.loading_layout;
            // Kept as a plain View and bound below.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            id = R.id.notifications_container;
            CoordinatorLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationsContainer == null) break missingId;
            // The root cast throws ClassCastException unless the layout's root is a
            // CoordinatorLayout.
            return new SigninActivityBinding((CoordinatorLayout) rootView, toolbar, container, errorView,
                SigninLoadingBinding.bind(loadingLayout), notificationsContainer);
        }
        // getResourceName gives the full name. For example, a missing toolbar yields a message
        // ending in ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
