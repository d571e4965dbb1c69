package com.global.car

import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.GetMediaMetadataUseCase
import com.global.car.api.common.PlaybackSpeedManager
import com.global.car.api.common.UpdateContentWithSignInStateUseCase
import com.global.car.api.data.AddEpisodeProgressUseCase
import com.global.car.api.data.CreateContinueListeningBlockUseCase
import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.car.api.data.GetPersonalisedBlocksUseCase
import com.global.car.api.util.MediaBrowserChildUpdates
import com.global.car.data.CarApi
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.car.data.children.MediaBrowserImageUriProviderImpl
import com.global.car.data.common.BrowserApi
import com.global.car.data.common.PersonalisedBlocksApi
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.common.BrowserRepository
import com.global.car.domain.common.PersonalisedBlocksRepository
import com.global.car.domain.root.GetRootsUseCase
import com.global.car.util.MediaBrowserItemsUpdater
import com.global.car.util.MediaBrowserParentUpdater
import com.global.car.util.MetadataUtils
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

// Module that is not created at start; the declaration block registers the car feature's definitions.
val carModule: Module = Module(false).apply {
    // The first three are registered with single, so one shared instance serves every consumer.
    // The use cases, repositories and APIs use factory and build a new object on each lookup.
    single(definition = CarApiImplFactory()) bind CarApi::class
    single(definition = CarConnectionStateImplFactory()) bind CarConnectionState::class
    single(definition = PlaybackSpeedManagerImplFactory()) bind PlaybackSpeedManager::class
    // The car BFF APIs come from the shared CarApi singleton.
    factory<BrowserApi> { get<CarApi>().browserApi }
    factory<PersonalisedBlocksApi> { get<CarApi>().personalisedBlocksApi }
    factory(definition = UpdateContentWithSignInStateUseCaseImplFactory()) bind UpdateContentWithSignInStateUseCase::class
    factory(definition = GetMediaMetadataUseCaseImplFactory()) bind GetMediaMetadataUseCase::class
    factory(definition = GetRootsUseCaseImplFactory()) bind GetRootsUseCase::class
    factory(definition = GetChildrenUseCaseImplFactory()) bind GetChildrenUseCase::class
    factory(definition = BrowserRepositoryImplFactory()) bind BrowserRepository::class
    factory(definition = PersonalisedBlocksRepositoryImplFactory()) bind PersonalisedBlocksRepository::class
    factory(definition = AddEpisodeProgressUseCaseImplFactory()) bind AddEpisodeProgressUseCase::class
    factory(definition = GetMyLibraryUseCaseImplFactory()) bind GetMyLibraryUseCase::class
    factory(definition = GetMyLibraryEpisodesUseCaseImplFactory()) bind GetMyLibraryEpisodesUseCase::class
    factory(definition = CreateContinueListeningBlockUseCaseImplFactory()) bind CreateContinueListeningBlockUseCase::class
    factory(definition = GetPersonalisedBlocksUseCaseImplFactory()) bind GetPersonalisedBlocksUseCase::class
    single { MetadataUtils() }
    // One updater serves both the parent updates and the child updates.
    single { MediaBrowserItemsUpdater() } binds arrayOf(MediaBrowserParentUpdater::class, MediaBrowserChildUpdates::class)
    factory<MediaBrowserImageUriProvider> { MediaBrowserImageUriProviderImpl(get(), get(), get(), get(), get()) }
    factory(definition = CarInfoFactory())
}
