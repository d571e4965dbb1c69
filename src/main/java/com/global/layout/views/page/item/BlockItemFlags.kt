package com.global.layout.views.page.item

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

/**
 * Draws an item's flags as labels in a flags container: at most two on a large item and one on a
 * small one (viewSize), in FlagType order; flags the app does not know are not drawn.
 */
object BlockItemFlags {

    fun setFlags(viewSize: Int, item: BlockItem, flagsView: ViewGroup?) = setFlags(viewSize, item.flags, flagsView)

    fun setFlags(viewSize: Int, flags: List<FlagType>, flagsView: ViewGroup?) {
        flagsView ?: return
        flagsView.removeAllViews()
        flags.filter { it.label != null }.sorted().take(viewSize).forEach { flag ->
            flagsView.addView(
                TextView(flagsView.context).apply {
                    setText(flag.label!!)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewSize > 1) LARGE_TEXT_SP else SMALL_TEXT_SP)
                }
            )
        }
    }

    private const val LARGE_TEXT_SP = 12f
    private const val SMALL_TEXT_SP = 10f
}
