/*
 * Shows the date string from CurrentDateBlockViewModel's state in the secondary text colour,
 * padded by x4 spacing on each side.
 */
package com.global.layout.views.page.block.compose.views.current_date_block.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/** Today's date above a page's blocks. */
@Composable
fun CurrentDateBlock(modifier: Modifier = Modifier) {
    // Koin supplies the view model scoped to the nearest ViewModelStoreOwner.
    val viewModel = koinViewModel<CurrentDateBlockViewModel>()
    // Each new state recomposes this block, so a changed date redraws the text.
    val state by viewModel.collectAsState()
    Text(
        text = state.date,
        modifier = modifier.padding(horizontal = DesignSystem.spacing.x4),
        color = DesignSystem.color.textSecondary,
    )
}
