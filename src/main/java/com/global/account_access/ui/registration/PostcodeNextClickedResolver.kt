/*
 * Hands a PostcodeNextClicked registration intent to the supplied mapper, which turns it into an
 * action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * A different intent type throws an Exception naming both classes, and nothing is mapped.
 */
class PostcodeNextClickedResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.PostcodeNextClicked) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.PostcodeNextClicked::class} intent resolver") else intent.let(actionMapper) }
    )
