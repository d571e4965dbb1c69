/*
 * Hands only the OnFormFieldTrackingIntent registration intent to the supplied mapper, which turns
 * it into an action.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * A mismatched intent throws an Exception naming both classes, and actionMapper never sees it.
 */
class OnFormFieldTrackingIntentResolver(actionMapper: (MviIntent) -> MviAction): (MviIntent) -> MviAction by (
    { intent -> if (intent !is RegistrationIntent.OnFormFieldTrackingIntent) throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.OnFormFieldTrackingIntent::class} intent resolver") else intent.let(actionMapper) }
    )
