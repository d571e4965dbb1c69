/*
 * Turns a CreateAccountClicked registration intent into an action by handing it to the supplied
 * mapper.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * A different intent type throws an Exception naming both classes instead of being mapped.
 */
class CreateAccountClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.CreateAccountClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.CreateAccountClicked::class} intent resolver") else intent.let(actionMapper) }
    )
