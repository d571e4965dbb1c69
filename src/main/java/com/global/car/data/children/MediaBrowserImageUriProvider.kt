/*
 * Turns an image URL into a Uri for media-browser items.
 */
package com.global.car.data.children

import android.net.Uri

interface MediaBrowserImageUriProvider {
    fun resolveOrFetch(
        url: String?,
        parentId: String,
        isBrowsable: Boolean = false,
    ): Uri?
}
