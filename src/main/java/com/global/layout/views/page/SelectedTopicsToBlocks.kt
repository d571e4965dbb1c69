/*
 * Ignores the selected-topics value, empty or present, and always returns the page it was built
 * with.
 */
package com.global.layout.views.page

import com.global.layout.domain.PageBlocks
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class SelectedTopicsToBlocks(
    private val blocks: PageBlocks,
) : Function<Optional<List<String>>, PageBlocks> {
    override fun apply(optional: Optional<List<String>>): PageBlocks = blocks
}
