/*
 * Holds three buttons from the social sign-in layout, plus its root, so callers can reach them
 * without looking each one up. inflate creates the layout and then calls bind, and bind can also
 * wrap a view inflated elsewhere. bind fails with an exception that names the first missing child,
 * so a returned binding has every field set.
 */
package com.global.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;

public final class SocialLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    @NonNull
    public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, not the parent;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.social_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public SocialLoginBinding(ConstraintLayout rootLayout, MaterialButton firstButton,
        MaterialButton secondButton, MaterialButton thirdButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static SocialLoginBinding bind(@NonNull View view) {
        // Each lookup updates id first, so the exception below reports the child being searched
        // for when a lookup fails; e.g. a missing second button leaves id at 2131362442.
        int id = 2131361974;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361974);
        if (firstButton != null) {
            id = 2131362442;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362442);
            if (secondButton != null) {
                id = 2131362818;
                // A TextView is required here but only tested for presence, so it has no field.
                if ((TextView) ViewBindings.findChildViewById(view, 2131362818) != null) {
                    id = 2131363172;
                    MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363172);
                    if (thirdButton != null) {
                        // The root cast throws ClassCastException when bind is handed a view that
                        // is not a ConstraintLayout.
                        return new SocialLoginBinding((ConstraintLayout) view, firstButton, secondButton, thirdButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
