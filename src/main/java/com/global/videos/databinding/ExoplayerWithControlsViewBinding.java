/*
 * Binds a layout whose single root is a PlayerView. No child lookups are made. Both inflate
 * overloads end in bind, which only checks for null and casts.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;


public final class ExoplayerWithControlsViewBinding implements ViewBinding {
    public final PlayerView root;

    public ExoplayerWithControlsViewBinding(PlayerView playerView) {
        this.root = playerView;
    }

    public static ExoplayerWithControlsViewBinding bind(View view) {
        // The null check comes before the cast, so null gives NullPointerException("rootView") and
        // a view of the wrong type gives ClassCastException.
        if (view != null) {
            return new ExoplayerWithControlsViewBinding((PlayerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ExoplayerWithControlsViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ExoplayerWithControlsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent by hand only when attachToParent is true, and in that
        // case a null parent throws when addView is called.
        View inflate = layoutInflater.inflate(R.layout.exoplayer_with_controls_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public PlayerView getRoot() {
        return this.root;
    }
}
