package com.global.guacamole.brand

import kotlinx.serialization.Serializable

/** A brand's sub-theme within its theme, e.g. "90s"; empty for the base theme. */
@Serializable
@JvmInline
value class SubThemeName(val value: String)
