/*
 * Carries the display details of one downloaded show as a Serializable value with value-based
 * equality.
 */
package com.global.downloads.domain

import com.global.guacamole.brand.BrandDescription
import java.io.Serializable

data class MyDownloadsShow(
    val showId: String,
    val title: String,
    val brandDescription: BrandDescription,
    val imageUrl: String
) : Serializable
