/*
 * Marker type for the states reducers fold and views render.
 */
package com.global.guacamole.mvi

interface MviState
