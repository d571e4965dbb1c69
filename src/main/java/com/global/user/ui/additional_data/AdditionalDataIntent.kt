package com.global.user.ui.additional_data

import com.global.core.view.FormElement
import com.global.guacamole.mvi.MviIntent
import com.global.user.ui.account_details.InputId

/**
 * What the additional-data screen asks of its presenter: load the account, abort, or submit the
 * form with the pattern its date of birth is written in.
 */
sealed class AdditionalDataIntent : MviIntent {
    object LoadAccountIntent : AdditionalDataIntent()
    object AbortIntent : AdditionalDataIntent()
    data class SubmitIntent(
        val formData: HashMap<InputId, FormElement>,
        val dateFormatPattern: String,
    ) : AdditionalDataIntent()
}
