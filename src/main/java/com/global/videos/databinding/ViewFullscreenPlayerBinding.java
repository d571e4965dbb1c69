/*
 * Binds a layout whose root is a PlayerView and returns it as the root. No child ids are checked.
 * The inflate overloads create the view, attach it if asked to, and pass it to bind.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;


public final class ViewFullscreenPlayerBinding implements ViewBinding {
    public final PlayerView root;

    public ViewFullscreenPlayerBinding(PlayerView playerView) {
        this.root = playerView;
    }

    public static ViewFullscreenPlayerBinding bind(View view) {
        // Null gives NullPointerException("rootView"), and a non-PlayerView root gives
        // ClassCastException from the cast.
        if (view != null) {
            return new ViewFullscreenPlayerBinding((PlayerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewFullscreenPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewFullscreenPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, addView runs before bind, and parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_fullscreen_player, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This returns the PlayerView passed to bind, without looking anything up again.
     */
    @Override // androidx.viewbinding.ViewBinding
    public PlayerView getRoot() {
        return this.root;
    }
}
