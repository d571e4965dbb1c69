/*
 * Lets only an OnCustomerSupportEmailError registration intent reach the supplied mapper, which
 * turns it into an action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * actionMapper is called directly rather than through let, which gives the same result; a
 * mismatched intent throws an Exception.
 */
class OnCustomerSupportEmailErrorResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.OnCustomerSupportEmailError) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.OnCustomerSupportEmailError::class} intent resolver") else actionMapper(intent) }
    )
