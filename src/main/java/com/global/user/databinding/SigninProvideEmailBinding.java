/*
 * Wraps the inflated email sign-in layout so callers reach its root, an editable email field, that
 * field's input wrapper and a submit button through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which can also be called directly on a view inflated elsewhere.
 * bind resolves every required child before calling the constructor, so a returned instance never
 * holds a null field.
 */
package com.global.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SigninProvideEmailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final EditText emailInput;

    public final TextInputLayout emailInputLayout;

    public final MaterialButton submitButton;

    @NonNull
    public static SigninProvideEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SigninProvideEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the inflated view itself rather than the parent.
        // Attaching is done by hand below, which needs a non-null parent when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.signin_provide_email, parent, false);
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

    public SigninProvideEmailBinding(ConstraintLayout rootLayout, EditText emailInput,
        TextInputLayout emailInputLayout, MaterialButton submitButton) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.submitButton = submitButton;
    }

    @NonNull
    public static SigninProvideEmailBinding bind(@NonNull View view) {
        // id is set to each ID just before its lookup, so the exception at the end names the first
        // child that was not found; e.g. if the input wrapper is absent, id is 2131362342 when the
        // chain falls through.
        int id = 2131362341;
        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, 2131362341);
        if (emailInput != null) {
            id = 2131362342;
            TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362342);
            if (emailInputLayout != null) {
                id = 2131362981;
                MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362981);
                if (submitButton != null) {
                    id = 2131363046;
                    // This TextView is required to exist but is not kept, so the layout fails to
                    // bind without it even though no field exposes it.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363046) != null) {
                        // Casting the root throws ClassCastException if the given view is not a
                        // ConstraintLayout.
                        return new SigninProvideEmailBinding((ConstraintLayout) view, emailInput, emailInputLayout,
                            submitButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
