/*
 * Binds a layout whose root is a PlayerView and exposes that root. The layout has no child views
 * to check. inflate creates the view, attaches it if asked to, and passes it to bind.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;


public final class ExoplayerViewBinding implements ViewBinding {
    public final PlayerView root;

    public ExoplayerViewBinding(PlayerView playerView) {
        this.root = playerView;
    }

    public static ExoplayerViewBinding bind(View view) {
        // Only null is rejected here. If the view is not a PlayerView, the cast throws
        // ClassCastException.
        if (view != null) {
            return new ExoplayerViewBinding((PlayerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ExoplayerViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ExoplayerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. If attachToParent is
        // true, parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.exoplayer_view, parent, false);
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
