package com.global.settings.domain

/** The linked devices page's explanatory text. */
data class Description(val text: String?)
