/*
 * Defines a spacing scale in dp on a 4 dp grid, where each xN getter returns N times 4 dp, for
 * example x6 = 24 dp and x24 = 96 dp. The nested Card object repeats the scale from x0 to x16 by
 * reading the outer getters, so card spacing follows any change to the base values, and it has no
 * x24.
 */
package com.global.design_system.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DesignSystemSpacing {
    /**
     * These backing values are private, so callers go through the xN getters, which return the
     * same value on every read.
     */
    private val spacing4 = 4.dp
    private val spacing8 = 8.dp
    private val spacing12 = 12.dp
    private val spacing16 = 16.dp
    private val spacing24 = 24.dp
    private val spacing32 = 32.dp
    private val spacing40 = 40.dp
    private val spacing48 = 48.dp
    private val spacing64 = 64.dp
    private val spacing96 = 96.dp

    val x0: Dp
        get() = 0.dp

    val x1: Dp
        get() = spacing4

    val x2: Dp
        get() = spacing8

    val x3: Dp
        get() = spacing12

    val x4: Dp
        get() = spacing16

    val x6: Dp
        get() = spacing24

    val x8: Dp
        get() = spacing32

    val x10: Dp
        get() = spacing40

    val x12: Dp
        get() = spacing48

    val x16: Dp
        get() = spacing64

    val x24: Dp
        get() = spacing96

    object Card {
        /**
         * These initializers run when Card is first accessed and copy the outer values at that
         * moment, which makes the outer object initialize first.
         */
        private val cardSpacing0: Dp = DesignSystemSpacing.x0
        private val cardSpacing4: Dp = DesignSystemSpacing.x1
        private val cardSpacing8: Dp = DesignSystemSpacing.x2
        private val cardSpacing12: Dp = DesignSystemSpacing.x3
        private val cardSpacing16: Dp = DesignSystemSpacing.x4
        private val cardSpacing24: Dp = DesignSystemSpacing.x6
        private val cardSpacing32: Dp = DesignSystemSpacing.x8
        private val cardSpacing40: Dp = DesignSystemSpacing.x10
        private val cardSpacing48: Dp = DesignSystemSpacing.x12
        private val cardSpacing64: Dp = DesignSystemSpacing.x16

        val x0: Dp
            get() = cardSpacing0
        val x1: Dp
            get() = cardSpacing4
        val x2: Dp
            get() = cardSpacing8
        val x3: Dp
            get() = cardSpacing12
        val x4: Dp
            get() = cardSpacing16
        val x6: Dp
            get() = cardSpacing24
        val x8: Dp
            get() = cardSpacing32
        val x10: Dp
            get() = cardSpacing40
        val x12: Dp
            get() = cardSpacing48
        val x16: Dp
            get() = cardSpacing64
    }
}
