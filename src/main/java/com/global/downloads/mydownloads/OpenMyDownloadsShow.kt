/*
 * Declares one operation that opens a show, given its id, title, brand and image.
 */
package com.global.downloads.mydownloads

import android.content.Context
import com.global.guacamole.brand.BrandDescription

interface OpenMyDownloadsShow {
    fun open(context: Context, showId: String, title: String, brandDescription: BrandDescription, imageUrl: String)
}
