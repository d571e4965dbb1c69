/*
 * Defines base stroke widths of 0, 1 and 2 dp as x0 to x2, plus Card sets under Core and LBC that
 * copy those base values when each object is first initialized.
 */
package com.global.design_system.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DesignSystemStroke {
    private val strokeWidth1 = 1.dp
    private val strokeWidth2 = 2.dp

    val x0: Dp
        get() = 0.dp

    val x1: Dp
        get() = strokeWidth1

    val x2: Dp
        get() = strokeWidth2

    object Core {
        object Card {
            /**
             * In Core, all three card widths resolve to the base x0, so Card.x1 and Card.x2 also
             * give 0 dp here.
             */
            private val cardStrokeFirst: Dp = DesignSystemStroke.x0
            private val cardStrokeSecond: Dp = DesignSystemStroke.x0
            private val cardStrokeThird: Dp = DesignSystemStroke.x0

            val x0: Dp
                get() = cardStrokeFirst
            val x1: Dp
                get() = cardStrokeSecond
            val x2: Dp
                get() = cardStrokeThird
        }
    }

    object LBC {
        object Card {
            /**
             * In LBC, each card width maps to the base width with the same index, so x0 is 0 dp,
             * x1 is 1 dp and x2 is 2 dp.
             */
            private val cardStrokeWidth0: Dp = DesignSystemStroke.x0
            private val cardStrokeWidth1: Dp = DesignSystemStroke.x1
            private val cardStrokeWidth2: Dp = DesignSystemStroke.x2

            val x0: Dp
                get() = cardStrokeWidth0
            val x1: Dp
                get() = cardStrokeWidth1
            val x2: Dp
                get() = cardStrokeWidth2
        }
    }
}
