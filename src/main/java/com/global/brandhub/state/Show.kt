/*
 * Describes a show; only the hub background URL is required, while the other fields are nullable.
 */
package com.global.brandhub.state

import android.graphics.drawable.Drawable

data class Show(
    val name: String?,
    val schedule: String?,
    val artworkUrl: String?,
    val hubBackgroundUrl: String,
    val fallbackDrawable: Drawable?
)
