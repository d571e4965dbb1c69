/*
 * Lets only a StartListeningClicked registration intent through to the supplied mapper, which
 * returns the matching action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Any other intent type throws an Exception naming both classes before actionMapper could run.
 */
class StartListeningClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.StartListeningClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.StartListeningClicked::class} intent resolver") else intent.let(actionMapper) }
    )
