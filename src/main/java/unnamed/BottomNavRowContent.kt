/*
 * Emits the bottom-navigation row, one nav item per tab, in list order. A tab is selected when its
 * id equals selectedTabId, and the selection picks its icon tint. Each item gets a click handler
 * kept in the composer's slot and rebuilt only when it must be. The row's change flags (p3) are
 * first widened, and their row-scope bits are then handed on to every item.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import coil.ImageLoader
import com.global.design_system.theme.DesignSystem
import com.global.navigation.impl.data.BottomNavTab

internal class BottomNavRowContent(
    private val items: List<BottomNavTab>,
    private val selectedTabId: String?,
    private val onTabSelected: (Int) -> Unit,
    private val context: Context,
    private val imageLoader: ImageLoader,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Change flags: 4 marks the row scope as changed, 2 as unchanged
        val changed = if (p3 and 6 == 0) p3 or (if (p2.K(p1)) 4 else 2) else p3
        // The tab loop runs only when p2.q returns true; with changed = 2, changed and 0x13 is 2,
        // not 18, so the second argument is true.
        if (p2.q(changed and 1, changed and 0x13 != 18)) {
            items.forEachIndexed { index, item ->
                val isSelected = item.tab.id == selectedTabId
                val iconTint: Long
                // Each branch calls p2.L with its own key, and the single p2.F below follows
                // whichever branch ran, so every L is matched by one F.
                if (isSelected) {
                    p2.L(356755812)
                    iconTint = DesignSystem.getColor(p2, 6).getInteractivePrimaryDefault_0d7_KjU()
                } else {
                    p2.L(356757399)
                    iconTint = DesignSystem.getColor(p2, 6).getTextTertiary_0d7_KjU()
                }
                p2.F()
                // Both tints are passed whether or not the tab is selected; they are the same two
                // colors that the iconTint branches choose between.
                val activeTint = DesignSystem.getColor(p2, 6).getInteractivePrimaryDefault_0d7_KjU()
                val inactiveTint = DesignSystem.getColor(p2, 6).getTextTertiary_0d7_KjU()

                // Reuse the remembered click handler unless the callback or index changed
                val invalid = p2.K(onTabSelected) or p2.d(index)
                var onClick = p2.x()
                // The slot reading RememberSentinel.EMPTY means no handler is stored yet, so one
                // is built for this index even when nothing else changed.
                if (invalid || onClick === RememberSentinel.EMPTY) {
                    onClick = TabClickLambda(onTabSelected, index, 0)
                    p2.r(onClick)
                }

                // The last argument keeps only the row-scope bits (mask 0xe) of changed and adds
                // 0xc00; for example, changed = 4 gives 0xc04.
                BottomNavItem.navItem(
                    p1,
                    isSelected,
                    onClick as () -> Unit,
                    ComposableLambdas.remember(
                        1802979690,
                        TabItemContent(isSelected, item, context, imageLoader, iconTint),
                        p2
                    ),
                    null,
                    false,
                    false,
                    activeTint,
                    inactiveTint,
                    p2,
                    changed and 0xe or 0xc00
                )
            }
        } else {
            // This path runs when p2.q returns false; no tab is emitted.
            p2.D()
        }
    }
}
