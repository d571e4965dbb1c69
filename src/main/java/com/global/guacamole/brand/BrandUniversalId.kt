package com.global.guacamole.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A brand's universal id (the services config's parent universal id). Parcelable, as a list item's
 * key (the stations selector's) must be.
 */
@Parcelize
@Serializable
@JvmInline
value class BrandUniversalId(val value: String) : Parcelable
