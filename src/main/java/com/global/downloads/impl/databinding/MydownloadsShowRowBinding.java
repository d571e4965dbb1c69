/*
 * View binding for one show row in the downloads list: inflate builds
 * R.layout.mydownloads_show_row, and bind checks eleven children in a fixed order before wrapping
 * the root. Six of them are kept as fields: the badge compose view, badge frame, hero background,
 * item image, subtitle and title. The two cards, the two guidelines and the padding space are
 * checked only for presence, so they must stay in the layout even though nothing keeps them.
 */
package com.global.downloads.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class MydownloadsShowRowBinding implements ViewBinding {
    public final ComposeView badgeComposeView;
    public final FrameLayout badgeLayout;
    public final ImageView heroBackground;
    public final UniversalImageView itemImage;
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Argument order matters: subtitle comes before title, matching the order in which bind passes
     * the two TextViews it finds.
     */
    public MydownloadsShowRowBinding(ConstraintLayout rootView, ComposeView badgeComposeView, FrameLayout badgeLayout, ImageView heroBackground, UniversalImageView itemImage, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.badgeComposeView = badgeComposeView;
        this.badgeLayout = badgeLayout;
        this.heroBackground = heroBackground;
        this.itemImage = itemImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MydownloadsShowRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params only, and attaching is done with addView afterwards, so
     * attachToParent set to true needs a non-null parent.
     */
    public static MydownloadsShowRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mydownloads_show_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MydownloadsShowRowBinding bind(View rootView) {
        int id = R.id.background_container;
        // Lookups follow the chain from background_container through to title, and id is updated
        // before each one so the exception names the first missing view. For example, if only
        // item_guideline_right is absent, the message names that guideline.
        if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.badge_compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = R.id.badge_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.card_image;
                    if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.hero_background;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.item_guideline_left;
                            if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.item_guideline_right;
                                if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.item_image;
                                    UniversalImageView universalImageView = (UniversalImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (universalImageView != null) {
                                        id = R.id.padding_space;
                                        if (((Space) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.subtitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = R.id.title;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // all eleven lookups succeed.
                                                    return new MydownloadsShowRowBinding((ConstraintLayout) rootView, composeView, frameLayout, imageView, universalImageView, textView, textView2);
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
        }
        // getResourceName turns the numeric id into its full resource name, giving a readable
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
