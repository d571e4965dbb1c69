/*
 * Binds the player control layout and checks that every required child view is present. inflate
 * creates the view tree, can attach it to a parent, and then hands it to bind. bind looks up ten
 * child ids in a fixed order and throws on the first one that is missing. Only the root and the
 * progress placeholder are kept as fields.
 */
package com.global.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlayerControlViewBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * This is the only child that is kept, and it is typed as a plain View. The other children are
     * only checked for presence.
     */
    public final View progressPlaceholder;

    public ExoPlayerControlViewBinding(ConstraintLayout constraintLayout, View view) {
        this.root = constraintLayout;
        this.progressPlaceholder = view;
    }

    /**
     * The checks are nested, so the first missing id ends the walk. For example, if the duration
     * text is absent, i is left at R.id.exo_duration and the exception names that id, even when
     * later views are also missing.
     */
    public static ExoPlayerControlViewBinding bind(View view) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.exo_bottom_bar;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.exo_bottom_bar)) != null) {
            i = R.id.exo_center_controls;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.exo_center_controls)) != null) {
                i = R.id.exo_controls_background;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exo_controls_background)) != null) {
                    i = R.id.exo_duration;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.exo_duration)) != null) {
                        i = R.id.exo_ffwd_with_amount;
                        if (((Button) ViewBindings.findChildViewById(view, R.id.exo_ffwd_with_amount)) != null) {
                            i = R.id.exo_fullscreen;
                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_fullscreen)) != null) {
                                i = R.id.exo_play_pause;
                                if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_play_pause)) != null) {
                                    i = R.id.exo_position;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.exo_position)) != null) {
                                        i = R.id.exo_progress_placeholder;
                                        View u = ViewBindings.findChildViewById(view, R.id.exo_progress_placeholder);
                                        if (u != null) {
                                            i = R.id.exo_rew_with_amount;
                                            if (((Button) ViewBindings.findChildViewById(view, R.id.exo_rew_with_amount)) != null) {
                                                // The cast throws ClassCastException if the root is
                                                // not a ConstraintLayout.
                                                return new ExoPlayerControlViewBinding((ConstraintLayout) view, u);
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater) {
        // Passing no parent means the view is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed to inflate only to supply layout params, and the view is added
        // separately. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.exo_player_control_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after any attaching, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
