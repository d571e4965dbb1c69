package com.global.layout.chips.domain

import com.global.navigation.PageType

/** What the icon under a chip opens: a page type and, when it has one, its address. */
data class UnderChipSource(val type: PageType, val href: String?)
