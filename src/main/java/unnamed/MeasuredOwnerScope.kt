/*
 * Pairs a mutable measure result with a layout node; the scope counts as valid exactly when
 * node.y().d() returns true.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.OwnerScope

class MeasuredOwnerScope(
    @JvmField var measureResult: MeasureResult,
    @JvmField val node: androidx.compose.ui.node.i,
    @JvmField val lookaheadScope: androidx.compose.ui.layout.c0? = null
) : OwnerScope {
    override val isValidOwnerScope: Boolean
        get() = node.y().d()
}
