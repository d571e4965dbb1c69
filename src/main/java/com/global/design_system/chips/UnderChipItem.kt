/*
 * A chip content piece that is either an icon or a text label.
 */
package com.global.design_system.chips

import com.global.design_system.icons.GlobalIcon

sealed interface UnderChipItem {
    data class Icon(val icon: GlobalIcon) : UnderChipItem
    data class Text(val text: String) : UnderChipItem
}
