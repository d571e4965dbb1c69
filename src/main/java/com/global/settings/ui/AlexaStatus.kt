/*
 * Carries two flags, enabled and linked, both false unless given.
 */
package com.global.settings.ui

data class AlexaStatus(
    val isEnabled: Boolean = false,
    val isLinked: Boolean = false
)
