package com.global.guacamole.data.bff.layout

/**
 * Changes how an action behaves while the expression named by [active] evaluates to true.
 */
sealed class ActionModifier {
    abstract val active: String

    /** While active the action is locked; [action] runs instead (e.g. a sign-in or upsell). */
    data class Locked(override val active: String, val action: Action) : ActionModifier()

    /** While active the action is shown disabled. */
    data class Disabled(override val active: String) : ActionModifier()
}
