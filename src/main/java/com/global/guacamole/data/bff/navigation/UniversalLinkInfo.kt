package com.global.guacamole.data.bff.navigation

import com.global.guacamole.data.bff.layout.Action

/**
 * A universal link resolved by the BFF: the [link] it opens, the tab to prefer, the expression
 * that says whether it is enabled, and the actions to run in order.
 */
data class UniversalLinkInfo(
    val link: Link,
    val preferredTab: String = "",
    val isEnabled: String = "",
    val actions: List<Action> = emptyList(),
) : java.io.Serializable
