/*
 * One search result. The badge defaults to null, and SearchListItem.Item reuses id as its row id.
 */
package com.global.search.data

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.compose.model.BadgeParams

data class SearchItem(
    val id: String,
    val title: String,
    val label: String,
    val labelContentDescription: String,
    val image: String,
    val link: Link,
    val badge: BadgeParams? = null,
)
