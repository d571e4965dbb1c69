/*
 * View binding for the per-show downloads screen: inflate builds
 * R.layout.mydownloads_show_activity, and bind checks thirteen child views in a fixed order. Only
 * the app bar, the empty-screen include and the episode list are kept as fields. The buttons,
 * collapsing-toolbar parts, coordinator, nested scroll, compose play bar, toolbar and its
 * container must still be present, so removing any of them from the layout breaks binding even
 * though no field refers to them.
 */
package com.global.downloads.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class MydownloadsShowActivityBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Wraps the included empty layout, which is bound by MydownloadsEmptyBinding.bind partway
     * through this class's bind.
     */
    public final MydownloadsEmptyBinding emptyScreen;
    public final RecyclerView episodeList;
    public final ConstraintLayout rootView;

    public MydownloadsShowActivityBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MydownloadsEmptyBinding emptyScreen, RecyclerView episodeList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyScreen = emptyScreen;
        this.episodeList = episodeList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MydownloadsShowActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only, and attaching is a separate addView, so
     * attachToParent set to true needs a non-null parent.
     */
    public static MydownloadsShowActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mydownloads_show_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MydownloadsShowActivityBinding bind(View rootView) {
        int id = R.id.add_to_library_button;
        // Each step stores the id it is about to look up, so a failure anywhere leaves id naming
        // the first missing view. For example, if only the toolbar is absent, every earlier check
        // passes and the exception names R.id.toolbar.
        if (((MaterialButton) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.buttons_bar;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.collapsing_toolbar_image;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.collapsing_toolbar_layout;
                        if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.content_coordinator;
                            if (((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.delete_button;
                                if (((MaterialButton) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.empty_screen;
                                    View empty = ViewBindings.findChildViewById(rootView, id);
                                    if (empty != null) {
                                        // Binding the include happens in the middle of the chain.
                                        // If the include lacks its icon or description, this call
                                        // throws with its own id and the later lookups here never
                                        // run.
                                        MydownloadsEmptyBinding emptyScreen = MydownloadsEmptyBinding.bind(empty);
                                        id = R.id.episode_list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            id = R.id.nested_scroll;
                                            if (((NestedScrollView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.playbar_compose_view;
                                                if (((ComposeView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.toolbar;
                                                    if (((Toolbar) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        id = R.id.toolbar_container;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                            // The root is cast to ConstraintLayout only once
                                                            // every lookup has succeeded.
                                                            return new MydownloadsShowActivityBinding((ConstraintLayout) rootView, appBarLayout, emptyScreen, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
