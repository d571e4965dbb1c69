/*
 * Binds the full-screen player layout, a RelativeLayout root with six required children. bind
 * looks up each child in a fixed order and throws on the first one that is missing. It keeps four
 * children as fields: a Compose host, the spinner, the invalid-link container and the PlayerView.
 * The image and text views for an unavailable video are checked for presence only. inflate creates
 * the tree, can attach it to a parent, and always passes it to bind.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFullScreenExoPlayerBinding implements ViewBinding {
    /**
     * This is the Compose host found under R.id.compose_root_view.
     */
    public final ComposeView composeRootView;
    public final ConstraintLayout fullscreenVideoSpinner;
    /**
     * Despite the name, this field holds a LinearLayout, the container found under
     * R.id.invalid_video_link_text_view.
     */
    public final LinearLayout invalidVideoLinkTextView;
    public final PlayerView playerView;
    public final RelativeLayout root;

    public FragmentFullScreenExoPlayerBinding(RelativeLayout relativeLayout, ComposeView composeView, ConstraintLayout constraintLayout, LinearLayout linearLayout, PlayerView playerView) {
        this.root = relativeLayout;
        this.composeRootView = composeView;
        this.fullscreenVideoSpinner = constraintLayout;
        this.invalidVideoLinkTextView = linearLayout;
        this.playerView = playerView;
    }

    /**
     * The order of the checks decides which id gets reported. If both the spinner and the player
     * view are missing, i stops at R.id.fullscreen_video_spinner, because the spinner is checked
     * first.
     */
    public static FragmentFullScreenExoPlayerBinding bind(View view) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.compose_root_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_root_view);
        if (composeView != null) {
            i = R.id.fullscreen_video_spinner;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fullscreen_video_spinner);
            if (constraintLayout != null) {
                i = R.id.image_video_unavailable;
                // This view is required but not stored. If it is missing, bind fails even though
                // no field depends on it.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_video_unavailable)) != null) {
                    i = R.id.invalid_video_link_text_view;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.invalid_video_link_text_view);
                    if (linearLayout != null) {
                        i = R.id.player_view;
                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
                        if (playerView != null) {
                            i = R.id.text_video_unavailable;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_video_unavailable)) != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a RelativeLayout.
                                return new FragmentFullScreenExoPlayerBinding((RelativeLayout) view, composeView, constraintLayout, linearLayout, playerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFullScreenExoPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFullScreenExoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the view is added to it afterwards. A null
        // parent with attachToParent true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_full_screen_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }
}
