/*
 * Builds either lazy-list content or a new linking state from one captured page, chosen by kind.
 * For kind 0, the argument is a LazyListScope: it receives a header item, then one item per entry
 * of the page body, and the call returns Unit. For any other kind, the argument is a LinkingState
 * and the call returns an updated copy that carries the page.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import com.global.settings.ui.linking.ItemContentLambda
import com.global.settings.ui.linking.ItemKeyLambda
import com.global.settings.ui.linking.ItemsLambda
import com.global.settings.ui.linking.LinkingState

internal class AwarenessItemsLambda(
    private val page: FeatureAwarenessPage?,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the list branch, and every other kind value takes the state branch; an
        // argument of the wrong type for the branch throws ClassCastException at the cast.
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as LazyListScope
                scope.item(content = a_2(1319915889, true, ContentLambda3(10, page)))
                // When the page or its body is null, only the header item is added.
                page?.body?.let { body ->
                    val contentType = ItemKeyLambda.INSTANCE
                    // The null key makes the list key body items by their position, so entries
                    // with duplicate contents still get distinct keys.
                    scope.items(
                        body.size,
                        null,
                        ItemsLambda(contentType, body),
                        a_2(802480018, true, ItemContentLambda(body))
                    )
                }
                return Unit
            }

            else -> {
                // The copy is built from the old state, so only the page and the listed flags
                // change.
                val state = p1 as LinkingState
                // Keeps the third and fifth values, replaces the rest
                return state.copy(false, null, state.component3(), page, state.component5(), true)
            }
        }
    }
}
