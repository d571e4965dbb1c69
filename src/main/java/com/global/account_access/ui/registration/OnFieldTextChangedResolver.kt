/*
 * Passes only the OnFieldTextChanged registration intent on to the supplied mapper, which builds
 * the action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Any other intent type throws an Exception naming both classes instead of being mapped.
 */
class OnFieldTextChangedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.OnFieldTextChanged) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.OnFieldTextChanged::class} intent resolver") else intent.let(actionMapper) }
    )
