/*
 * Inflates the message dialog layout and verifies that its ConstraintLayout root holds a body
 * text, a close image, a done button, an image and a title. The binding stores just the root. Both
 * inflate overloads route through bind, which throws instead of returning a partial binding.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ViewMessageDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ViewMessageDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload: no parent, and nothing is attached.
     */
    @NonNull
    public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to build layout parameters. When asked, the view is
     * attached through addView, which needs parent to be non-null.
     */
    @NonNull
    public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in the order body, close_btn, doneBtn, image, title. If doneBtn and image
        // were both missing, id stops at R.id.doneBtn and image is never looked up, so only
        // doneBtn is named.
        missingId: {
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.doneBtn;
            MaterialButton doneBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ConstraintLayout cast follows all lookups, so missing children are reported
            // before a wrong root type.
            return new ViewMessageDialogBinding((ConstraintLayout) rootView);
        }
        // The message uses the resource name rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
