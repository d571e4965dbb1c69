/*
 * Builds one page of Media3 library children for a parent id by loading metadata through the
 * injected use case and turning each result into a MediaItem. The instance keeps a map from each
 * returned item's id to its child request info, so a later call that browses into that item reuses
 * it, while unknown parents get a default. Each item's id is prefixed with its content type by
 * MediaIdContentType, and its title, artwork, flags and browse hints are copied into media
 * metadata and extras.
 */
package com.global.media_service.impl

import android.net.Uri
import android.os.Bundle
import com.global.car.api.common.GetMediaMetadataUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.auto.ChildRequestInfo
import com.global.media.ContentStyle
import com.global.media.MetadataFlag
import com.global.media_service.api.GetChildrenUseCase
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.rx3.await
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.LibraryResult
import androidx.media3.common.MediaItem

internal class GetChildrenUseCaseImpl(
    private val getMediaMetadataUseCase: GetMediaMetadataUseCase,
    private val schedulers: SchedulerProvider,
) : GetChildrenUseCase {

    /**
     * A later entry for the same id overwrites the earlier one, and nothing in this class removes
     * entries.
     */
    private val childRequestInfoMap = mutableMapOf<String, ChildRequestInfo>()

    override suspend operator fun invoke(
        parentId: String,
        pageSize: Int,
        extras: Bundle?,
    ): LibraryResult<ImmutableList<MediaItem>>? {
        val childRequestInfo = childRequestInfoMap[parentId]
            ?: ChildRequestInfo.createDefault()

        // Loads on the background scheduler, delivers on main, and suspends until the Single
        // succeeds; a failing Single makes await throw, so no result is built.
        val autoMediaItems = getMediaMetadataUseCase(parentId, childRequestInfo)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .await()

        // Keyed by the raw item id, not by the encoded media id built below.
        autoMediaItems.forEach { autoMediaItem ->
            childRequestInfoMap[autoMediaItem.mediaItem.id] = autoMediaItem.childRequestInfo
        }

        val children = autoMediaItems.map { autoMediaItem ->
            autoMediaItem.mediaItem.let {
                MediaItem.Builder().also { builder ->
                    val mediaId = MediaIdContentType.encode(
                        it.id,
                        it.contentType
                    )
                    // An item whose content type string is T and whose id is 42 gets media id
                    // T::42; with no content type the raw id is used.
                    builder.setMediaId(mediaId)
                    it.mediaUri?.let { mediaUri ->
                        builder.setUri(Uri.parse(mediaUri))
                    }

                    val metadataBuilder = androidx.media3.common.MediaMetadata.Builder()
                    metadataBuilder.setTitle(it.title)
                    metadataBuilder.setSubtitle(it.subtitle)
                    val extras = Bundle()

                    // Content style hint values: 1 = list item, 2 = grid item
                    val contentStyleHint = when (it.contentStyle) {
                        ContentStyle.LIST_ITEM -> {
                            1
                        }
                        ContentStyle.GRID_ITEM -> {
                            2
                        }
                        else -> null
                    }

                    // The same hint goes under both the playable and single-item keys; a style
                    // other than list or grid writes neither.
                    contentStyleHint?.let { hint ->
                        extras.putInt(
                            "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT",
                            hint
                        )
                        extras.putInt(
                            "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT",
                            hint
                        )
                    }

                    it.groupTitle?.let { groupTitle ->
                        extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
                    }
                    val progressPercentage = it.completionPercentage
                    // A present completion percentage adds a fixed playback status plus the
                    // percentage as a double; null adds neither.
                    if (progressPercentage != null) {
                        val progress = progressPercentage
                        extras.putInt(
                            "android.media.extra.PLAYBACK_STATUS",
                            1
                        )
                        extras.putDouble(
                            "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                            progress
                        )
                    }
                    if (it.isExplicit) {
                        extras.putLong("android.media.IS_EXPLICIT", 1)
                    }
                    if (it.isDownloaded) {
                        extras.putLong(
                            "android.media.extra.DOWNLOAD_STATUS",
                            2L,
                        )
                    }
                    metadataBuilder.setExtras(extras)
                    // Playable is first set from the flag, and the two known flags then also fix
                    // browsability; any other flag leaves browsable unset.
                    metadataBuilder.setIsPlayable(it.flag == MetadataFlag.PLAYABLE)
                    metadataBuilder.setArtworkUri(it.displayIconUri)

                    when (it.flag) {
                        MetadataFlag.PLAYABLE -> {
                            metadataBuilder.setIsPlayable(true)
                            metadataBuilder.setIsBrowsable(false)
                        }

                        MetadataFlag.BROWSABLE -> {
                            metadataBuilder.setIsBrowsable(true)
                            metadataBuilder.setIsPlayable(false)
                        }
                    }

                    builder.setMediaMetadata(metadataBuilder.build())
                }.build()
            }
        }

        val imList = ImmutableList.builder<MediaItem>()
        // Items are built for the whole result and only the first pageSize are kept; zero gives an
        // empty page and a negative size makes take throw.
        imList.addAll(children.take(pageSize))

        // The library params are always empty, whatever extras the caller passed.
        return LibraryResult.ofItemList(
            imList.build(),
            MediaLibraryService.LibraryParams.Builder().build()
        )
    }
}
