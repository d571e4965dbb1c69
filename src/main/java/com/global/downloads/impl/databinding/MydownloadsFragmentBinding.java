/*
 * View binding for the downloads screen: inflate builds R.layout.mydownloads_fragment, and bind
 * finds the shows list, the included empty-state layout and the swipe-refresh container. The
 * included view is bound through MydownloadsEmptyBinding.bind, so a fault inside it throws from
 * there, naming that layout's own missing id rather than one from this chain.
 */
package com.global.downloads.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class MydownloadsFragmentBinding implements ViewBinding {
    public final RecyclerView downloadedShowsList;
    public final MydownloadsEmptyBinding emptyState;
    public final ConstraintLayout rootView;

    public MydownloadsFragmentBinding(ConstraintLayout rootView, RecyclerView downloadedShowsList, MydownloadsEmptyBinding emptyState) {
        this.rootView = rootView;
        this.downloadedShowsList = downloadedShowsList;
        this.emptyState = emptyState;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MydownloadsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MydownloadsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mydownloads_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MydownloadsFragmentBinding bind(View rootView) {
        int id = R.id.downloaded_shows_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // Separate id variables are used for the later lookups, and the else branches copy the
            // failing one back into id for the message. If the list itself is missing, id still
            // holds downloaded_shows_list.
            int id2 = R.id.empty_include;
            View empty = ViewBindings.findChildViewById(rootView, id2);
            if (empty != null) {
                MydownloadsEmptyBinding emptyState = MydownloadsEmptyBinding.bind(empty);
                // The swipe-refresh view must exist but is not kept. The empty state has already
                // been bound before this check runs.
                int id3 = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id3);
                if (swipeRefreshLayout != null) {
                    return new MydownloadsFragmentBinding((ConstraintLayout) rootView, recyclerView, emptyState);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
