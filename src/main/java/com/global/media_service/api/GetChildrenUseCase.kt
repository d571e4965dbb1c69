package com.global.media_service.api

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList

/**
 * Loads the browsable children of a media library node, at most pageSize of them.
 */
interface GetChildrenUseCase {
    suspend operator fun invoke(
        parentId: String,
        pageSize: Int,
        extras: Bundle?,
    ): LibraryResult<ImmutableList<MediaItem>>?
}
