/*
 * Watches a flow of page indices and turns each change of page into a carousel interaction event
 * for the tracker. The last page seen is kept in a shared Ref.IntRef, so it persists across
 * emissions and can be read or preset by whoever supplies it. A one-shot BooleanFlag lets the
 * owner suppress the next change. Raw indices are wrapped by pageCount before they are reported.
 * The labels for each page come from style.j().
 */
package unnamed

import com.revenuecat.purchases.paywalls.events.PaywallComponentType
import com.revenuecat.purchases.paywalls.events.a_2
import com.revenuecat.purchases.ui.revenuecatui.components.style.g
import com.revenuecat.purchases.ui.revenuecatui.helpers.PaywallComponentInteractionTracker

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that captures page events and sends the appropriate event to the provided [tracker].
 */
class CarouselPageChangeCollector(
    val lastPage: Ref.IntRef,
    val ignoreFlag: BooleanFlag,
    val pageCount: Int,
    val tracker: PaywallComponentInteractionTracker,
    val style: g,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // If the same index is emitted again, nothing happens: no event is sent and no state
        // changes.
        if (value != lastPage.element) {
            // Reading the flag also clears it, so it skips at most one change.
            val ignored = ignoreFlag.value
            ignoreFlag.value = false
            if (!ignored) {
                // Wrapping example: with pageCount 3, value 7 gives index 1. A pageCount of 0
                // throws ArithmeticException, and a negative value gives a negative remainder.
                val actualIndex = value % pageCount
                val actualLastPage = lastPage.element % pageCount
                // getOrNull yields null for an index outside the list, and ifBlank turns a blank
                // label into null, so fromId and toId are either non-blank or null.
                val fromId = style.j()
                    .getOrNull(actualLastPage)
                    ?.ifBlank { null }
                val toId = style.j()
                    .getOrNull(actualIndex)
                    ?.ifBlank { null }

                val change = CarouselPageChange(
                    eventContext = style.t,
                    toIndex = actualIndex,
                    fromIndex = actualLastPage,
                    pageCount = style.a,
                    fromId = fromId,
                    toId = toId,
                )
                // The reported page count is taken from style.a, not from the pageCount used for
                // wrapping. The component id sent is the destination index as a string.
                tracker.a(
                    a_2(
                        PaywallComponentType.CAROUSEL,
                        change.eventContext,
                        change.toIndex.toString(),
                        null,
                        change.fromIndex,
                        change.toIndex,
                        change.fromId,
                        change.toId,
                        change.pageCount,
                    ),
                )
            }
            // This runs whether or not the event was sent, so the next change is measured from
            // this page.
            lastPage.element = value
        }
    }
}
