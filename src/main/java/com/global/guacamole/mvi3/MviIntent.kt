package com.global.guacamole.mvi3

/**
 * Marker for what a view asks for; a resolver turns each intent into an action.
 */
interface MviIntent
