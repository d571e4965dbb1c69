/*
 * Holds a Modifier, its LayoutCoordinates and an optional extra value, and prints all three.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class ModifierInfo(
    val modifier: Modifier,
    val coordinates: LayoutCoordinates,
    val extra: Any? = null
) {
    override fun toString() = "ModifierInfo($modifier, $coordinates, $extra)"
}
