/*
 * Builds reducers for the page's Lce state; each returns a lambda that takes the current state as
 * its receiver and yields the next one: an error, freshly loaded content, a retitled copy or the
 * same state.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.block.BlockCollection

internal object PageReducer {
    /**
     * Only Content gets the new title; Loading and every other state come back unchanged, so a
     * title arriving before content loads is dropped.
     */
    fun changeTitleReducer(title: String): LceReducer<PageState> = {
        when (this) {
            is Lce.Content -> {
                this.copy(data = data.copy(topAppBarTitle = title))
            }
            is Lce.Loading -> {
                this
            }
            else -> this
        }
    }

    fun errorReducer(error: Throwable): LceReducer<PageState> = { error.toLceError() }

    fun loadPageReducer(
        title: String?,
        showCurrentDate: Boolean,
        blockCollection: BlockCollection,
    ): LceReducer<PageState> = { content(PageState(topAppBarTitle = title.orEmpty(), showCurrentDate = showCurrentDate, blockCollection = blockCollection)) }

    fun nothing(): LceReducer<PageState> = { this }
}
