/*
 * Draws one entry of the linked devices list: the Body at the given index, shown by
 * IncentiveBodyView inside padding.
 */
package com.global.settings.ui.linking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.global.feature_awareness.domain.model.Body
import com.global.player.R

// Item content of the linked devices page list: one padded incentive body per entry.
class LinkedDevicesItemContent(private val items: List<Body>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The two-value padding is horizontal then vertical, so space_half goes at the sides and
        // space_2x above and below.
        Box(
                modifier = Modifier.padding(
                        dimensionResource(id = R.dimen.space_half),
                        dimensionResource(id = R.dimen.space_2x)
                )
        ) {
            // An index outside items throws, so callers must pass one below items.size.
            IncentiveBodyView(body = items[index])
        }
    }
}
