/*
 * Builds an android.resource Uri that refers to a drawable by its type and entry name, not by its
 * numeric id.
 */
package com.global.media_service.impl.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.net.toUri

import com.global.media.ResourceToUriConverter

class ResourceToUriConverterImpl(
    private val context: Context,
    private val toUri: (String) -> Uri = String::toUri
) : ResourceToUriConverter {

    override fun toUri(@DrawableRes resId: Int): Uri {
        return context.resources.run {
            val resourceName = getResourceEntryName(resId)
            val resourceType = getResourceTypeName(resId)

            // The injected parser defaults to AndroidX String.toUri.
            toUri(
                buildString {
                    append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    append("://")
                    append(context.packageName)
                    append("/")
                    append(resourceType)
                    append("/")
                    append(resourceName)
                }
            )
        }
    }
}
