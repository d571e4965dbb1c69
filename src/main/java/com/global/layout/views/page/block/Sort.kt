package com.global.layout.views.page.block

/**
 * How the page may reorder a block: by the topic named in the BFF "sort_by" value. Blocks of the
 * user's selected topics move ahead of the other sortable blocks.
 */
data class Sort(val topic: String)
