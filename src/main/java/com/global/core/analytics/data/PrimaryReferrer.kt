package com.global.core.analytics.data

import java.io.Serializable

/** The screen a navigation started from: its universal link and its href. */
data class PrimaryReferrer(
    val screenUniversalLink: String? = null,
    val href: String = "",
) : Serializable
