/*
 * Inflates the alert dialog layout, a MaterialCardView holding accept and cancel buttons plus body
 * and title texts, and builds a binding that keeps only the card root. bind must find all four
 * children before it returns. Otherwise it throws NullPointerException naming the first one it
 * could not find.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ViewAlertDialogBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    public ViewAlertDialogBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the card detached and its root layout parameters
     * unresolved.
     */
    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the inflater itself never attaches, because it
     * is passed false.
     */
    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The search order is accept button, body, cancel button, title. With only the title
        // missing, the first three are found and id holds R.id.title when the block is left.
        missingId: {
            id = R.id.acceptBtn;
            MaterialButton acceptBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            MaterialButton cancelBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView passes all lookups and then fails here with
            // ClassCastException.
            return new ViewAlertDialogBinding((MaterialCardView) rootView);
        }
        // getResourceName turns the stored integer into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
