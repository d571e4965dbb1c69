package com.global.car.data.common

import com.global.car.api.common.GetMediaMetadataUseCase
import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.root.GetRootsUseCase
import com.global.core.ConnectivityManagerWrapper
import com.global.guacamole.auto.ChildRequestInfo
import com.global.guacamole.download.ShowType
import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * Routes a browse request: the root gives the tabs, My Library ids the downloads and subscribed
 * shows, a downloaded show its episodes, and any other id the BFF page of that id (which answers
 * with an offline message while there is no connection).
 */
class GetMediaMetadataUseCaseImpl(
    private val getRootsUseCase: GetRootsUseCase,
    private val getChildrenUseCase: GetChildrenUseCase,
    private val getMyLibraryUseCase: GetMyLibraryUseCase,
    private val getMyLibraryEpisodesUseCase: GetMyLibraryEpisodesUseCase,
    private val connectivityManagerWrapper: ConnectivityManagerWrapper,
) : GetMediaMetadataUseCase {

    override operator fun invoke(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<AutoMediaItem>> {
        val path = parentId.removePrefix("/")
        return when {
            parentId == ROOT_ID -> getRootsUseCase()
            path in LIBRARY_IDS -> getMyLibraryUseCase(path)
            path.startsWith("$PODCAST_DOWNLOADS/") ->
                getMyLibraryEpisodesUseCase(path.removePrefix("$PODCAST_DOWNLOADS/"), ShowType.PODCAST)
            path.startsWith("$CATCH_UP_DOWNLOADS/") ->
                getMyLibraryEpisodesUseCase(path.removePrefix("$CATCH_UP_DOWNLOADS/"), ShowType.RADIO)
            else -> getChildrenUseCase(parentId, childRequestInfo)
        }
    }

    private companion object {
        const val ROOT_ID = "THE_ROOT_ID"
        const val PODCAST_DOWNLOADS = "downloads/podcasts"
        const val CATCH_UP_DOWNLOADS = "downloads/catchup"
        val LIBRARY_IDS = setOf("library", "offline-message", PODCAST_DOWNLOADS, CATCH_UP_DOWNLOADS)
    }
}
