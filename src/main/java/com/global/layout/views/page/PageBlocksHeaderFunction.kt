/*
 * Rx function that bundles each incoming block list with the title and show-current-date flag of
 * the PageBlocks fixed at construction, returning all three as one Triple.
 */
package com.global.layout.views.page

import com.global.layout.domain.PageBlocks
import com.global.layout.views.page.block.Block

import io.reactivex.rxjava3.functions.Function

import kotlin.Triple

internal class PageBlocksHeaderFunction(
    private val blocks: PageBlocks,
) : Function<List<Block>, Triple<String, Boolean, List<Block>>> {

    override fun apply(list: List<Block>): Triple<String, Boolean, List<Block>> {
        return Triple(blocks.title, blocks.showCurrentDate, list)
    }
}
