/*
 * Marker type for the actions resolvers produce and processors consume.
 */
package com.global.guacamole.mvi

interface MviAction
