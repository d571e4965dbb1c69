package com.global.guacamole.brand

import kotlinx.serialization.Serializable

/** A brand's theme name as the services config gives it, e.g. "heart". */
@Serializable
@JvmInline
value class ThemeName(val value: String)
