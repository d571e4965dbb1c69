/*
 * Inflates the expanded playbar live-flag layout and wraps its root LinearLayout together with the
 * card and the text view found inside it. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if one is absent, so a returned binding always holds non-null
 * views.
 */
package com.global.playbar.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.global.playbar.R;

public final class ViewExpandedPlaybarLiveFlagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView flagCard;

    @NonNull
    public final TextView flagText;

    public ViewExpandedPlaybarLiveFlagBinding(@NonNull LinearLayout rootView, @NonNull CardView flagCard, @NonNull TextView flagText) {
        this.rootView = rootView;
        this.flagCard = flagCard;
        this.flagText = flagText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewExpandedPlaybarLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExpandedPlaybarLiveFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; a given parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.view_expanded_playbar_live_flag, parent, false);
        // The view is added to parent by hand, so passing true with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExpandedPlaybarLiveFlagBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.flag_card;
            CardView flagCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (flagCard == null) {
                break missingId;
            }
            id = R.id.flag_text;
            TextView flagText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flagText == null) {
                break missingId;
            }
            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ViewExpandedPlaybarLiveFlagBinding((LinearLayout) rootView, flagCard, flagText);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
