package com.global.guacamole.mvi3

/**
 * Marker for the actions processors turn into reducers.
 */
interface MviAction
