package com.global.guacamole.brand

import kotlinx.serialization.Serializable

/** A brand's universal id (the services config's parent universal id). */
@Serializable
@JvmInline
value class BrandUniversalId(val value: String)
