/*
 * Starts prefetching every item of one grid line and returns one handle per item. The layout state
 * is read while snapshot read observation is suspended. When a finish callback is given, each
 * prefetch receives a GridPrefetchCallback. All of these callbacks share one counter, the line's
 * item list and a list for collecting handles. Calling b(i) makes the same request with no
 * callback.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchScope
import androidx.compose.foundation.lazy.grid.b
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref

class GridPrefetchScope(

    val gridState: b
) : LazyGridPrefetchScope {

    override fun a(
        i: Int,
        onPrefetchFinished: PrefetchFinishedCallback?
    ): List<LazyLayoutPrefetchState.PrefetchHandle> {
        val result = ArrayList<LazyLayoutPrefetchState.PrefetchHandle>()
        // The list is allocated only when a callback exists, and stays null otherwise.
        val handlesScope = if (onPrefetchFinished == null) null else ArrayList<Int>()

        // Read the layout state without registering snapshot read observations
        val snapshot = ReadSnapshot.current()
        val onDispose = snapshot?.readObserver()
        // The previous snapshot is restored in the finally block below, so it is reinstated even
        // if a prefetch request throws.
        val previous = ReadSnapshot.makeCurrentNonObservable(snapshot)
        try {

            // The result may be null, and in that case an empty list is returned.
            val measureResult = if (gridState.b) gridState.c_3 else gridState.e.value

            if (measureResult != null) {

                val lineCounter = Ref.IntRef()
                // The counter starts at 1, and one instance is shared by every callback created
                // for this line.
                lineCounter.element = 1

                val itemInfo = measureResult.lineItemsProvider(i)

                for (element in itemInfo) {
                    // Handles are added in the order that lineItemsProvider returns its entries.
                    result.add(
                        gridState.o.a(
                            element.first,
                            element.second,
                            false,
                            GridPrefetchCallback(handlesScope, lineCounter, itemInfo, onPrefetchFinished, i, measureResult)
                        )
                    )
                }
            }
        } finally {
            ReadSnapshot.restoreNonObservable(snapshot, previous, onDispose)
        }

        return result
    }

    /**
     * The cast holds because a() always builds and returns an ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(i: Int): ArrayList<LazyLayoutPrefetchState.PrefetchHandle> =
        a(i, null) as ArrayList<LazyLayoutPrefetchState.PrefetchHandle>
}
