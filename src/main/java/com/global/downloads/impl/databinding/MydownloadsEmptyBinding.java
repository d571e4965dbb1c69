/*
 * View binding for the empty-downloads layout: inflate builds R.layout.mydownloads_empty and
 * passes it to bind, which checks the required children and wraps them. The fragment and
 * show-activity bindings also call bind on their included empty view, so its exception can reach
 * callers through them.
 */
package com.global.downloads.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class MydownloadsEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root ConstraintLayout for both.
     */
    public final ConstraintLayout container;
    public final TextView description;

    public MydownloadsEmptyBinding(ConstraintLayout rootView, ConstraintLayout container, TextView description) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MydownloadsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation and is attached separately with
     * addView, so attachToParent set to true needs a non-null parent.
     */
    public static MydownloadsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mydownloads_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MydownloadsEmptyBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.icon;
        // The icon must be present but is not kept. id is updated before each lookup, so the
        // exception names the first missing view.
        if (((UniversalImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.my_library_empty_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new MydownloadsEmptyBinding(constraintLayout, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
