package com.global.car

import org.koin.core.module.Module

// Module that is not created at start; the declaration block registers the car feature's definitions.
val carModule: Module = Module(false).apply {
    // The first three are registered with single, so one shared instance serves every consumer.
    // All later entries use factory and build a new object on each lookup.
    single(CarApiImplFactory())
    single(CarConnectionStateImplFactory())
    single(PlaybackSpeedManagerImplFactory())
    factory(UpdateContentWithSignInStateUseCaseImplFactory())
    factory(GetMediaMetadataUseCaseImplFactory())
    factory(GetRootsUseCaseImplFactory())
    factory(GetChildrenUseCaseImplFactory())
    factory(BrowserRepositoryImplFactory())
    factory(PersonalisedBlocksRepositoryImplFactory())
    factory(AddEpisodeProgressUseCaseImplFactory())
    factory(GetMyLibraryUseCaseImplFactory())
    factory(GetMyLibraryEpisodesUseCaseImplFactory())
    factory(CreateContinueListeningBlockUseCaseImplFactory())
    factory(GetPersonalisedBlocksUseCaseImplFactory())
    factory(CarInfoFactory())
}
