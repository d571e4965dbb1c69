/*
 * Posts ClearBlocksSideEffect to the core on each PageBlocks emission. It never reads the blocks'
 * contents.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviCore
import com.global.layout.domain.PageBlocks
import io.reactivex.rxjava3.functions.Consumer

internal class TopicsChangedConsumer(private val core: MviCore<*, *, *, PageSideEffects>) : Consumer<PageBlocks> {
    override fun accept(blocks: PageBlocks) {
        core.postSideEffect(PageSideEffects.ClearBlocksSideEffect)
    }
}
