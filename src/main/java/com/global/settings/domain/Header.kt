package com.global.settings.domain

/** The row at the top of the linked devices page: the linked service's name and its link status. */
data class Header(val title: String, val status: String)
