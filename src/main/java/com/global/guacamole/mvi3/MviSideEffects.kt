package com.global.guacamole.mvi3

/**
 * Marker for one-off effects a core posts beside its state (navigation, dialogs).
 */
interface MviSideEffects
