package com.global.action

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Finds the [ActionHandler] registered under an action's qualifier.
 */
class ActionHandlerFactory : KoinComponent {

    /**
     * Null when no handler is registered for the action's qualifier.
     */
    fun getActionHandler(action: UserAction): ActionHandler? =
        getKoin().getOrNull(qualifier = named(action.qualifier))
}
