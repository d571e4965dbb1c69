/*
 * Boots dependency injection for the whole app from the Application in one Koin start. The block
 * hands Koin the Application as its Android context, then loads a single list of feature modules.
 * Most entries are plain module values; one is built by a call that receives the Application.
 * Plain single and factory definitions, such as those in webModule, are created when first
 * requested, not here.
 */
package com.sylerio.guacamole

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin for the whole app. The Android context is attached before any module is added.
 * Modules load in list order; a definition in a later module replaces one with the same type and
 * qualifier from an earlier module. One module per line, each fully qualified.
 */
object Dependencies {

    fun start(app: Application) {
        // startKoin sets up the global Koin context and throws if one is already running, so start
        // must be called only once per process.
        startKoin {
            // The context is set before the modules, so any definition asking for a Context
            // resolves to this Application. One example is InjectWebViewQueryParamsUseCase, built
            // by factoryOf in webModule.
            androidContext(app)
            // All modules are loaded in one call, so a get() inside a definition can be supplied
            // by any module in the list, whether it comes earlier or later. For example,
            // webModule's WebAnalyticsImpl(get()) takes its AnalyticsLogger from whichever module
            // declares it. List order matters only for overrides. navigationDi and deepLinksModule
            // come last, so a type either defines replaces the same type from any module above.
            // castImplModule(app) is called while this list is built, so its work runs at
            // start-up, before any module is registered.
            modules(
                listOf(
                    com.global.user.userModule,
                    com.global.action.actionModule,
                    com.global.account_access.accountAccessModule,
                    com.global.ads.adsModule,
                    com.global.analytics.analyticsModule,
                    com.sylerio.guacamole.appModule,
                    com.global.appearance.appearanceModule,
                    com.global.app_variant.appVariantModule,
                    com.global.autoplay_settings.autoplaySettingsModule,
                    com.global.apps_migration.brandAppsMigrationModule,
                    com.global.brandhub.brandHubsModule,
                    com.global.design_system.bottom_sheet.bottomSheetModule,
                    com.global.car.carModule,
                    com.global.cast.castImplModule(app),
                    com.global.catchup.catchUpModule,
                    com.global.collapsed.impl.collapsedPlaybar,
                    com.global.configuration.configurationDependenciesModule,
                    com.global.continue_listening.continueListeningModule,
                    com.global.coreDependencies,
                    com.global.darkmode.darkModeModule,
                    com.global.database.dbModule,
                    com.global.debug_menu.debugMenusModule,
                    com.global.action.add_to_library.impl.addToLibraryActionModule,
                    com.global.action.download.impl.downloadActionModule,
                    com.global.downloads.downloadsModule,
                    com.global.drm.drmModule,
                    com.global.block.episodes_details_block.episodeDetailsBlockModule,
                    com.global.expanded.impl.expandedPlaybar,
                    com.global.expressions.expressionsModule,
                    com.global.error_block.errorBlockModule,
                    com.global.error.errorModule,
                    com.global.event_sync.eventSyncModule,
                    com.global.favourite_brands.favouriteBrandsModule,
                    com.global.feature_toggle.featureModuleModule,
                    com.global.flavoured_configs.flavouredConfigsModule,
                    com.global.httpclient.httpClientModule,
                    com.global.in_app_review.impl.inAppReviewModule,
                    com.global.listing_block.listingBlockModule,
                    com.global.layout.layoutModule,
                    com.global.location.locationDependencies,
                    com.global.localization.localizationModule,
                    com.global.logger.loggerModule,
                    com.sylerio.guacamole.mainUtilsModule,
                    com.global.choose_audience.manageAudienceModule,
                    com.global.media_service.impl.mediaServiceModule,
                    com.global.myradio.myRadioModule,
                    com.global.impl.myLibraryModule,
                    com.global.monetization.impl.monetizationModule,
                    com.global.navigation.navigationModule,
                    com.global.action.navigation.impl.navigationActionModule,
                    com.global.notification.notificationsModule,
                    com.global.on_air_block.onAirBlockModule,
                    com.global.info_banner_block.impl.infoBlockModule,
                    com.global.show_details_block.showDetailsBlockModule,
                    com.global.onboarding.onboardingModule,
                    com.global.action.play.impl.playActionModule,
                    com.global.action.share.impl.shareActionModule,
                    com.global.playback.playbackModule,
                    com.global.playback_progress.impl.playbackProgressModule,
                    com.global.play_data.playDataModule,
                    com.global.playbar.playbarModule,
                    com.global.playlists.playlistsModule,
                    com.global.podcasts.podcastsModule,
                    com.global.schedules_and_catch_up_block.schedulesAndCatchUpBlockModule,
                    com.global.search.searchModule,
                    com.global.settings.settingsModule,
                    com.global.sharecontent.shareContentModule,
                    com.sylerio.guacamole.sharedModule,
                    com.global.social_block.socialBlockModule,
                    com.global.stack_block.stackBlockModule,
                    com.global.stations.stationsModule,
                    com.global.stations_selector.stationsSelectorModule,
                    com.global.subsync.subsyncModule,
                    com.global.settings.text_size.di.textSizeModule,
                    com.global.topic_selector.topicSelectorModule,
                    com.global.userconsent.userConsentModule,
                    com.global.guacamole.utilsModule,
                    com.global.videos.videosModule,
                    com.global.weather_block.weatherBlockModule,
                    com.global.weather_settings.weatherSettingsModule,
                    com.global.webviews.webModule,
                    com.global.navigation.impl.di.navigationDi,
                    com.global.deeplinks.deepLinksModule,
                )
            )
        }
    }
}
