package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the full-screen player controls layout and keeps only its ConstraintLayout root. bind
 * checks eight child ids in a fixed order, starting with the close button and ending with rewind.
 * It throws a NullPointerException naming the first missing id. None of the children are stored,
 * so callers get no typed references to them.
 */
public final class FullscreenExoplayerControlsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public FullscreenExoplayerControlsBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static FullscreenExoplayerControlsBinding bind(View view) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.close_video_button;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.close_video_button)) != null) {
            // The root is cast only after the close button is found. If that button is missing,
            // the exception names it and no cast is attempted. If it is present and the root is
            // another type, ClassCastException is thrown here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.exo_controller_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.exo_controller_layout)) != null) {
                i = R.id.exo_duration;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.exo_duration)) != null) {
                    i = R.id.exo_ffwd;
                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_ffwd)) != null) {
                        i = R.id.exo_play_pause;
                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_play_pause)) != null) {
                            i = R.id.exo_position;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.exo_position)) != null) {
                                i = R.id.exo_progress;
                                // This is a DefaultTimeBar lookup. A view with this id but a
                                // different class makes the cast throw ClassCastException rather
                                // than counting as missing.
                                if (((DefaultTimeBar) ViewBindings.findChildViewById(view, R.id.exo_progress)) != null) {
                                    i = R.id.exo_rew;
                                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_rew)) != null) {
                                        // This is reached only after all eight lookups succeed.
                                        return new FullscreenExoplayerControlsBinding(constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FullscreenExoplayerControlsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FullscreenExoplayerControlsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params. A null parent with
        // attachToParent true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fullscreen_exoplayer_controls, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
