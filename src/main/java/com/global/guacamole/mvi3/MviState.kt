package com.global.guacamole.mvi3

/**
 * Marker for the state a core reduces and a view renders.
 */
interface MviState
