package com.global.design_system.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DesignSystemRadius {
    val x0: Dp
        get() = 0.dp
    val x1: Dp
        get() = 4.dp
    val x2: Dp
        get() = 8.dp
    val x3: Dp
        get() = 12.dp
    val x4: Dp
        get() = 16.dp
    val x6: Dp
        get() = 24.dp

    /**
     * Core cards are rounded and follow the base scale.
     */
    object Core {
        object Card {
            val x0: Dp
                get() = DesignSystemRadius.x0
            val x1: Dp
                get() = DesignSystemRadius.x1
            val x2: Dp
                get() = DesignSystemRadius.x2
            val x4: Dp
                get() = DesignSystemRadius.x4
        }
    }

    /**
     * LBC cards are square at every step (they are outlined by a stroke instead).
     */
    object LBC {
        object Card {
            val x0: Dp
                get() = DesignSystemRadius.x0
            val x1: Dp
                get() = DesignSystemRadius.x0
            val x2: Dp
                get() = DesignSystemRadius.x0
            val x4: Dp
                get() = DesignSystemRadius.x0
        }
    }
}
