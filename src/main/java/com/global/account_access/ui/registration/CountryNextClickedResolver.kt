/*
 * Lets only a CountryNextClicked registration intent through to the supplied mapper, which turns
 * it into an action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Any other intent type throws an Exception naming both classes, and actionMapper is never called.
 */
class CountryNextClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.CountryNextClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.CountryNextClicked::class} intent resolver") else intent.let(actionMapper) }
    )
