/*
 * Holds one complete style group: its id and both colours, none of them null.
 */
package com.global.stack_block.data

data class StyleGroupItem(
    val groupId: String,
    val textColor: String,
    val backgroundColor: String
)
