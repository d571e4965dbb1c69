/*
 * Hands an EmailNextClicked registration intent to the supplied mapper, which turns it into the
 * action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Any other intent type throws an Exception naming both classes, and nothing is mapped.
 */
class EmailNextClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.EmailNextClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.EmailNextClicked::class} intent resolver") else intent.let(actionMapper) }
    )
