/*
 * Holds typed references to the root and eight required child views of the additional_data layout.
 * Both inflate overloads inflate without attaching, attach to the parent only if asked, and hand
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. The constructor is private, so a binding
 * exists only once every view has been found.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.ui_components.textinputlayout.DateTextInputLayout;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for the additional_data layout: the fields a signed-in account still lacks, and submit. */
public final class AdditionalDataBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputLayout firstNameInputLayout;
    @NonNull
    public final DateTextInputLayout dateOfBirthInputLayout;
    @NonNull
    public final SingleChoiceTextInputLayout genderInputLayout;
    @NonNull
    public final SingleChoiceTextInputLayout countryInputLayout;
    @NonNull
    public final EditText countryEditText;
    @NonNull
    public final TextInputLayout addressPostcodeInputLayout;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Called only from bind after all lookups have succeeded, so none of the fields is null.
     */
    private AdditionalDataBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout emailInputLayout,
        @NonNull TextInputLayout firstNameInputLayout, @NonNull DateTextInputLayout dateOfBirthInputLayout,
        @NonNull SingleChoiceTextInputLayout genderInputLayout, @NonNull SingleChoiceTextInputLayout countryInputLayout,
        @NonNull EditText countryEditText, @NonNull TextInputLayout addressPostcodeInputLayout,
        @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.emailInputLayout = emailInputLayout;
        this.firstNameInputLayout = firstNameInputLayout;
        this.dateOfBirthInputLayout = dateOfBirthInputLayout;
        this.genderInputLayout = genderInputLayout;
        this.countryInputLayout = countryInputLayout;
        this.countryEditText = countryEditText;
        this.addressPostcodeInputLayout = addressPostcodeInputLayout;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditionalDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. That root is what bind needs to cast to ScrollView.
        View root = inflater.inflate(R.layout.additional_data, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalDataBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // A labelled block: any break jumps straight to the throw below, skipping the
        // construction.
        missingId: {
            id = R.id.email_input_layout;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null if nothing matches.
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) break missingId;
            id = R.id.first_name_input_layout;
            TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInputLayout == null) break missingId;
            id = R.id.date_of_birth_input_layout;
            DateTextInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthInputLayout == null) break missingId;
            id = R.id.gender_input_layout;
            SingleChoiceTextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderInputLayout == null) break missingId;
            id = R.id.country_input_layout;
            SingleChoiceTextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryInputLayout == null) break missingId;
            id = R.id.country_edit_text;
            EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
            if (countryEditText == null) break missingId;
            id = R.id.address_postcode_input_layout;
            TextInputLayout addressPostcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressPostcodeInputLayout == null) break missingId;
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break missingId;
            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new AdditionalDataBinding((ScrollView) rootView, emailInputLayout, firstNameInputLayout,
                dateOfBirthInputLayout, genderInputLayout, countryInputLayout, countryEditText,
                addressPostcodeInputLayout, submitButton);
        }
        // getResourceName gives the full "package:id/name" form. For example, if
        // gender_input_layout is absent, the message ends in ":id/gender_input_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
