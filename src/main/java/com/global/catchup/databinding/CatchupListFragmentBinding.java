/*
 * Gives typed access to the three views of the catch-up list layout, looked up once. inflate
 * builds the layout and passes its root to bind. bind finds each view in turn and throws if one is
 * absent, so a binding is only ever built with all three present.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.player.R;

/** View binding of layout catchup_list_fragment (the catch-up brands and schedule screens): the toolbar and the list inside its swipe-refresh layout. */
public final class CatchupListFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private CatchupListFragmentBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CatchupListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root the parent's
        // layout parameters without adding it. Adding is then done here, and only when asked.
        View root = inflater.inflate(R.layout.catchup_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CatchupListFragmentBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception below names the first one
        // missing.
        int id = R.id.catchup_fragment_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return new CatchupListFragmentBinding((LinearLayout) rootView, toolbar, swipeRefresh, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
