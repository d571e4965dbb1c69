/*
 * Builds the audio service client's Koin module. It wraps the given BrandHelper as an
 * InternalBrandHelper and registers the playback action providers, handler, metadata and
 * notification classes. It also exposes the Injector's objects and the Analytics argument as
 * singletons.
 */
@file:JvmName("KoinKt")

package com.sylerio.audioservice.client

import com.global.logger.api.crashlytics.ICrashlyticsLogger
import com.global.media_service.api.notification.NotificationBuilder
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.sylerio.audioservice.metadata.IceCastMetadataModel
import com.sylerio.audioservice.metadata.InstantMetadataModel
import com.sylerio.audioservice.metadata.MetadataTrackInfoDecoder
import com.sylerio.audioservice.service.actions.BackToLiveActionProvider
import com.sylerio.audioservice.service.actions.ChangePlaybackSpeedActionProvider
import com.sylerio.audioservice.service.actions.FastForwardActionProvider
import com.sylerio.audioservice.service.actions.ForwardToLiveActionProvider
import com.sylerio.audioservice.service.actions.PlaybackActionsHandler
import com.sylerio.audioservice.service.actions.RestartActionProvider
import com.sylerio.audioservice.service.actions.RewindActionProvider
import com.sylerio.audioservice.service.actions.SkipActionProvider
import com.sylerio.audioservice.service.builder.MediaItemBuilder
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun createModule(injector: Injector, analytics: Analytics, brandHelper: BrandHelper) = module {
    // Consumers resolve the wrapper, typed as InternalBrandHelper, rather than the BrandHelper
    // passed in.
    single<InternalBrandHelper> { BrandHelperImpl(brandHelper) }
    // factoryOf gives each requester a new MediaItemBuilder. Every other definition here is
    // created once per Koin context.
    factoryOf(::MediaItemBuilder)
    // singleOf fills constructor parameters from loaded definitions, so those dependencies must be
    // registered before first resolution.
    singleOf(::RewindActionProvider)
    singleOf(::FastForwardActionProvider)
    singleOf(::ChangePlaybackSpeedActionProvider)
    singleOf(::RestartActionProvider)
    singleOf(::BackToLiveActionProvider)
    singleOf(::ForwardToLiveActionProvider)
    singleOf(::SkipActionProvider)
    single { PlaybackActionsHandler() }

    singleOf(::InstantMetadataModel)

    single { NotificationCreator() }
    single { MetadataTrackInfoDecoder() }

    // Dependencies we don't have control over

    single<NotificationStrategyFactory> { injector.notificationStrategyFactory() }
    // Each lambda calls the injector on first request, and Koin then caches the result.
    single<NotificationBuilder> { injector.notificationBuilder() }
    single<ICrashlyticsLogger> { injector.crashlyticsLogger() }
    single<IceCastMetadataModel> { injector.iceCastMetadataModel() }
    // Registered exactly as passed in, not constructed.
    single<Analytics> { analytics }
}
