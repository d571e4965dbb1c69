package com.global.media_service.api

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList

/**
 * Answers a browser's request for the children of parentId.
 */
interface RequestChildrenUseCase {
    /**
     * Told each time a browser asks for the children of parentId, before they are loaded.
     */
    suspend fun onGetChildrenCallback(parentId: String)

    suspend operator fun invoke(parentId: String, pageSize: Int): LibraryResult<ImmutableList<MediaItem>>?
}
