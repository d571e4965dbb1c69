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
        startKoin {
            androidContext(app)
            modules(
                listOf(
//                  com.global.user.userModule,  // not in the build yet
//                  com.global.action.actionModule,  // not in the build yet
//                  com.global.account_access.accountAccessModule,  // not in the build yet
//                  com.global.ads.adsModule,  // not in the build yet
//                  com.global.analytics.analyticsModule,  // not in the build yet
                    com.sylerio.guacamole.appModule,
                    com.global.app_variant.appVariantModule,
//                  com.global.autoplay_settings.autoplaySettingsModule,  // not in the build yet
//                  com.global.brandhub.brandHubsModule,  // not in the build yet
                    com.global.design_system.bottom_sheet.bottomSheetModule,
//                  com.global.car.carModule,  // not in the build yet
//                  com.global.cast.castImplModule(app),  // not in the build yet
//                  com.global.catchup.catchUpModule,  // not in the build yet
//                  com.global.collapsed.impl.collapsedPlaybar,  // not in the build yet
//                  com.global.configuration.configurationDependenciesModule,  // not in the build yet
//                  com.global.continue_listening.continueListeningModule,  // not in the build yet
//                  com.global.coreDependencies,  // not in the build yet
//                  com.global.darkmode.darkModeModule,  // not in the build yet
//                  com.global.database.dbModule,  // not in the build yet
//                  com.global.debug_menu.debugMenusModule,  // not in the build yet
                    com.global.action.add_to_library.impl.addToLibraryActionModule,
//                  com.global.action.download.impl.downloadActionModule,  // not in the build yet
//                  com.global.downloads.downloadsModule,  // not in the build yet
//                  com.global.drm.drmModule,  // not in the build yet
//                  com.global.block.episodes_details_block.episodeDetailsBlockModule,  // not in the build yet
//                  com.global.expanded.impl.expandedPlaybar,  // not in the build yet
//                  com.global.expressions.expressionsModule,  // not in the build yet
//                  com.global.error_block.errorBlockModule,  // not in the build yet
                    com.global.error.errorModule,
//                  com.global.event_sync.eventSyncModule,  // not in the build yet
//                  com.global.favourite_brands.favouriteBrandsModule,  // not in the build yet
//                  com.global.feature_toggle.featureModuleModule,  // not in the build yet
//                  com.global.flavoured_configs.flavouredConfigsModule,  // not in the build yet
//                  com.global.httpclient.httpClientModule,  // not in the build yet
//                  com.global.in_app_review.impl.inAppReviewModule,  // not in the build yet
//                  com.global.listing_block.listingBlockModule,  // not in the build yet
//                  com.global.layout.layoutModule,  // not in the build yet
//                  com.global.location.locationDependencies,  // not in the build yet
//                  com.global.localization.localizationModule,  // not in the build yet
//                  com.global.logger.loggerModule,  // not in the build yet
                    com.sylerio.guacamole.mainUtilsModule,
//                  com.global.choose_audience.manageAudienceModule,  // not in the build yet
//                  com.global.media_service.impl.mediaServiceModule,  // not in the build yet
//                  com.global.myradio.myRadioModule,  // not in the build yet
//                  com.global.impl.myLibraryModule,  // not in the build yet
//                  com.global.monetization.impl.monetizationModule,  // not in the build yet
//                  com.global.navigation.navigationModule,  // not in the build yet
//                  com.global.action.navigation.impl.navigationActionModule,  // not in the build yet
//                  com.global.notification.notificationsModule,  // not in the build yet
//                  com.global.on_air_block.onAirBlockModule,  // not in the build yet
//                  com.global.info_banner_block.impl.infoBlockModule,  // not in the build yet
//                  com.global.show_details_block.showDetailsBlockModule,  // not in the build yet
//                  com.global.onboarding.onboardingModule,  // not in the build yet
//                  com.global.action.play.impl.playActionModule,  // not in the build yet
//                  com.global.action.share.impl.shareActionModule,  // not in the build yet
//                  com.global.playback.playbackModule,  // not in the build yet
//                  com.global.playback_progress.impl.playbackProgressModule,  // not in the build yet
//                  com.global.play_data.playDataModule,  // not in the build yet
//                  com.global.playbar.playbarModule,  // not in the build yet
//                  com.global.playlists.playlistsModule,  // not in the build yet
//                  com.global.podcasts.podcastsModule,  // not in the build yet
//                  com.global.schedules_and_catch_up_block.schedulesAndCatchUpBlockModule,  // not in the build yet
//                  com.global.search.searchModule,  // not in the build yet
//                  com.global.settings.settingsModule,  // not in the build yet
//                  com.global.sharecontent.shareContentModule,  // not in the build yet
                    com.sylerio.guacamole.sharedModule,
//                  com.global.social_block.socialBlockModule,  // not in the build yet
//                  com.global.stack_block.stackBlockModule,  // not in the build yet
//                  com.global.stations.stationsModule,  // not in the build yet
//                  com.global.stations_selector.stationsSelectorModule,  // not in the build yet
//                  com.global.subsync.subsyncModule,  // not in the build yet
//                  com.global.settings.text_size.di.textSizeModule,  // not in the build yet
//                  com.global.topic_selector.topicSelectorModule,  // not in the build yet
//                  com.global.userconsent.userConsentModule,  // not in the build yet
                    com.global.guacamole.utilsModule,
//                  com.global.videos.videosModule,  // not in the build yet
//                  com.global.weather_block.weatherBlockModule,  // not in the build yet
//                  com.global.weather_settings.weatherSettingsModule,  // not in the build yet
                    com.global.webviews.webModule,
                )
            )
        }
    }
}
