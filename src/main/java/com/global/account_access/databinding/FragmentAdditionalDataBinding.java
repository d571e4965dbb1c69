/*
 * Wraps the root FragmentContainerView of the fragment_additional_data layout as a ViewBinding;
 * both inflate overloads inflate that layout and hand the root to bind, which casts and wraps it.
 */
package com.global.account_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;


public final class FragmentAdditionalDataBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public FragmentAdditionalDataBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public static FragmentAdditionalDataBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentAdditionalDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the addView below does
        // it, so parent must then be non-null or NullPointerException is thrown.
        View inflate = inflater.inflate(R.layout.fragment_additional_data, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAdditionalDataBinding bind(View rootView) {
        if (rootView != null) {
            // Throws ClassCastException if the root view is not a FragmentContainerView.
            return new FragmentAdditionalDataBinding((FragmentContainerView) rootView);
        }
        // A null root fails here with the message "rootView" instead of later inside the
        // constructor.
        throw new NullPointerException("rootView");
    }
}
