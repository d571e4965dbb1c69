/*
 * Picks the image for a browse item. A browsable item with no URL gets the bundled folder icon,
 * unless this is the mobile variant or the car manufacturer is "BMW", in which case it gets null.
 * Every other request goes to ImageUriProvider, which publishes the parent id when a fetch
 * finishes so that node can refresh.
 */
package com.global.car.data.children

import android.net.Uri
import com.global.car.util.MediaBrowserParentUpdater
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.media.ImageUriProvider
import com.global.media.ResourceToUriConverter
import com.global.player.R

internal class MediaBrowserImageUriProviderImpl(
    resourceConverter: ResourceToUriConverter,
    private val getImageUri: ImageUriProvider,
    private val carInfo: CarInfo,
    private val config: BuildConfiguration,
    private val parentUpdater: MediaBrowserParentUpdater,
    private val folderIconUri: Uri = resourceConverter.toUri(R.drawable.folder_icon),
) : MediaBrowserImageUriProvider {

    override fun resolveOrFetch(
        url: String?,
        parentId: String,
        isBrowsable: Boolean,
    ): Uri? {
        // isBrowsable defaults to false in the interface, so callers that omit it always take the
        // delegate branch.
        return if (isBrowsable && url == null) {
            if (config.platformVariant != PlatformVariant.MOBILE && carInfo.manufacturer != "BMW") {
                folderIconUri
            } else {
                null
            }
        } else {
            getImageUri.resolveOrFetch(
                url = url,
                onFetchFinished = { parentUpdater.publish(parentId) },
            )
        }
    }
}
