/*
 * Passes only a PasswordNextClicked registration intent to the supplied mapper, which produces the
 * action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Any other intent type throws an Exception naming both classes instead of being mapped.
 */
class PasswordNextClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.PasswordNextClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.PasswordNextClicked::class} intent resolver") else intent.let(actionMapper) }
    )
