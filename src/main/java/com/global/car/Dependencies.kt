package com.global.car

import org.koin.core.module.Module

// Module that is not created at start; the declaration block registers the car feature's definitions.
val carModule: Module = Module(false).apply {
    // The first three are registered with single, so one shared instance serves every consumer.
    // All later entries use factory and build a new object on each lookup.
    single(definition = CarApiImplFactory())
    single(definition = CarConnectionStateImplFactory())
    single(definition = PlaybackSpeedManagerImplFactory())
    factory(definition = UpdateContentWithSignInStateUseCaseImplFactory())
    factory(definition = GetMediaMetadataUseCaseImplFactory())
    factory(definition = GetRootsUseCaseImplFactory())
    factory(definition = GetChildrenUseCaseImplFactory())
    factory(definition = BrowserRepositoryImplFactory())
    factory(definition = PersonalisedBlocksRepositoryImplFactory())
    factory(definition = AddEpisodeProgressUseCaseImplFactory())
    factory(definition = GetMyLibraryUseCaseImplFactory())
    factory(definition = GetMyLibraryEpisodesUseCaseImplFactory())
    factory(definition = CreateContinueListeningBlockUseCaseImplFactory())
    factory(definition = GetPersonalisedBlocksUseCaseImplFactory())
    factory(definition = CarInfoFactory())
}
