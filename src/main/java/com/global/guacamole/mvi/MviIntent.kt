/*
 * Marker type for view intents; resolvers are registered by their class.
 */
package com.global.guacamole.mvi

interface MviIntent
