/*
 * Turns artwork URLs into content Uris other packages can read. It looks for the image in Coil's
 * disk cache and exposes the cached file through a FileProvider. It grants read access to every
 * package added through addPackageName. On a cache miss, it returns a placeholder Uri at once and
 * starts a download. When the download succeeds, it resolves the cache again and passes the Uri to
 * the caller's callback.
 */
package com.global.media_service.impl.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.ImageRequest

import com.global.core.ContextUtils
import com.global.media.ImageUriProvider
import com.global.media.ResourceToUriConverter
import com.global.media_service.api.client.BrandHelper
import com.global.player.R

import java.io.File

class ImageUriProviderImpl(
    private val context: Context,
    brandHelper: BrandHelper,
    resourceConverter: ResourceToUriConverter,
    private val imageLoader: ImageLoader =
        ImageLoader.Builder(context).diskCache {
            /**
             * Lookups use this disk cache, so a custom loader without one makes every lookup miss.
             */
            DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
        }.build(),
    private val provideFileUri: (File) -> Uri = { file ->
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    },
    private val buildImageRequest: (
        data: String?,
        onImageLoaded: () -> Unit
    ) -> ImageRequest = { data: String?, onImageLoaded: () -> Unit ->
        ImageRequest.Builder(context)
            .data(data)
            .listener(ImageLoadSuccessListener(onImageLoaded))
            .build()
    },
    private val fallbackUri: Uri = resourceConverter.toUri(
        ContextUtils.resolveAttribute(context, brandHelper.getGlobalMoodTheme(), R.attr.artworkPlaceholder).resourceId
    )
) : ImageUriProvider,
    PackageNameRepo {

    // Only packages added before a lookup get a grant for that lookup's Uri.
    private val packageNames = mutableSetOf<String>()

    // Returns null when the loader has no disk cache or no entry for the key.
    private fun getCachedUri(data: String): Uri? {
        imageLoader.diskCache?.let { cache ->
            cache.openSnapshot(data)?.let { snapshot ->
                val file = snapshot.data.toFile()

                // Only the file reference is kept after the snapshot is closed.
                snapshot.close()

                val uri = provideFileUri(file)

                // Access is granted again for every package on every hit.
                packageNames.forEach { packageName ->
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                return uri
            }
        }

        return null
    }

    override fun addPackageName(packageName: String) {
        packageNames.add(packageName)
    }

    override fun resolveOrFetch(
        url: String?,
        onImageLoaded: (Uri) -> Unit
    ): Uri {
        // A null URL gets the themed placeholder and nothing is fetched.
        val data = url ?: return fallbackUri

        getCachedUri(data)?.let { return it }

        imageLoader.enqueue(
            buildImageRequest(data) {
                // The load's success is followed by a new cache lookup, so onImageLoaded runs only
                // if the image now resolves from disk.
                getCachedUri(data)?.let(onImageLoaded)
            }
        )

        // The caller gets the placeholder now and the real Uri later through onImageLoaded.
        return fallbackUri
    }

    companion object {
        const val NONE = 0
    }
}
