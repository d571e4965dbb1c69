package com.global.stack_block.data

/**
 * One cluster of a stack block as drawn: items sharing a background colour drawn together on one
 * card, or a single row of items without a colour of its own. A row holds one item, or two side by
 * side.
 */
sealed class ClusterParams {

    data class CustomCluster(
        val rows: List<List<StackBlockContentParams>>,
        val backgroundColor: String,
    ) : ClusterParams()

    data class DefaultStackItem(
        val row: List<StackBlockContentParams>,
    ) : ClusterParams()
}
