/*
 * Wraps an input widget in lambdas so form code can show errors, toggle editing and visibility,
 * focus, read and write text and validate without knowing the widget's type. The two factories
 * bind these lambdas to concrete widgets.
 */
package com.global.core.view

import androidx.core.view.isVisible
import com.global.ui_components.textinputlayout.CountryCodePhoneView
import com.google.android.material.textfield.TextInputLayout

/**
 * Defaults are no-ops or neutral values (empty text, no optional text, valid, visible), so an
 * element given only some lambdas still fits generic form code.
 */
data class FormElement(
    val onError: (message: String) -> Unit = {},
    val resetErrorState: () -> Unit = {},
    val setEditableMode: (editable: Boolean) -> Unit = {},
    val requestFocus: () -> Unit = {},
    val getText: () -> String = { "" },
    val setText: (String) -> Unit = {},
    val getOptionalText: () -> String? = { null },
    val widgetValidator: () -> Boolean = { true },
    val setVisibility: (Boolean) -> Unit = {},
    val getVisibility: () -> Boolean = { true }
) {

    companion object {

        /**
         * Text goes through the inner EditText; if there is none, getText returns the string
         * "null" and setText does nothing. Validation keeps the default, so this element always
         * reports valid.
         */
        fun create(
            inputLayout: TextInputLayout,
            getOptionalText: () -> String? = { null },
        ): FormElement {
            return FormElement(
                onError = { message -> inputLayout.error = message },
                resetErrorState = { inputLayout.error = null },
                setEditableMode = { editable -> inputLayout.isEnabled = editable },
                setVisibility = { value -> inputLayout.isVisible = value },
                requestFocus = { inputLayout.requestFocus() },
                getText = { inputLayout.editText?.text.toString() },
                setText = { value -> inputLayout.editText?.setText(value) },
                getOptionalText = getOptionalText,
                getVisibility = { inputLayout.isVisible },
            )
        }

        /**
         * Errors clear by setting an empty string rather than null, and validity comes from the
         * view's own phone-number check.
         */
        fun create(
            view: CountryCodePhoneView,
            getOptionalText: () -> String? = { null },
        ): FormElement {
            return FormElement(
                onError = { message -> view.error = message },
                resetErrorState = { view.error = "" },
                setEditableMode = { editable -> view.editableMode = editable },
                setVisibility = { value -> view.isVisible = value },
                requestFocus = { view.requestFocus() },
                getText = { view.phoneNumber },
                setText = { value -> view.phoneNumber = value },
                getOptionalText = getOptionalText,
                widgetValidator = { view.isValidPhoneNumber() },
                getVisibility = { view.isVisible },
            )
        }
    }

    val optionalText: String?
        get() = getOptionalText()

    // Read and written through the lambdas on every access, so nothing is cached here.
    var text: String
        get() = getText()
        set(value) {
            setText.invoke(value)
        }

    var isVisible: Boolean
        get() = getVisibility()
        set(value) {
            setVisibility.invoke(value)
        }
}
