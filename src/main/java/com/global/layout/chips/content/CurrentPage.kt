/*
 * Pairs a shown page's view id with its controller.
 */
package com.global.layout.chips.content

import com.global.navigation.chips.NestedPageController

data class CurrentPage(val viewId: Int, val controller: NestedPageController)
