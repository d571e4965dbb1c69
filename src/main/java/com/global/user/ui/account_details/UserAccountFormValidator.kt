/*
 * Walks only the visible fields, picks one rule per InputId and shows each failing rule's message
 * on its field. It keeps going after a failure, so every bad field is marked in one pass, and the
 * result is false if any rule failed.
 */
package com.global.user.ui.account_details

import com.global.core.view.FormElement
import com.global.core.view.FormValidator
import com.global.user.utils.FormValidatorRules

/**
 * Applies [FormValidatorRules] by field. Passwords are checked against each other; the postcode
 * against the country entered; dates are read as [DATE_FORMAT].
 */
class UserAccountFormValidator(private val rules: FormValidatorRules) : IUserAccountFormValidator {

    override fun validate(formData: HashMap<InputId, FormElement>): Boolean {
        // Reads a related field's text, empty when that field is absent, so cross-field rules
        // still run.
        fun text(id: InputId) = formData[id]?.text.orEmpty()
        var valid = true
        // Hidden fields are skipped entirely, whatever text they hold.
        formData.filterValues { it.isVisible }.forEach { (id, element) ->
            val value = element.text
            // The when has a branch for every InputId, so each visible field gets exactly one
            // rule.
            val result = when (id) {
                InputId.FIRST_NAME -> rules.validateFirstName(value)
                InputId.SURNAME -> rules.validateSurname(value)
                InputId.EMAIL -> rules.validateEmail(value)
                // The date is checked against DATE_FORMAT here, not against the view's pattern.
                InputId.DATE_OF_BIRTH -> rules.validateDateOfBirth(value, DATE_FORMAT)
                InputId.POST_CODE -> rules.validatePostcode(value, text(InputId.COUNTRY))
                InputId.GENDER -> rules.validateGender(value)
                InputId.COUNTRY -> rules.validateCountry(value)
                InputId.TELEPHONE -> rules.validateTelephone(value, element.widgetValidator)
                InputId.OLD_PASSWORD -> rules.validateOldPassword(value)
                InputId.NEW_PASSWORD -> rules.validateNewPassword(value, text(InputId.OLD_PASSWORD))
                InputId.CONFIRM_PASSWORD -> rules.validateConfirmNewPassword(value, text(InputId.NEW_PASSWORD))
            }
            if (result != FormValidator.Result.SUCCESS) {
                // A null message becomes an empty error text; the field is still marked.
                element.onError(result.message.orEmpty())
                valid = false
            }
        }
        return valid
    }

    companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
    }
}
