/*
 * Passes only DateOfBirthNextClicked registration intents on to the supplied mapper, which returns
 * the matching action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * A mismatched intent throws an Exception naming both classes, so a wrong resolver wiring fails
 * loudly.
 */
class DateOfBirthNextClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.DateOfBirthNextClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.DateOfBirthNextClicked::class} intent resolver") else intent.let(actionMapper) }
    )
