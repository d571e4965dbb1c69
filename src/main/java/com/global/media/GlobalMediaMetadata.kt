package com.global.media

import android.net.Uri
import com.global.guacamole.data.bff.my_library.ContentType

/** One car browse item: what it shows, how it is laid out and what it plays. */
data class GlobalMediaMetadata(
    val id: String,
    val title: String?,
    val flag: MetadataFlag,
    val subtitle: String? = null,
    val imageUri: Uri? = null,
    val streamId: String? = null,
    val contentType: ContentType? = null,
    val contentStyle: ContentStyle? = null,
    val parentTitle: String? = null,
    val progress: Double? = null,
    val isExplicit: Boolean = false,
    val streamUrl: String? = null,
    val canDownload: Boolean = false,
) {
    val mediaUri: String? get() = streamUrl

    val displayIconUri: Uri? get() = imageUri

    /** Items of one block are grouped under the block's title. */
    val groupTitle: String? get() = parentTitle

    val completionPercentage: Double? get() = progress

    /** A local file to play means the episode is downloaded. */
    val isDownloaded: Boolean get() = canDownload
}
