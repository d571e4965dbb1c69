/*
 * Builds a lazy grid's item list by running the supplied content lambda against itself, so each
 * item or custom call appends an interval to intervals. g exposes that list, and hasContent
 * records whether any interval came from c or carried an explicit span.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.global.favourite_brands.ui.FavouriteBrandsItems
import com.global.my_library.ui.LibraryGridItems

class LazyGridContent(content: Function1<LazyGridScope, Unit>) : LazyLayoutIntervalContent<GridInterval>(), LazyGridScope {
    val scope = GroupTable(this)
    val intervals: MutableIntervalList<GridInterval> = MutableIntervalList()
    var hasContent: Boolean = false

    companion object {
        @JvmField
        val DEFAULT_TYPE: ModuleDefinitions = ModuleDefinitions(24)
    }

    /**
     * This runs after the field initialisers above, so intervals already exists when content calls
     * b or c.
     */
    init {
        content.invoke(this)
    }

    override fun b(count: Int, key: LibraryGridItems, span: FavouriteBrandsItems?, contentType: Function1<*, *>, itemContent: ComposableLambdaImpl) {
        // count items share one interval, and DEFAULT_TYPE stands in when span is null.
        intervals.a(count, GridInterval(key, if (span != null) span else DEFAULT_TYPE, contentType, itemContent))
        if (span != null) {
            hasContent = true
        }
    }

    override fun c(mapper: IntentToActionMapper, content: Function3<*, *, *, *>) {
        // A single interval is always added here.
        intervals.a(1, GridInterval(null, LambdaDispatcher(5, mapper), OptionsFunction(22), ComposableLambdaImpl(-291643851, true, ComposeLambdaAdapter(content, 1))))
        hasContent = true
    }

    override fun g(): MutableIntervalList<GridInterval> {
        return intervals
    }
}
