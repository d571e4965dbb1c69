package com.global.user.ui.additional_data

import com.global.core.view.FormElement
import com.global.guacamole.mvi.MviAction
import com.global.user.ui.account_details.InputId

/** The action each [AdditionalDataIntent] resolves to; submit carries the form as entered. */
sealed class AdditionalDataAction : MviAction {
    object LoadAccountAction : AdditionalDataAction()
    object AbortAction : AdditionalDataAction()
    data class SubmitAction(
        val formData: HashMap<InputId, FormElement>,
        val dateFormatPattern: String,
    ) : AdditionalDataAction()
}
