/*
 * Returns the Content data, or a new default state for any other Lce.
 */
@file:JvmName("FeatureFlagsMenuPresenterKt")

package com.global.debug_menu.ui

import com.global.guacamole.mvi3.Lce

val Lce<FeatureFlagsMenuState>.previousContent: FeatureFlagsMenuState
    get() = (this as? Lce.Content)?.data ?: FeatureFlagsMenuState()
