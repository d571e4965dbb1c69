/*
 * Renders a listing block as a header followed by one row per content entry. getItems turns the
 * block into keyed items, and RenderItem draws each one from the state of a ListingBlockViewModel
 * fetched from the page's Koin scope under a key taken from the block, so every item of the block
 * asks for the same view model. Side effects from that view model either open a
 * download-over-mobile-network dialog, held in remembered state, or show a snackbar. Row clicks
 * and dialog choices go back through handleIntent.
 */
package com.global.listing_block.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.global.guacamole.data.bff.layout.Action
import com.global.layout.ui.block.MultiItemBlockRenderer
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.ui.ListingBlockViewModel.SideEffect.ShowDownloadOverMobileNetworkDialog
import com.global.listing_block.ui.ListingBlockViewModel.SideEffect.ShowSnackbar
import com.global.ui_components.compose.LocalCustomSnackbarHostState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

class ListingBlockRenderer(
    override val block: ListingBlock
) : MultiItemBlockRenderer<ListingBlock>(block), KoinComponent {

    @Composable
    override fun RenderItem(item: Item<ListingBlock>) {
        // Nothing is rendered without a page scope, or once it is closed.
        val pageKoinScope = LocalPageKoinScope.current ?: return
        if(pageKoinScope.closed) return
        // Derived from the block, so the header and every row of this block use one key and so one
        // view model; the block itself is handed to the view model's constructor.
        val scopeId = block.hashCode().toString()
        val viewModel = koinViewModel<ListingBlockViewModel>(
            key = scopeId,
            scope = pageKoinScope,
            parameters = { parametersOf(block) }
        )
        // Action waiting for the mobile-network dialog; null means no dialog is shown, and
        // dismissing it sets it back to null.
        var downloadActionForDialog by remember { mutableStateOf<Action?>(null) }
        val snackbarHostState = LocalCustomSnackbarHostState.current
        viewModel.collectSideEffect {
            when(it) {
                is ShowDownloadOverMobileNetworkDialog -> downloadActionForDialog = it.action
                is ShowSnackbar -> snackbarHostState.showSnackbar(
                    title = it.title,
                    message = it.message,
                    isError = it.isError
                )
            }
        }
        downloadActionForDialog?.let {
            DownloadOverMobileNetworkDialog(
                action = it,
                onIntent = viewModel::handleIntent,
                onAlertDialogDismiss = { downloadActionForDialog = null }
            )
        }
        val dataState by viewModel.collectAsState()
        when(val type = item.contentType) {
            is Type.ListingHeader -> {
                ListingHeaderContent(
                    title = block.title,
                    subtitle = block.subtitle
                )
            }
            is Type.ListingItem -> {
                // The view model only maps its content item for item, so index i set in getItems
                // still points at the same entry.
                val listingItem = dataState.content[type.index]
                ListingItemContent(
                    state = dataState,
                    item = listingItem,
                    showDivider = true,
                    isLastItem = type.index == dataState.content.lastIndex,
                    onIntent = viewModel::handleIntent,
                    isActionEnabled = viewModel::isActionVisible
                )
            }
        }
    }

    /**
     * Header first under a fixed key, then one row per entry keyed by index; two entries give
     * header, item.0 and item.1, and empty content gives only the header.
     */
    override fun getItems(block: ListingBlock): List<Item<ListingBlock>> =
        buildList {
            add(Item("ListingBlockRenderer.item.header", Type.ListingHeader, block))
            addAll(List(block.content.size) { index ->
                Item("ListingBlockRenderer.item.${index}", Type.ListingItem(index), block)
            })
        }

    sealed class Type {
        data object ListingHeader : Type()
        data class ListingItem(val index: Int) : Type()
    }

}
