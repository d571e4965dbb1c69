/*
 * Inflates the country code phone layout and binds its required views, keeping the root, the
 * country code picker, the edit text and the error and hint labels as fields. Both inflate
 * overloads end in bind. bind looks up every required child, including the barrier, which must
 * exist even though no field keeps it, and builds no binding unless all are present.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class CountryCodePhoneLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final TextView hintLabel;

    public CountryCodePhoneLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountryCodePicker countryCodePicker, @NonNull AppCompatEditText editText,
            @NonNull TextView errorLabel, @NonNull TextView hintLabel) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.editText = editText;
        this.errorLabel = errorLabel;
        this.hintLabel = hintLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container and the
     * view stays detached.
     */
    @NonNull
    public static CountryCodePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to compute layout parameters; attaching is done by addView
     * afterwards. A null parent with attachToParent true fails at addView with
     * NullPointerException.
     */
    @NonNull
    public static CountryCodePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.country_code_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCodePhoneLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Children are looked up in the order picker, barrier, edit text, error label, hint label,
        // so only the first missing one is reported. With the picker and barrier present but the
        // edit text absent, id ends as R.id.edit_text and the two labels are never searched.
        missingId: {
            id = R.id.country_code_picker;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.country_phone_barrier;
            Barrier countryPhoneBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (countryPhoneBarrier == null) {
                break missingId;
            }

            id = R.id.edit_text;
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.error_label;
            TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = R.id.hint_label;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout comes last, so a missing child is reported
            // before a root of another type can fail with ClassCastException.
            return new CountryCodePhoneLayoutBinding((ConstraintLayout) rootView, countryCodePicker,
                    editText, errorLabel, hintLabel);
        }
        // getResourceName yields the package:type/entry form, so the message names the view id
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        String err3 = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(err3);
    }
}
