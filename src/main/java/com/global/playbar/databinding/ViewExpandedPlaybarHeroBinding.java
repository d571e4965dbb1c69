/*
 * Binds the playbar hero layout to its five required child views. It follows the same path as the
 * expanded playbar binding: inflate builds the layout and optionally attaches it, and bind checks
 * each child id in order, then throws for the first missing one or builds the binding with a
 * ConstraintLayout root. ActivityExpandedPlaybarBinding.bind calls this bind on its hero child, so
 * a failure here surfaces through that caller.
 */
package com.global.playbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class ViewExpandedPlaybarHeroBinding implements ViewBinding {
    public final UniversalImageView nowPlayingBackground;
    public final ImageView nowPlayingBackgroundGradient;
    public final TextView nowPlayingSubtitle;
    public final TextView nowPlayingTitle;
    public final ConstraintLayout root;
    public final UniversalImageView showBackground;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewExpandedPlaybarHeroBinding inflate(LayoutInflater inflater) {

        // With a null parent and false, the view is detached and its root layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Assigns the views without checks; bind is the path that guarantees they are non-null.
     */
    public ViewExpandedPlaybarHeroBinding(ConstraintLayout root, UniversalImageView nowPlayingBackground, ImageView nowPlayingBackgroundGradient, TextView nowPlayingSubtitle, TextView nowPlayingTitle, UniversalImageView showBackground) {
        this.root = root;
        this.nowPlayingBackground = nowPlayingBackground;
        this.nowPlayingBackgroundGradient = nowPlayingBackgroundGradient;
        this.nowPlayingSubtitle = nowPlayingSubtitle;
        this.nowPlayingTitle = nowPlayingTitle;
        this.showBackground = showBackground;
    }


    /**
     * Each failed lookup leaves id set to that child's id and skips the deeper checks, so the
     * error names the first missing view in this order.
     */
    public static ViewExpandedPlaybarHeroBinding bind(View rootView) {

        int id = R.id.now_playing_background;
        // A child that has the right id but a different class fails with ClassCastException here,
        // not with the missing-view message.
        UniversalImageView nowPlayingBackground = (UniversalImageView) ViewBindings.findChildViewById(rootView, R.id.now_playing_background);
        if (nowPlayingBackground != null) {

            id = R.id.now_playing_background_gradient;
            ImageView nowPlayingBackgroundGradient = (ImageView) ViewBindings.findChildViewById(rootView, R.id.now_playing_background_gradient);
            if (nowPlayingBackgroundGradient != null) {

                id = R.id.now_playing_subtitle;
                TextView nowPlayingSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.now_playing_subtitle);
                if (nowPlayingSubtitle != null) {

                    id = R.id.now_playing_title;
                    TextView nowPlayingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.now_playing_title);
                    if (nowPlayingTitle != null) {

                        id = R.id.show_background;
                        UniversalImageView showBackground = (UniversalImageView) ViewBindings.findChildViewById(rootView, R.id.show_background);
                        if (showBackground != null) {

                            // Casting rootView to ConstraintLayout fails with ClassCastException
                            // if the hero layout's root is another type.
                            return new ViewExpandedPlaybarHeroBinding((ConstraintLayout) rootView, nowPlayingBackground, nowPlayingBackgroundGradient,
                                    nowPlayingSubtitle, nowPlayingTitle, showBackground);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static ViewExpandedPlaybarHeroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate passes false for attachToRoot, so the method returns the inflated view itself;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.view_expanded_playbar_hero, parent, false);
        if (attachToParent) {
            // Attached before bind, so the view stays in the parent even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
