/*
 * Lets a scroll source tell the chip-set animator whether its list is at the top.
 */
package com.global.layout.chips

interface ScrollAtTopSetter {
    var isAtTop: Boolean
}
