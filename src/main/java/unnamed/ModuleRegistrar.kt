/*
 * Registers Koin definitions for several feature areas, and supplies the small callbacks that
 * those registrations use, all through one function object whose moduleId selects the work done in
 * invoke. Ids 0 to 15 receive a DefinitionModule and declare singletons and factories, mostly in
 * the root scope. Ids 16 to 21, 23 to 28 and every unlisted id receive a BeanDefinition and attach
 * one interface to it as a secondary type. Id 22 reads a track API URL from a PlaylistService.
 * Several module branches construct ModuleRegistrar instances as option callbacks, so a
 * registration re-enters this class with another id. The only state is the fixed moduleId.
 */
package unnamed

import com.global.action.ActionHandler
import com.global.action.`DependenciesKt$actionModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.action.api.ActionHandler2
import com.global.action.api.BlockActionAnalytics
import com.global.action.api.IsActionVisibleUseCase
import com.global.action.domain.IsActionVisibleUseCaseImpl
import com.global.ads.AdInfo
import com.global.ads.AdvertisingClientInfo
import com.global.ads.AdvertisingInfoProvider
import com.global.ads.AnalyticsInfoProvider
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$1`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$singleOf$1`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$singleOf$2`
import com.global.ads.`DependenciesKt$adsModule$lambda$0$$inlined$singleOf$default$1`
import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.ads.inaudio.dax.Dax
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase
import com.global.block.episode_details_block.api.platform.BlockTypeEpisodeDetails
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.block.episodes_details_block.`DependenciesKt$episodeDetailsBlockModule$lambda$0$$inlined$factoryOf$1`
import com.global.block.episodes_details_block.domain.CreateOfflineEpisodeDetailsBlockUseCaseImpl
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$4`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$5`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$6`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$1`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$2`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$3`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$4`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$5`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$6`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$7`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$8`
import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.ApiFactory
import com.global.brandhub.api.BrandHubApiFactory
import com.global.brandhub.api.BrandHubCache
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.nowplaying.NowPlayingInteractor
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.brandhub.nowplaying.NowStreamingInteractorFactory
import com.global.brandhub.ui.BrandHubEntries
import com.global.brandhub.ui.BrandHubFragmentProviderImpl
import com.global.brandhub.ui.BrandHubScreenFactory
import com.global.brandhub.ui.BrandHubViewModel
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$1`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$10`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$11`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$2`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$3`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$4`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$5`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$6`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$7`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$8`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$9`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$singleOf$1`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$singleOf$2`
import com.global.car.`DependenciesKt$carModule$lambda$0$$inlined$singleOf$3`
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.car.api.common.PlaybackSpeedManagerImpl
import com.global.car.api.util.MediaBrowserChildUpdates
import com.global.car.data.CarApi
import com.global.car.data.CarApiImpl
import com.global.car.data.children.AddEpisodeProgressUseCaseImpl
import com.global.car.data.children.CarInfo
import com.global.car.data.children.CreateContinueListeningBlockUseCaseImpl
import com.global.car.data.children.GetChildrenUseCaseImpl
import com.global.car.data.children.GetMyLibraryEpisodesUseCaseImpl
import com.global.car.data.children.GetMyLibraryUseCaseImpl
import com.global.car.data.children.GetPersonalisedBlocksUseCaseImpl
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.car.data.common.BrowserApi
import com.global.car.data.common.BrowserRepositoryImpl
import com.global.car.data.common.CarConnectionStateImpl
import com.global.car.data.common.GetMediaMetadataUseCaseImpl
import com.global.car.data.common.PersonalisedBlocksApi
import com.global.car.data.common.PersonalisedBlocksRepositoryImpl
import com.global.car.data.common.UpdateContentWithSignInStateUseCaseImpl
import com.global.car.data.root.GetRootsUseCaseImpl
import com.global.car.util.MediaBrowserItemsUpdater
import com.global.car.util.MediaBrowserParentUpdater
import com.global.car.util.MetadataUtils
import com.global.catchup.api.CatchUpAnalytics
import com.global.core.AppInfoProvider
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.corecontracts.ads.IConsentStringRepo
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.corecontracts.share.IShareContent
import com.global.corecontracts.share.ShareAnalytics
import com.global.database.storage.IBrandPreferences
import com.global.downloads.mydownloads.RedirectRepository
import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.guacamole.data.bff.account.AccountApi
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.data.schedule.ScheduleHeraldApi
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.navigation.NotificationLinkPushStack
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.playback.api.HeroTransitionModel
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.domain.GetStationPlaybackItemsUseCase
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$4`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$5`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$6`
import com.global.settings.`DependenciesKt$settingsModule$lambda$0$$inlined$singleOf$1`
import com.global.settings.SettingsAnalytics
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.domain.BrandSettingsDetailRepository
import com.global.settings.domain.FetchBrandSettingsDetailUseCase
import com.global.settings.domain.FetchSettingsUseCase
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.domain.SettingsRepository
import com.global.settings.platform.PlaybackPreferencesImpl
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRPresenter
import com.global.settings.qrcode.QRBitmapFactory
import com.global.settings.ui.SettingsPresenter
import com.global.settings.ui.linking.LinkingViewModel
import com.global.sharecontent.NativeShareUtil
import com.global.show_details_block.`DependenciesKt$showDetailsBlockModule$lambda$0$$inlined$factoryOf$1`
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCase
import com.global.show_details_block.domain.CreateOfflineShowDetailsBlockUseCaseImpl
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.domain.ShowDetailsBlockAnalytics
import com.global.show_details_block.platform.BlockTypeShowDetails
import com.global.show_details_block.ui.ShowDetailsBlockViewModel
import com.global.stations.`DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$1`
import com.global.stations.`DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$2`
import com.global.stations.`DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$3`
import com.global.stations.`DependenciesKt$stationsModule$lambda$0$$inlined$singleOf$1`
import com.global.stations.LandingBrandProviderImpl
import com.global.stations.StationsModelImpl
import com.global.stations.domain.GetBrandDataUseCaseImpl
import com.global.stations.localization.LocalizationModel
import com.global.stations.platform.StationsApi
import com.global.subsync.`DependenciesKt$subsyncModule$lambda$0$$inlined$singleOf$1`
import com.global.subsync.`DependenciesKt$subsyncModule$lambda$0$$inlined$singleOf$2`
import com.global.subsync.api.SyncModel
import com.global.subsync.revision.RevisionDispatchManager
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.subsync.sync.SignOutDataCleanerUseCaseImpl
import com.global.subsync.sync.SyncManager
import com.global.user.AuthCode
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$1`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$10`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$2`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$3`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$4`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$5`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$6`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$7`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$8`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$9`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$4`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$5`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$6`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$7`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$8`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$1`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$10`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$2`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$3`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$4`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$5`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$6`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$7`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$8`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$9`
import com.global.user.`DependenciesKt$userModule$lambda$0$$inlined$singleOf$default$1`
import com.global.user.UserAnalytics
import com.global.user.behaviors.SignInBehavior
import com.global.user.gigya.GetAccountInfoHandler
import com.global.user.gigya.GigyaApiKeyProviderImpl
import com.global.user.gigya.GigyaAppStartupInitialiser
import com.global.user.gigya.GigyaChangePasswordHandler
import com.global.user.gigya.GigyaEmailSignInHandler
import com.global.user.gigya.GigyaEmailSignUpHandler
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.GigyaMissingInfoHandler
import com.global.user.gigya.GigyaSetAccountInfoHandler
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.AccountInfoErrorConverter
import com.global.user.gigya.error.ChangePasswordErrorConverter
import com.global.user.gigya.error.CreateAccountErrorConverter
import com.global.user.gigya.error.GigyaToastMessageConverterImpl
import com.global.user.gigya.error.SignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.gigya.platform.GigyaRepositoryImpl
import com.global.user.interactors.UserAccountInteractor
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.models.SignInUserModelImpl
import com.global.user.models.SignOutUseCaseImpl
import com.global.user.navigation.NavigateToEncouragingGateImpl
import com.global.user.social.GigyaSocialLoginHandler
import com.global.user.ui.account_details.ChangePasswordPresenter
import com.global.user.ui.account_details.IUserAccountFormValidator
import com.global.user.ui.account_details.UserAccountDetailsPresenter
import com.global.user.ui.additional_data.AdditionalDataPresenter
import com.global.user.ui.encouraging_gate.EncouragingGatePresenter
import com.global.user.ui.settings.AccountSettingsPresenter
import com.global.user.ui.settings.SignOutWidgetPresenter
import com.global.user.utils.FormValidatorRules
import com.global.user.utils.SignInGateManager
import com.global.userconsent.`DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$1`
import com.global.userconsent.`DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$2`
import com.global.userconsent.`DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$3`
import com.global.userconsent.GetSourcePointParamsInteractor
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.initialisers.ConsentAppInitialiser
import com.global.userconsent.initialisers.ConsentAwareInitialiser
import com.global.userconsent.navigation.NavigateToUserConsentImpl
import com.global.userconsent.repository.CachedConsentRepository
import com.global.userconsent.repository.ConsentRepository
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$1`
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$2`
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$3`
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$4`
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$singleOf$1`
import com.global.videos.`DependenciesKt$videosModule$lambda$0$$inlined$singleOf$2`
import com.global.videos.domain.BrandHubSocketController
import com.global.videos.domain.GetFullScreenVideoUseCase
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.LiveVideoInteractor
import com.global.videos.domain.LiveVideoPlayerModelImpl
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.OnDemandVideoPlayerModelImpl
import com.global.videos.domain.SetRelatedVideosUseCase
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideosRepository
import com.global.videos.platform.Api
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.global.videos.ui.FullScreenExoPlayerPresenter
import com.global.videos.ui.OverlayViewModel
import com.global.videos.ui.fullscreen.FullScreenVideoEntries
import com.global.videos.ui.fullscreen.FullScreenVideoScreenFactory
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel
import com.global.videos.ui.video_detail.VideoDetailEntries
import com.global.videos.ui.video_detail.VideoDetailScreenFactory
import com.global.videos.ui.video_detail.VideoDetailViewModel
import com.global.weather_block.`DependenciesKt$weatherBlockModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.weather_block.`DependenciesKt$weatherBlockModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.weather_block.domain.WeatherAnalytics
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName
import com.global.weather_block.platform.BlockTypeWeather
import com.global.weather_block.ui.view.mapper.WeatherImageMapper
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$1`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$2`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$4`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$5`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$singleOf$1`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$0$$inlined$singleOf$2`
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase
import com.global.weather_settings.nav.WeatherSettingsEntries
import com.global.weather_settings.nav.WeatherSettingsScreenFactory
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepositoryImpl
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.global.webviews.ChromeTab
import com.global.webviews.ConstructFullArticleLinkInteractor
import com.global.webviews.`DependenciesKt$webModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.webviews.LinkWebViewPresenter
import com.global.webviews.analytics.WebAnalytics
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * Holds the module definition blocks, the secondary-type bind options and the
 * track url lookup, selected by [moduleId].
 */
class ModuleRegistrar(val moduleId: Byte) : (Any?) -> Any? {

    /**
     * Builds the action module for id 15. ActionHandler2 and BlockActionAnalytics become shared
     * singletons, and IsActionVisibleUseCaseImpl becomes a factory that can be reached through its
     * interface. The same pattern recurs in every define method and module branch. The root scope
     * qualifier and the Kind values are read once. Each definition is then created against the
     * module. For each singleton, the module's createdAtStart flag is checked before the result is
     * wrapped in a KoinDefinition.
     */
    private fun defineActionModule(o: Any?): Any {
        // The cast is checked only at run time, so a null or non-module argument throws here
        // before anything is registered; invoke routes only id 15 to this method.
        val module = o as DefinitionModule
        // The ModuleDefinition instance is passed as the definition lambda that builds
        // ActionHandler2; the integer goes to that class unchanged and plays no part in this
        // method.
        val actionHandlerDefinition = ModuleDefinition(6)
        // The root scope qualifier places each definition in the root scope, so it can be resolved
        // without opening any narrower scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Kind.Singleton makes the container keep one instance per definition after it is first
        // created; Kind.Factory, used further down, makes it build a new instance on every
        // resolution.
        val singletonKind = Kind.Singleton
        // emptyList returns a read-only list, so sharing this one value across every
        // BeanDefinition here means a later binding has to replace a definition's list rather than
        // add to it in place.
        val noSecondaryTypes = emptyList<KClass<*>>()
        // The BeanDefinition arguments are, in order: scope qualifier, primary type, optional
        // qualifier, definition lambda, kind and secondary types. The qualifier is null here, so
        // the definition is found by type alone. createSingle turns the definition into an
        // instance factory for the module.
        val actionHandler2 = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ActionHandler2::class, null, actionHandlerDefinition, singletonKind, noSecondaryTypes), module)
        // The flag is read once and reused for every singleton in this method; it belongs to the
        // module, not to an individual definition.
        val createdAtStart = module.createdAtStart
        // Only singletons go through this check, because a factory has no shared instance to
        // create early; no factory in this file is passed to prepareForCreationAtStart.
        if (createdAtStart) {
            module.prepareForCreationAtStart(actionHandler2)
        }
        // The KoinDefinition handle is dropped because no binding or option follows; handles are
        // kept only where something must still be applied to them.
        KoinDefinition(module, actionHandler2)
        val analyticsDefinition = DependencyFactory4(28)
        val blockActionAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BlockActionAnalytics::class, null, analyticsDefinition, singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(blockActionAnalytics)
        }
        KoinDefinition(module, blockActionAnalytics)
        val isActionVisibleDefinition = `DependenciesKt$actionModule$lambda$0$$inlined$factoryOf$default$1`()
        val factoryKind = Kind.Factory
        // The primary type is the implementation class, so a lookup by IsActionVisibleUseCase
        // depends on the bind call that follows. Because the kind is Factory, each lookup gets a
        // new instance.
        val isActionVisible = InstanceFactories.createFactory(BeanDefinition(rootQualifier, IsActionVisibleUseCaseImpl::class, null, isActionVisibleDefinition, factoryKind, noSecondaryTypes), module)
        // bind attaches the interface to the definition; without it, the use case could be
        // requested only as IsActionVisibleUseCaseImpl.
        DefinitionBindings.bind(KoinDefinition(module, isActionVisible), IsActionVisibleUseCase::class)
        // Returns Unit so that the method fits invoke's Any? result; a module branch yields no
        // data, only registrations.
        return Unit
    }

    /**
     * Builds the videos module for id 7. The API, repository, analytics, socket lifecycle
     * repository, socket controller and both player models are singletons. Presenters, use cases,
     * view models, screen factories and entries are factories, created per lookup. The screen
     * factories, entries and player models receive option callbacks after they are declared.
     * VideoDetailEntries gets its option from this class itself.
     */
    private fun defineVideosModule(o: Any?): Any {
        val module = o as DefinitionModule
        val apiDefinition = ModuleDefinition(0)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        // Api here is the videos platform type imported at the top of the file. Other branches
        // name their own Api types by full package because this simple name already refers to that
        // import.
        val api = InstanceFactories.createSingle(BeanDefinition(rootQualifier, Api::class, null, apiDefinition, singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(api)
        }
        KoinDefinition(module, api)
        // No option or binding follows, so VideosRepository can be resolved only under its own
        // class.
        val videosRepository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, VideosRepository::class, null, ErrorDefinitionLambda(6), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(videosRepository)
        }
        KoinDefinition(module, videosRepository)
        val factoryKind = Kind.Factory
        // FullScreenExoPlayerPresenter is a factory, so two requests never receive the same
        // presenter object.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FullScreenExoPlayerPresenter::class, null, ServiceDefinitionFactory(6), factoryKind, noSecondaryTypes), module))
        val videoAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, VideoAnalytics::class, null, ServiceDefinitionFactory(11), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(videoAnalytics)
        }
        KoinDefinition(module, videoAnalytics)
        // The primary type is the interface ISocketLifecycleRepository itself, so lookups by that
        // interface work without any binding; the definition lambda decides which concrete object
        // is returned.
        val socketLifecycleRepository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ISocketLifecycleRepository::class, null, ServiceDefinitionFactory(19), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(socketLifecycleRepository)
        }
        KoinDefinition(module, socketLifecycleRepository)
        // SocketLifecycle is a factory while ISocketLifecycleRepository is a singleton: each
        // SocketLifecycle lookup produces a new object, but the repository stays shared.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SocketLifecycle::class, null, ServiceDefinitionFactory(29), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LiveVideoInteractor::class, null, ModuleDefinition(4), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SocketFactory::class, null, ModuleDefinition(10), factoryKind, noSecondaryTypes), module))
        // BrandHubSocketController is declared in the videos module rather than the brand hubs
        // module, so it is registered whenever the videos module is loaded.
        val socketController = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BrandHubSocketController::class, null, ModuleDefinition(13), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(socketController)
        }
        KoinDefinition(module, socketController)
        val onDemandVideoAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, OnDemandVideoAnalytics::class, null, ModuleDefinition(23), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(onDemandVideoAnalytics)
        }
        KoinDefinition(module, onDemandVideoAnalytics)
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SetRelatedVideosUseCase::class, null, DependencyFactory4(15), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetRelatedVideosUseCase::class, null, ModuleDefinition2(23), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetFullScreenVideoUseCase::class, null, InstanceDefinitions(19), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, OverlayViewModel::class, null, KoinDefinitionFactory(10), factoryKind, noSecondaryTypes), module))
        // The option object is created before the singleton but applied only after the
        // KoinDefinition exists, because applying an option needs the handle that the declaration
        // returns.
        val livePlayerOptions = InterfaceBindingOptions(13)
        val livePlayerModel = InstanceFactories.createSingle(BeanDefinition(rootQualifier, LiveVideoPlayerModelImpl::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(livePlayerModel)
        }
        // applyOptions receives the new handle and the option callback. Compare the inline block
        // in defineEpisodeDetailsBlockModule, which shows the steps of attaching a type to a
        // definition and refreshing the module's indexes.
        OptionsSupport.applyOptions(KoinDefinition(module, livePlayerModel), livePlayerOptions)
        val onDemandPlayerOptions = InterfaceBindingOptions(22)
        val onDemandPlayerModel = InstanceFactories.createSingle(BeanDefinition(rootQualifier, OnDemandVideoPlayerModelImpl::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(onDemandPlayerModel)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, onDemandPlayerModel), onDemandPlayerOptions)
        // VideoDetailViewModel is a plain root-scope factory, unlike the block view models, which
        // are declared inside the page scope.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, VideoDetailViewModel::class, null, DependencyFactory(20), factoryKind, noSecondaryTypes), module))
        val videoDetailScreenOptions = ExtraBindingOptions(5)
        // The option is applied, in the same expression, to the KoinDefinition that the factory
        // declaration returns; every optioned factory in this file follows this shape.
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, VideoDetailScreenFactory::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), videoDetailScreenOptions)
        // ModuleRegistrar(18) routes its invoke to the id-18 branch, which attaches ScreenEntries.
        // Once the option is applied, VideoDetailEntries can be requested as ScreenEntries as well
        // as under its own class.
        val videoDetailEntriesOptions = ModuleRegistrar(18)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, VideoDetailEntries::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$2`(), factoryKind, noSecondaryTypes), module)), videoDetailEntriesOptions)
        // FullScreenVideoViewModel, like VideoDetailViewModel, is rebuilt for each request.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FullScreenVideoViewModel::class, null, AnalyticsDefinitionLambda(22), factoryKind, noSecondaryTypes), module))
        // The screen factory and the entries get TypeBindingOptions with different numbers, each
        // applied to its own definition; what each option attaches is decided inside that class.
        val fullScreenFactoryOptions = TypeBindingOptions(4)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FullScreenVideoScreenFactory::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$3`(), factoryKind, noSecondaryTypes), module)), fullScreenFactoryOptions)
        val fullScreenEntriesOptions = TypeBindingOptions(9)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FullScreenVideoEntries::class, null, `DependenciesKt$videosModule$lambda$0$$inlined$factoryOf$4`(), factoryKind, noSecondaryTypes), module)), fullScreenEntriesOptions)
        return Unit
    }

    /**
     * Builds the weather settings module for id 9. The API and the network repository are
     * singletons with option callbacks. The temperature-unit use cases, both presenters and the
     * refresh use case are plain factories. The entries and the screen factory are factories with
     * options.
     */
    private fun defineWeatherSettingsModule(o: Any?): Any {
        val module = o as DefinitionModule
        val apiOptions = BindingOptions(5)
        val apiDefinition = `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$singleOf$1`()
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        // The nested Impl of the weather settings Api is named by full package because the simple
        // name Api is already imported for the videos platform type.
        val api = InstanceFactories.createSingle(BeanDefinition(rootQualifier, com.global.weather_settings.platform.Api.Impl::class, null, apiDefinition, singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(api)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, api), apiOptions)
        // The concrete NetworkWeatherSettingsRepositoryImpl is the primary type, so apart from
        // asking for that class directly, the only route to this singleton is whatever
        // repositoryOptions attaches.
        val repositoryOptions = BindingOptions(27)
        val repository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NetworkWeatherSettingsRepositoryImpl::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(repository)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, repository), repositoryOptions)
        val factoryKind = Kind.Factory
        // The temperature-unit getter and saver are factories, so the container keeps no instance
        // of either between requests.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetTemperatureUnitUseCase::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SaveTemperatureUnitUseCase::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherSettingsPresenter::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$3`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SearchLocationPresenter::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$4`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, RefreshWeatherBlockUseCase::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$default$5`(), factoryKind, noSecondaryTypes), module))
        // entriesOptions and screenFactoryOptions are SecondaryTypeOptions with distinct numbers,
        // and each is applied only to its own factory.
        val entriesOptions = SecondaryTypeOptions(14)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherSettingsEntries::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), entriesOptions)
        val screenFactoryOptions = SecondaryTypeOptions(23)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherSettingsScreenFactory::class, null, `DependenciesKt$weatherSettingsModule$lambda$0$$inlined$factoryOf$2`(), factoryKind, noSecondaryTypes), module)), screenFactoryOptions)
        return Unit
    }

    /**
     * Builds the web module for id 10. WebAnalytics and ChromeTab are singletons, and
     * InjectWebViewQueryParamsUseCase is a factory with no qualifier or secondary types.
     */
    private fun defineWebModule(o: Any?): Any {
        val module = o as DefinitionModule
        val analyticsDefinition = ModuleDefinition(5)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        // WebAnalytics is resolved under its own class, and once created, one instance is shared
        // by every consumer.
        val webAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, WebAnalytics::class, null, analyticsDefinition, singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(webAnalytics)
        }
        KoinDefinition(module, webAnalytics)
        // ChromeTab is also a singleton, built by DependencyFactory4(21), and is reachable only as
        // ChromeTab because no binding follows.
        val chromeTab = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ChromeTab::class, null, DependencyFactory4(21), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(chromeTab)
        }
        KoinDefinition(module, chromeTab)
        val factoryKind = Kind.Factory
        // No option is applied, so the use case is reachable only under its own class, and each
        // request builds a new one.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, InjectWebViewQueryParamsUseCase::class, null, `DependenciesKt$webModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, noSecondaryTypes), module))
        return Unit
    }

    /**
     * Builds the ads module for id 11. AppInfoProvider, InAudioStreamAdsManager, Dax, AdInfo and
     * AnalyticsInfoProvider are singletons. The ad framework coordinator, DaxDataCollector,
     * DaxSender, AdvertisingClientInfo and AdvertisingInfoProvider are factories. AdInfo,
     * AnalyticsInfoProvider and the coordinator receive SecondaryTypeOptions callbacks; the rest
     * are reachable only under their own classes.
     */
    private fun defineAdsModule(o: Any?): Any {
        val module = o as DefinitionModule
        val appInfoDefinition = AnalyticsDefinitionLambda(21)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        // AppInfoProvider comes from the core package but is declared here, so it is registered
        // whenever the ads module is loaded.
        val appInfoProvider = InstanceFactories.createSingle(BeanDefinition(rootQualifier, AppInfoProvider::class, null, appInfoDefinition, singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(appInfoProvider)
        }
        KoinDefinition(module, appInfoProvider)
        // InAudioStreamAdsManager is a singleton, so every consumer shares one manager once it has
        // been created.
        val adsManager = InstanceFactories.createSingle(BeanDefinition(rootQualifier, InAudioStreamAdsManager::class, null, DependencyFactory4(23), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(adsManager)
        }
        KoinDefinition(module, adsManager)
        val coordinatorOptions = SecondaryTypeOptions(6)
        val factoryKind = Kind.Factory
        // The coordinator is a factory with options: each lookup builds a new coordinator, while
        // the attached types are set once, at declaration.
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, InAudioStreamAdFrameworkCoordinator::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), coordinatorOptions)
        // Dax is a singleton, whereas DaxDataCollector and DaxSender are factories, so collectors
        // and senders are new on each request while Dax is shared.
        val dax = InstanceFactories.createSingle(BeanDefinition(rootQualifier, Dax::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$singleOf$default$1`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(dax)
        }
        KoinDefinition(module, dax)
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, DaxDataCollector::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, noSecondaryTypes), module))
        // adInfoOptions is created before its singleton and applied afterwards, the same order
        // used for analyticsInfoOptions.
        val adInfoOptions = SecondaryTypeOptions(18)
        val adInfo = InstanceFactories.createSingle(BeanDefinition(rootQualifier, AdInfo::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(adInfo)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, adInfo), adInfoOptions)
        val analyticsInfoOptions = SecondaryTypeOptions(29)
        val analyticsInfoProvider = InstanceFactories.createSingle(BeanDefinition(rootQualifier, AnalyticsInfoProvider::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(analyticsInfoProvider)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, analyticsInfoProvider), analyticsInfoOptions)
        // DaxSender, AdvertisingClientInfo and AdvertisingInfoProvider are plain factories with no
        // options, each built fresh per lookup.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, DaxSender::class, null, KoinDefinitionFactory(25), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AdvertisingClientInfo::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AdvertisingInfoProvider::class, null, `DependenciesKt$adsModule$lambda$0$$inlined$factoryOf$default$3`(), factoryKind, noSecondaryTypes), module))
        return Unit
    }

    /**
     * Builds the episode details block module for id 12. It declares a BlockDeserializer and a
     * BlockTransformer keyed by the block type's value, a NoFrameBlockRenderer keyed by a class
     * hash string, and the offline-block use case, attached to its interface by hand.
     * EpisodeDetailsBlockViewModel is declared inside the "PageKoinScope" scope.
     */
    private fun defineEpisodeDetailsBlockModule(o: Any?): Any {
        val module = o as DefinitionModule
        // The block type's type value names both the deserializer and the transformer, so a lookup
        // for either must pass the same string.
        val episodeDetails = BlockTypeEpisodeDetails.EPISODE_DETAILS
        // namedQualifier separates this BlockDeserializer from the ones declared for show details
        // and weather. All three share the primary type, so without distinct qualifiers they would
        // address the same definition key.
        val deserializerQualifier = Qualifiers.namedQualifier(episodeDetails.type)
        val deserializerDefinition = AnalyticsDefinitionLambda(23)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val factoryKind = Kind.Factory
        val noSecondaryTypes = emptyList<KClass<*>>()
        // Because the kind is Factory, each lookup yields a new deserializer for this block type.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockDeserializer::class, deserializerQualifier, deserializerDefinition, factoryKind, noSecondaryTypes), module))
        // The transformer's qualifier is built from the same type value as the deserializer's; the
        // two do not clash because their primary types differ.
        val transformerQualifier = Qualifiers.namedQualifier(episodeDetails.type)
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockTransformer::class, transformerQualifier, DependencyFactory4(24), factoryKind, noSecondaryTypes), module))
        // The renderer is keyed by the decimal string of EpisodeDetailsBlock's KClass hash code;
        // for example, a hash of 12345 gives "12345". A resolver must build the string the same
        // way from the same class. A class hash code is not guaranteed to match across process
        // runs, so the string should not be stored.
        val rendererQualifier = Qualifiers.stringQualifier(EpisodeDetailsBlock::class.hashCode().toString())
        // The renderer is declared under NoFrameBlockRenderer, while the weather module uses
        // BlockRenderer, so a lookup must name the right primary type as well as the qualifier.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NoFrameBlockRenderer::class, rendererQualifier, ModuleDefinition2(16), factoryKind, noSecondaryTypes), module))
        // The handle is kept because its factory and module are needed for the manual attachment
        // that follows.
        val createOfflineBlock = KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, CreateOfflineEpisodeDetailsBlockUseCaseImpl::class, null, `DependenciesKt$episodeDetailsBlockModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module))
        // Binds the interface, then re-indexes the definition if its qualifier or secondary types changed
        val instanceFactory = createOfflineBlock.factory
        // The bean definition is reached through the factory, so the attachment below changes the
        // same definition that the factory builds from.
        val beanDefinition = instanceFactory.beanDefinition
        // The qualifier is captured before the attachment so that the comparison afterwards can
        // tell whether the primary index needs rebuilding.
        val primaryQualifier = beanDefinition.qualifier
        // The current secondary types and the definition itself are passed in, so
        // CreateOfflineEpisodeDetailsBlockUseCase can be added to what this Impl definition
        // answers to.
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, CreateOfflineEpisodeDetailsBlockUseCase::class.java, beanDefinition.secondaryTypes, beanDefinition)
        // The qualifier was null at declaration; if it is still null, the primary index entry
        // stays valid and is left alone.
        val qualifierUnchanged = beanDefinition.qualifier == primaryQualifier
        val definitionModule = createOfflineBlock.module
        if (!qualifierUnchanged) {
            // Re-indexing under the new qualifier is needed because the module filed the factory
            // under the qualifier it had when declared.
            definitionModule.indexPrimaryType(instanceFactory)
        }
        // If the attachment has left at least one type in the list, the secondary index is
        // refreshed so that lookups by the interface reach this factory; an empty list leaves
        // nothing to index.
        if (beanDefinition.secondaryTypes.isNotEmpty()) {
            definitionModule.indexSecondaryTypes(instanceFactory)
        }
        // The scope name is a plain string, and the show details branch uses the identical string,
        // so both block view models sit under one scope qualifier.
        val pageScopeQualifier = StringQualifier("PageKoinScope")
        // ScopeDSL ties the scope to this module; its module property is the one the view model is
        // registered against.
        val pageScope = ScopeDSL(pageScopeQualifier, module)
        // The view model takes the page scope's qualifier instead of the root one, so it resolves
        // only from a scope opened as "PageKoinScope". The kind is Factory, so each request within
        // such a scope gets a new view model.
        val viewModelDefinition = BeanDefinition(pageScope.scopeQualifier, EpisodeDetailsBlockViewModel::class, null, InstanceDefinitions(16), Kind.Factory, emptyList<KClass<*>>())
        val scopeModule = pageScope.module
        KoinDefinition(scopeModule, InstanceFactories.createFactory(viewModelDefinition, scopeModule))
        // Adding the qualifier records that this module declares the page scope, alongside the
        // view model registered on the scope's module.
        module.scopes.add(pageScopeQualifier)
        return Unit
    }

    /**
     * Builds the brand hubs module for id 13, covering now-playing interactors, the streaming
     * interactor factory, the API factory, the fragment provider, the artwork repository, the push
     * stack, the hub interactor and cache, the article-link interactor and the now-playing show
     * use case. Five definitions are tied to interfaces with bind rather than option callbacks:
     * NowPlayingInteractor, BrandHubApiFactory, BrandHubFragmentProviderImpl, BrandHubEntries and
     * BrandHubScreenFactory.
     */
    private fun defineBrandHubsModule(o: Any?): Any {
        val module = o as DefinitionModule
        val socketInteractorDefinition = `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$1`()
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val factoryKind = Kind.Factory
        val noSecondaryTypes = emptyList<KClass<*>>()
        // NowPlayingSocketInteractor is a factory with no binding, so it is requested only under
        // its own class.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NowPlayingSocketInteractor::class, null, socketInteractorDefinition, factoryKind, noSecondaryTypes), module))
        val singletonKind = Kind.Singleton
        // The kind is Singleton, so one NowStreamingInteractorFactory is kept and shared; the
        // class name has no bearing on the container kind.
        val streamingFactory = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NowStreamingInteractorFactory::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$1`(), singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(streamingFactory)
        }
        KoinDefinition(module, streamingFactory)
        // NowPlayingInteractor is a factory bound to INowPlayingInteractor, so each lookup through
        // the interface creates a new interactor.
        DefinitionBindings.bind(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NowPlayingInteractor::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module)), INowPlayingInteractor::class)
        val apiFactory = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BrandHubApiFactory::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$2`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(apiFactory)
        }
        // The single BrandHubApiFactory also answers requests for ApiFactory, and both lookups
        // return the same object.
        DefinitionBindings.bind(KoinDefinition(module, apiFactory), ApiFactory::class)
        val fragmentProvider = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BrandHubFragmentProviderImpl::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$3`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(fragmentProvider)
        }
        // BrandHubFragmentProviderImpl likewise answers for BrandHubFragmentProvider with its one
        // shared instance.
        DefinitionBindings.bind(KoinDefinition(module, fragmentProvider), BrandHubFragmentProvider::class)
        // BrandHubEntries is bound to ScreenEntries here, while VideoDetailEntries gets the same
        // type through ModuleRegistrar(18), so more than one definition carries ScreenEntries.
        DefinitionBindings.bind(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrandHubEntries::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$3`(), factoryKind, noSecondaryTypes), module)), ScreenEntries::class)
        // BrandHubScreenFactory is bound to ScreenFactory as a factory, so each request through
        // the interface gets a new screen factory.
        DefinitionBindings.bind(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrandHubScreenFactory::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$4`(), factoryKind, noSecondaryTypes), module)), ScreenFactory::class)
        val artworkRepository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ArtworkRepository::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$4`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(artworkRepository)
        }
        KoinDefinition(module, artworkRepository)
        // NotificationLinkPushStack, from the navigation package, is declared as a singleton here,
        // so one stack is shared by every consumer.
        val pushStack = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NotificationLinkPushStack::class, null, AnalyticsDefinitionLambda(24), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(pushStack)
        }
        KoinDefinition(module, pushStack)
        val brandHubInteractor = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BrandHubInteractor::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$5`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(brandHubInteractor)
        }
        KoinDefinition(module, brandHubInteractor)
        val brandHubCache = InstanceFactories.createSingle(BeanDefinition(rootQualifier, BrandHubCache::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$6`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(brandHubCache)
        }
        KoinDefinition(module, brandHubCache)
        // ConstructFullArticleLinkInteractor belongs to the webviews package but is declared here
        // rather than in defineWebModule, so it is registered when the brand hubs module is
        // loaded.
        val articleLinkInteractor = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ConstructFullArticleLinkInteractor::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$7`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(articleLinkInteractor)
        }
        KoinDefinition(module, articleLinkInteractor)
        // LinkWebViewPresenter is a factory, so each web view screen receives its own presenter.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LinkWebViewPresenter::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$5`(), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetMyStationsInSortedOrder::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$factoryOf$default$6`(), factoryKind, noSecondaryTypes), module))
        // NowPlayingShowUseCase is a singleton, unlike GetMyStationsInSortedOrder, so its instance
        // persists between requests.
        val nowPlayingShow = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NowPlayingShowUseCase::class, null, `DependenciesKt$brandHubsModule$lambda$0$$inlined$singleOf$default$8`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(nowPlayingShow)
        }
        KoinDefinition(module, nowPlayingShow)
        // BrandHubViewModel is a root-scope factory with no binding.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrandHubViewModel::class, null, DependencyFactory4(26), factoryKind, noSecondaryTypes), module))
        return Unit
    }

    /**
     * Builds the car module for id 14. CarApiImpl, CarConnectionStateImpl and
     * PlaybackSpeedManagerImpl are singletons whose interfaces are attached by ModuleRegistrar
     * instances with ids 25, 24 and 28. The browser and personalised-blocks APIs, use cases and
     * repositories are factories. MetadataUtils and MediaBrowserItemsUpdater are singletons, and
     * the updater is bound to two interfaces. The image URI provider and CarInfo are factories.
     */
    private fun defineCarModule(o: Any?): Any {
        val module = o as DefinitionModule
        // ModuleRegistrar(25).invoke lands in bindCarApi, which attaches CarApi to the CarApiImpl
        // definition, so code asking for CarApi gets this singleton.
        val carApiOptions = ModuleRegistrar(25)
        val carApiDefinition = `DependenciesKt$carModule$lambda$0$$inlined$singleOf$1`()
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val noSecondaryTypes = emptyList<KClass<*>>()
        val carApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, CarApiImpl::class, null, carApiDefinition, singletonKind, noSecondaryTypes), module)
        val createdAtStart = module.createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(carApi)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, carApi), carApiOptions)
        // Id 24 reaches bindCarConnectionState, which attaches CarConnectionState to the
        // CarConnectionStateImpl definition.
        val connectionStateOptions = ModuleRegistrar(24)
        val connectionState = InstanceFactories.createSingle(BeanDefinition(rootQualifier, CarConnectionStateImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(connectionState)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, connectionState), connectionStateOptions)
        // Id 28 reaches bindPlaybackSpeedManager, which attaches PlaybackSpeedManager to the
        // PlaybackSpeedManagerImpl definition.
        val speedManagerOptions = ModuleRegistrar(28)
        val speedManager = InstanceFactories.createSingle(BeanDefinition(rootQualifier, PlaybackSpeedManagerImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$singleOf$3`(), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(speedManager)
        }
        OptionsSupport.applyOptions(KoinDefinition(module, speedManager), speedManagerOptions)
        val factoryKind = Kind.Factory
        // BrowserApi and PersonalisedBlocksApi are factories, unlike the API singletons of other
        // modules, so their definition lambdas run again on every lookup.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrowserApi::class, null, ErrorDefinitionLambda(18), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, PersonalisedBlocksApi::class, null, ErrorDefinitionLambda(28), factoryKind, noSecondaryTypes), module))
        // Each use case and repository implementation below is a factory registered under its
        // concrete class, with an options object applied; a caller asking for an interface relies
        // on that option having attached it.
        val updateContentOptions = TypeBindingOptions(14)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, UpdateContentWithSignInStateUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), updateContentOptions)
        val mediaMetadataOptions = TypeBindingOptions(22)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetMediaMetadataUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$2`(), factoryKind, noSecondaryTypes), module)), mediaMetadataOptions)
        val rootsOptions = TypeBindingOptions(26)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetRootsUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$3`(), factoryKind, noSecondaryTypes), module)), rootsOptions)
        val childrenOptions = BindingOptions(1)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetChildrenUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$4`(), factoryKind, noSecondaryTypes), module)), childrenOptions)
        val browserRepositoryOptions = BindingOptions(6)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrowserRepositoryImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$5`(), factoryKind, noSecondaryTypes), module)), browserRepositoryOptions)
        val personalisedRepositoryOptions = SecondaryTypeOptions(5)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, PersonalisedBlocksRepositoryImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$6`(), factoryKind, noSecondaryTypes), module)), personalisedRepositoryOptions)
        val episodeProgressOptions = SecondaryTypeOptions(13)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AddEpisodeProgressUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$7`(), factoryKind, noSecondaryTypes), module)), episodeProgressOptions)
        val myLibraryOptions = SecondaryTypeOptions(24)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetMyLibraryUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$8`(), factoryKind, noSecondaryTypes), module)), myLibraryOptions)
        val myLibraryEpisodesOptions = InterfaceBindingOptions(5)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetMyLibraryEpisodesUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$9`(), factoryKind, noSecondaryTypes), module)), myLibraryEpisodesOptions)
        val continueListeningOptions = InterfaceBindingOptions(14)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, CreateContinueListeningBlockUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$10`(), factoryKind, noSecondaryTypes), module)), continueListeningOptions)
        val personalisedBlocksOptions = InterfaceBindingOptions(23)
        OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetPersonalisedBlocksUseCaseImpl::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$11`(), factoryKind, noSecondaryTypes), module)), personalisedBlocksOptions)
        // MetadataUtils is a shared singleton with no binding.
        val metadataUtils = InstanceFactories.createSingle(BeanDefinition(rootQualifier, MetadataUtils::class, null, DependencyFactory(21), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(metadataUtils)
        }
        KoinDefinition(module, metadataUtils)
        val itemsUpdater = InstanceFactories.createSingle(BeanDefinition(rootQualifier, MediaBrowserItemsUpdater::class, null, FavouriteBrandsDefinitionLambda(1), singletonKind, noSecondaryTypes), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(itemsUpdater)
        }
        // bindAll attaches both interfaces to the one singleton, so lookups for
        // MediaBrowserParentUpdater and MediaBrowserChildUpdates return the same
        // MediaBrowserItemsUpdater instance.
        DefinitionBindings.bindAll(KoinDefinition(module, itemsUpdater), arrayOf<KClass<*>>(MediaBrowserParentUpdater::class, MediaBrowserChildUpdates::class))
        // MediaBrowserImageUriProvider and CarInfo are plain factories, created fresh per request.
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, MediaBrowserImageUriProvider::class, null, AnalyticsDefinitionLambda(7), factoryKind, noSecondaryTypes), module))
        KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, CarInfo::class, null, `DependenciesKt$carModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, noSecondaryTypes), module))
        return Unit
    }

    /**
     * Serves id 22 and expects a PlaylistService. The safe calls return null when features is null
     * or its radio is null, and otherwise whatever trackApiUrl holds. For example, a service whose
     * features have no radio section yields null instead of throwing.
     */
    private fun getTrackApiUrl(o: Any?): Any? {
        // The cast throws for a null or differently typed argument; the safe calls that follow
        // handle nulls only inside the service.
        val service = o as PlaylistService
        return service.features?.radio?.trackApiUrl
    }

    /**
     * Serves id 23, reached through the ModuleRegistrar(23) option applied to
     * SignInGateManager.Impl in the user branch, so that factory can be requested as
     * SignInGateManager. It returns Unit because only the change to the definition matters.
     */
    private fun bindSignInGateManager(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, SignInGateManager::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Serves id 24, the option applied to CarConnectionStateImpl in the car module.
     */
    private fun bindCarConnectionState(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, CarConnectionState::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Serves id 25, the option applied to CarApiImpl in the car module.
     */
    private fun bindCarApi(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, CarApi::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Serves id 26 and attaches ScheduleHeraldApi to whichever BeanDefinition it is given.
     */
    private fun bindScheduleHeraldApi(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, ScheduleHeraldApi::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Serves id 28, the option applied to PlaybackSpeedManagerImpl in the car module.
     */
    private fun bindPlaybackSpeedManager(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, PlaybackSpeedManager::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Serves id 27 and attaches GetPlayStateUseCase to whichever BeanDefinition it is given.
     */
    private fun bindGetPlayStateUseCase(o: Any?): Any {
        val definition = o as BeanDefinition<*>
        InstanceFactories.addSecondaryType(ReflectionAccess.factory, GetPlayStateUseCase::class.java, definition.secondaryTypes, definition)
        return Unit
    }

    /**
     * Dispatches on the id. Module ids return Unit after registering, and binding ids return Unit
     * after changing the definition; only id 22 returns data. Each branch casts the argument to
     * what its id expects, so passing a module to a binding id, or a definition to a module id,
     * throws.
     */
    override fun invoke(o: Any?): Any? {
        // toInt keeps a Byte's sign, so a negative id such as -1 matches none of the listed cases
        // and takes the else branch.
        when (moduleId.toInt()) {
            // Id 0 builds the settings module. The QR presenter, interactor and bitmap factory are
            // factories. The settings API and both analytics are singletons. The presenters, use
            // cases, repositories and linking view model are factories. A NamespaceLookup is
            // qualified by SETTINGS, and PlaybackPreferencesImpl is a singleton with options.
            0 -> {
                val module = o as DefinitionModule
                val qrPresenterDefinition = `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$1`()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NotificationQRPresenter::class, null, qrPresenterDefinition, factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NotificationQRInteractor::class, null, ServiceDefinitionFactory(15), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, QRBitmapFactory::class, null, KoinDefinitionFactory(7), factoryKind, noSecondaryTypes), module))
                val singletonKind = Kind.Singleton
                // The settings Api is named by full package because the simple name Api is already
                // imported for the videos platform type.
                val settingsApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, com.global.settings.platform.Api::class, null, KoinDefinitionFactory(26), singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(settingsApi)
                }
                KoinDefinition(module, settingsApi)
                val settingsAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, SettingsAnalytics::class, null, DependencyFactory(6), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(settingsAnalytics)
                }
                KoinDefinition(module, settingsAnalytics)
                val linkingAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, LinkingAnalytics::class, null, DependencyFactory(18), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(linkingAnalytics)
                }
                KoinDefinition(module, linkingAnalytics)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SettingsPresenter::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrandSettingsPresenter::class, null, FavouriteBrandsDefinitionLambda(0), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetAlexaExternalLinkUseCase::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$3`(), factoryKind, noSecondaryTypes), module))
                // The nested AlexaAppUtil is a definition separate from its enclosing
                // GetAlexaExternalLinkUseCase, so each is created independently.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetAlexaExternalLinkUseCase.AlexaAppUtil::class, null, AnalyticsDefinitionLambda(5), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FetchSettingsUseCase::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$4`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FetchBrandSettingsDetailUseCase::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$5`(), factoryKind, noSecondaryTypes), module))
                // GetSourcePointParamsInteractor comes from the user consent package but is
                // declared in this settings branch, not in branch 6.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetSourcePointParamsInteractor::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$factoryOf$default$6`(), factoryKind, noSecondaryTypes), module))
                // SettingsRepository, BrandSettingsDetailRepository and LinkingRepository are
                // factories, so a new repository object is built for each request.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SettingsRepository::class, null, AnalyticsDefinitionLambda(20), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BrandSettingsDetailRepository::class, null, ErrorDefinitionLambda(4), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LinkingRepository::class, null, ErrorDefinitionLambda(17), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LinkingViewModel::class, null, DependencyFactory4(7), factoryKind, noSecondaryTypes), module))
                // NamespaceLookup is declared twice in this file: with SETTINGS here and USER in
                // the user branch. A lookup must name one of those enum values; an unqualified
                // request matches neither.
                val settingsNamespace = Qualifiers.enumQualifier(NameSpace.SETTINGS)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NamespaceLookup::class, settingsNamespace, ModuleDefinition2(17), factoryKind, noSecondaryTypes), module))
                // The option for PlaybackPreferencesImpl is applied after the singleton is
                // declared, so all attached types resolve to the one shared instance.
                val playbackPreferencesOptions = SecondaryTypeOptions(21)
                val playbackPreferences = InstanceFactories.createSingle(BeanDefinition(rootQualifier, PlaybackPreferencesImpl::class, null, `DependenciesKt$settingsModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(playbackPreferences)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, playbackPreferences), playbackPreferencesOptions)
                return Unit
            }
            // Id 1 builds the share module, with NativeShareUtil and ShareAnalytics as singletons
            // and IShareContent as a factory.
            1 -> {
                val module = o as DefinitionModule
                val shareUtilDefinition = ServiceDefinitionFactory(16)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val nativeShareUtil = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NativeShareUtil::class, null, shareUtilDefinition, singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(nativeShareUtil)
                }
                KoinDefinition(module, nativeShareUtil)
                val factoryKind = Kind.Factory
                // IShareContent is declared under the interface itself, so no binding is needed;
                // each request gets a new instance, while NativeShareUtil stays shared.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, IShareContent::class, null, DependencyFactory4(9), factoryKind, noSecondaryTypes), module))
                val shareAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ShareAnalytics::class, null, ModuleDefinition2(19), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(shareAnalytics)
                }
                KoinDefinition(module, shareAnalytics)
                return Unit
            }
            // Id 2 builds the show details block module, following the same plan as
            // defineEpisodeDetailsBlockModule. It declares a deserializer and a transformer named
            // by the show-details type, a renderer keyed by the ShowDetailsBlock class hash,
            // analytics as a factory, the view model in the page scope, and the offline-block use
            // case, attached by hand. Here the scope is added before the use case, not after.
            2 -> {
                val module = o as DefinitionModule
                val showDetails = BlockTypeShowDetails.SHOW_DETAILS
                // The type value names both the deserializer and the transformer, distinguishing
                // them from the episode details and weather definitions of the same primary types.
                val deserializerQualifier = Qualifiers.namedQualifier(showDetails.type)
                val deserializerDefinition = ServiceDefinitionFactory(18)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockDeserializer::class, deserializerQualifier, deserializerDefinition, factoryKind, noSecondaryTypes), module))
                val transformerQualifier = Qualifiers.namedQualifier(showDetails.type)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockTransformer::class, transformerQualifier, DependencyFactory4(12), factoryKind, noSecondaryTypes), module))
                // As in the episode details module, the key is the hash code as a decimal string;
                // a negative hash keeps its sign, so -987654 gives "-987654".
                val rendererQualifier = Qualifiers.stringQualifier(ShowDetailsBlock::class.hashCode().toString())
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NoFrameBlockRenderer::class, rendererQualifier, ModuleDefinition2(20), factoryKind, noSecondaryTypes), module))
                // ShowDetailsBlockAnalytics is a factory, so each consumer receives a fresh
                // analytics object.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, ShowDetailsBlockAnalytics::class, null, InstanceDefinitions(14), factoryKind, noSecondaryTypes), module))
                // The same "PageKoinScope" string as the episode details module, so both block
                // view models are reached through one scope qualifier.
                val pageScopeQualifier = StringQualifier("PageKoinScope")
                val pageScope = ScopeDSL(pageScopeQualifier, module)
                // Declared on the page scope's qualifier with Factory kind, so the view model
                // resolves only inside an opened page scope, as a new instance per request.
                val viewModelDefinition = BeanDefinition(pageScope.scopeQualifier, ShowDetailsBlockViewModel::class, null, KoinDefinitionFactory(8), Kind.Factory, emptyList<KClass<*>>())
                val scopeModule = pageScope.module
                KoinDefinition(scopeModule, InstanceFactories.createFactory(viewModelDefinition, scopeModule))
                module.scopes.add(pageScopeQualifier)
                val createOfflineBlock = KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, CreateOfflineShowDetailsBlockUseCaseImpl::class, null, `DependenciesKt$showDetailsBlockModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module))
                // Binds the interface, then re-indexes the definition if its qualifier or secondary types changed
                val instanceFactory = createOfflineBlock.factory
                val beanDefinition = instanceFactory.beanDefinition
                // The qualifier is captured before the attachment, the same way as in the episode
                // details module, so the comparison below can detect a change.
                val primaryQualifier = beanDefinition.qualifier
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, CreateOfflineShowDetailsBlockUseCase::class.java, beanDefinition.secondaryTypes, beanDefinition)
                val qualifierUnchanged = beanDefinition.qualifier == primaryQualifier
                val definitionModule = createOfflineBlock.module
                // The primary entry is re-filed only if the attachment altered the qualifier.
                if (!qualifierUnchanged) {
                    definitionModule.indexPrimaryType(instanceFactory)
                }
                // The secondary index is refreshed whenever the list is non-empty, which lets
                // lookups by CreateOfflineShowDetailsBlockUseCase reach the Impl factory.
                if (beanDefinition.secondaryTypes.isNotEmpty()) {
                    definitionModule.indexSecondaryTypes(instanceFactory)
                }
                return Unit
            }
            // Id 3 builds the stations module. StationsApi and StationsModelImpl are singletons.
            // LandingBrandProviderImpl, GetBrandDataUseCaseImpl and LocalizationModel are
            // factories with option callbacks.
            3 -> {
                val module = o as DefinitionModule
                val stationsApiDefinition = ServiceDefinitionFactory(23)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val stationsApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, StationsApi::class, null, stationsApiDefinition, singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(stationsApi)
                }
                KoinDefinition(module, stationsApi)
                // BindingOptions(24) shares only its number with the ModuleRegistrar(24) in the
                // car module; they are different classes, so nothing links the two.
                val landingBrandOptions = BindingOptions(24)
                val factoryKind = Kind.Factory
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LandingBrandProviderImpl::class, null, `DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), landingBrandOptions)
                val brandDataOptions = SecondaryTypeOptions(11)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetBrandDataUseCaseImpl::class, null, `DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$2`(), factoryKind, noSecondaryTypes), module)), brandDataOptions)
                val stationsModelOptions = SecondaryTypeOptions(22)
                // StationsModelImpl is a singleton with options, so every type the option attaches
                // returns the same model instance.
                val stationsModel = InstanceFactories.createSingle(BeanDefinition(rootQualifier, StationsModelImpl::class, null, `DependenciesKt$stationsModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(stationsModel)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, stationsModel), stationsModelOptions)
                val localizationOptions = InterfaceBindingOptions(2)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, LocalizationModel::class, null, `DependenciesKt$stationsModule$lambda$0$$inlined$factoryOf$3`(), factoryKind, noSecondaryTypes), module)), localizationOptions)
                return Unit
            }
            // Id 4 builds the subscription sync module. Every definition here is a singleton, so
            // the createdAtStart flag affects each one.
            4 -> {
                val module = o as DefinitionModule
                val apiDefinition = ServiceDefinitionFactory(24)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // The subsync Api is named by full package because the simple name Api is already
                // imported for the videos platform type.
                val subsyncApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, com.global.subsync.api.Api::class, null, apiDefinition, singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(subsyncApi)
                }
                KoinDefinition(module, subsyncApi)
                // RevisionUpdatingStore and RevisionDispatchManager are each shared as one
                // instance.
                val revisionStore = InstanceFactories.createSingle(BeanDefinition(rootQualifier, RevisionUpdatingStore::class, null, DependencyFactory4(13), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(revisionStore)
                }
                KoinDefinition(module, revisionStore)
                val revisionDispatch = InstanceFactories.createSingle(BeanDefinition(rootQualifier, RevisionDispatchManager::class, null, ModuleDefinition2(21), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(revisionDispatch)
                }
                KoinDefinition(module, revisionDispatch)
                val syncModel = InstanceFactories.createSingle(BeanDefinition(rootQualifier, SyncModel::class, null, InstanceDefinitions(15), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(syncModel)
                }
                KoinDefinition(module, syncModel)
                val syncManagerOptions = InterfaceBindingOptions(3)
                // SyncManager.Impl is the primary type, so its option callback determines which
                // other types reach it.
                val syncManager = InstanceFactories.createSingle(BeanDefinition(rootQualifier, SyncManager.Impl::class, null, `DependenciesKt$subsyncModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(syncManager)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, syncManager), syncManagerOptions)
                // ISyncWorkerManager, from the playback package, is declared under the interface
                // itself, so no binding is needed.
                val syncWorkerManager = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ISyncWorkerManager::class, null, KoinDefinitionFactory(27), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(syncWorkerManager)
                }
                KoinDefinition(module, syncWorkerManager)
                val dataCleanerOptions = InterfaceBindingOptions(20)
                // SignOutDataCleanerUseCaseImpl is a singleton, whereas SignOutUseCaseImpl in the
                // user branch is a factory.
                val dataCleaner = InstanceFactories.createSingle(BeanDefinition(rootQualifier, SignOutDataCleanerUseCaseImpl::class, null, `DependenciesKt$subsyncModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dataCleaner)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, dataCleaner), dataCleanerOptions)
                return Unit
            }
            // Id 5 builds the user module. The Gigya key provider, initialiser, API, auth code,
            // remote logout handler, account API, sign-in model, Gigya handlers, encouraging-gate
            // navigation, user analytics and startup initialiser are singletons. The repository,
            // sign-out and sign-up code, validators, presenters, interactor, sign-in gate,
            // behaviours and error converters are factories. A NamespaceLookup is qualified by
            // USER.
            5 -> {
                val module = o as DefinitionModule
                // The option is created before its definition and applied once the KoinDefinition
                // handle exists, the same order used throughout this branch.
                val apiKeyProviderOptions = TypeBindingOptions(29)
                val apiKeyProviderDefinition = `DependenciesKt$userModule$lambda$0$$inlined$singleOf$1`()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val apiKeyProvider = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaApiKeyProviderImpl::class, null, apiKeyProviderDefinition, singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiKeyProvider)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, apiKeyProvider), apiKeyProviderOptions)
                // bind makes the one GigyaInitialiser.Impl instance answer requests for
                // GigyaInitialiser as well.
                val gigyaInitialiser = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaInitialiser.Impl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$default$1`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(gigyaInitialiser)
                }
                DefinitionBindings.bind(KoinDefinition(module, gigyaInitialiser), GigyaInitialiser::class)
                // IGigyaApi is declared under the interface itself, so no binding is needed.
                val gigyaApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, IGigyaApi::class, null, ErrorDefinitionLambda(5), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(gigyaApi)
                }
                KoinDefinition(module, gigyaApi)
                val authCode = InstanceFactories.createSingle(BeanDefinition(rootQualifier, AuthCode::class, null, ModuleDefinition(22), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(authCode)
                }
                KoinDefinition(module, authCode)
                val remoteLogoutHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, IRemoteLogoutHandler::class, null, DependencyFactory4(2), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(remoteLogoutHandler)
                }
                KoinDefinition(module, remoteLogoutHandler)
                val gigyaRepositoryOptions = BindingOptions(25)
                val factoryKind = Kind.Factory
                // GigyaRepositoryImpl is a factory with options, so a fresh repository is built
                // for each request, even though the Gigya handlers around it are singletons.
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GigyaRepositoryImpl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$1`(), factoryKind, noSecondaryTypes), module)), gigyaRepositoryOptions)
                val accountApi = InstanceFactories.createSingle(BeanDefinition(rootQualifier, AccountApi::class, null, DependencyFactory4(20), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(accountApi)
                }
                KoinDefinition(module, accountApi)
                val signInUserModelOptions = BindingOptions(29)
                val signInUserModel = InstanceFactories.createSingle(BeanDefinition(rootQualifier, SignInUserModelImpl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(signInUserModel)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, signInUserModel), signInUserModelOptions)
                val signOutOptions = SecondaryTypeOptions(2)
                // SignOutUseCaseImpl is a factory with options, so each sign-out request gets a
                // new use case.
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SignOutUseCaseImpl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$2`(), factoryKind, noSecondaryTypes), module)), signOutOptions)
                val missingInfoOptions = SecondaryTypeOptions(3)
                val missingInfoHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaMissingInfoHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$3`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(missingInfoHandler)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, missingInfoHandler), missingInfoOptions)
                val emailSignInOptions = SecondaryTypeOptions(4)
                val emailSignInHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaEmailSignInHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$4`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(emailSignInHandler)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, emailSignInHandler), emailSignInOptions)
                // The social login handler receives a BindingOptions callback, whereas the other
                // Gigya handler singletons receive SecondaryTypeOptions or
                // InterfaceBindingOptions; each option object is applied in the same way.
                val socialLoginOptions = BindingOptions(26)
                val socialLoginHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaSocialLoginHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$5`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(socialLoginHandler)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, socialLoginHandler), socialLoginOptions)
                val setAccountInfoOptions = SecondaryTypeOptions(12)
                val setAccountInfoHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaSetAccountInfoHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$6`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(setAccountInfoHandler)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, setAccountInfoHandler), setAccountInfoOptions)
                // GetAccountInfoHandler has no option, unlike the other Gigya handlers, so it is
                // reachable only under its own class.
                val getAccountInfoHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GetAccountInfoHandler::class, null, InstanceDefinitions(17), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(getAccountInfoHandler)
                }
                KoinDefinition(module, getAccountInfoHandler)
                val changePasswordHandlerOptions = InterfaceBindingOptions(4)
                val changePasswordHandler = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaChangePasswordHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$7`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(changePasswordHandler)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, changePasswordHandler), changePasswordHandlerOptions)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GigyaIsEmailAlreadyRegisteredUseCase::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, noSecondaryTypes), module))
                val emailSignUpOptions = InterfaceBindingOptions(11)
                // GigyaEmailSignUpHandler is a factory, while GigyaEmailSignInHandler is a
                // singleton.
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GigyaEmailSignUpHandler::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$3`(), factoryKind, noSecondaryTypes), module)), emailSignUpOptions)
                // FormValidatorRules and IUserAccountFormValidator are factories with no options.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, FormValidatorRules::class, null, DependencyFactory(7), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, IUserAccountFormValidator::class, null, DependencyFactory(19), factoryKind, noSecondaryTypes), module))
                // ExtraBindingOptions(4) is applied to the NavigateToEncouragingGateImpl
                // singleton.
                val encouragingGateOptions = ExtraBindingOptions(4)
                val encouragingGate = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NavigateToEncouragingGateImpl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$8`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(encouragingGate)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, encouragingGate), encouragingGateOptions)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, EncouragingGatePresenter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module))
                // The account presenters and UserAccountInteractor are plain factories, so each
                // screen gets its own instance.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, UserAccountDetailsPresenter::class, null, AnalyticsDefinitionLambda(6), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AccountSettingsPresenter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$3`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SignOutWidgetPresenter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$4`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, ChangePasswordPresenter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$5`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AdditionalDataPresenter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$6`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, UserAccountInteractor::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$7`(), factoryKind, noSecondaryTypes), module))
                // ModuleRegistrar(23) lands in bindSignInGateManager, so once applied,
                // SignInGateManager.Impl can be requested as SignInGateManager.
                val signInGateOptions = ModuleRegistrar(23)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SignInGateManager.Impl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$4`(), factoryKind, noSecondaryTypes), module)), signInGateOptions)
                val signInBehaviorOptions = TypeBindingOptions(3)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SignInBehavior::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$5`(), factoryKind, noSecondaryTypes), module)), signInBehaviorOptions)
                // EditableViewToolbarBehavior has no option, unlike SignInBehavior.
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, EditableViewToolbarBehavior::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$default$8`(), factoryKind, noSecondaryTypes), module))
                // Each error converter is a factory with its own TypeBindingOptions number.
                val changePasswordErrorOptions = TypeBindingOptions(8)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, ChangePasswordErrorConverter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$6`(), factoryKind, noSecondaryTypes), module)), changePasswordErrorOptions)
                val signInErrorOptions = TypeBindingOptions(13)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, SignInErrorConverter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$7`(), factoryKind, noSecondaryTypes), module)), signInErrorOptions)
                val accountInfoErrorOptions = TypeBindingOptions(21)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, AccountInfoErrorConverter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$8`(), factoryKind, noSecondaryTypes), module)), accountInfoErrorOptions)
                val createAccountErrorOptions = TypeBindingOptions(28)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, CreateAccountErrorConverter::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$9`(), factoryKind, noSecondaryTypes), module)), createAccountErrorOptions)
                val toastConverterOptions = BindingOptions(3)
                OptionsSupport.applyOptions(KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GigyaToastMessageConverterImpl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$factoryOf$10`(), factoryKind, noSecondaryTypes), module)), toastConverterOptions)
                val userAnalyticsOptions = BindingOptions(8)
                // UserAnalytics.Impl is a singleton with options, so every attached type returns
                // the same analytics instance.
                val userAnalytics = InstanceFactories.createSingle(BeanDefinition(rootQualifier, UserAnalytics.Impl::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$9`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userAnalytics)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, userAnalytics), userAnalyticsOptions)
                // USER is the second NamespaceLookup key in this file, alongside SETTINGS in
                // branch 0.
                val userNamespace = Qualifiers.enumQualifier(NameSpace.USER)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, NamespaceLookup::class, userNamespace, ModuleDefinition(9), factoryKind, noSecondaryTypes), module))
                val startupInitialiserOptions = BindingOptions(13)
                // GigyaAppStartupInitialiser is the last singleton in the branch; it receives
                // BindingOptions(13) after its declaration.
                val startupInitialiser = InstanceFactories.createSingle(BeanDefinition(rootQualifier, GigyaAppStartupInitialiser::class, null, `DependenciesKt$userModule$lambda$0$$inlined$singleOf$10`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(startupInitialiser)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, startupInitialiser), startupInitialiserOptions)
                return Unit
            }
            // Id 6 builds the consent module. Every definition here is a singleton: the cached
            // consent repository, the consent string repo, the consent repository, two qualified
            // UserConsentChecker variants, two initialisers and the consent navigation.
            6 -> {
                val module = o as DefinitionModule
                val cachedConsentDefinition = ServiceDefinitionFactory(25)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val cachedConsentRepository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, CachedConsentRepository::class, null, cachedConsentDefinition, singletonKind, noSecondaryTypes), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cachedConsentRepository)
                }
                KoinDefinition(module, cachedConsentRepository)
                val consentStringRepo = InstanceFactories.createSingle(BeanDefinition(rootQualifier, IConsentStringRepo::class, null, DependencyFactory4(14), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentStringRepo)
                }
                KoinDefinition(module, consentStringRepo)
                val consentRepository = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ConsentRepository::class, null, ModuleDefinition2(22), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentRepository)
                }
                KoinDefinition(module, consentRepository)
                // The qualifier string must match exactly, including case, for a lookup to reach
                // this checker.
                val facebookQualifier = StringQualifier("Facebook")
                // Both checkers share the primary type UserConsentChecker but have different
                // lambdas and qualifiers, so an unqualified request matches neither.
                val facebookConsentChecker = InstanceFactories.createSingle(BeanDefinition(rootQualifier, UserConsentChecker::class, facebookQualifier, InstanceDefinitions(18), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(facebookConsentChecker)
                }
                KoinDefinition(module, facebookConsentChecker)
                // "Apps Flyer" contains a space, so a qualifier built without the space names a
                // different definition.
                val appsFlyerQualifier = StringQualifier("Apps Flyer")
                val appsFlyerConsentChecker = InstanceFactories.createSingle(BeanDefinition(rootQualifier, UserConsentChecker::class, appsFlyerQualifier, KoinDefinitionFactory(9), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(appsFlyerConsentChecker)
                }
                KoinDefinition(module, appsFlyerConsentChecker)
                // The two initialisers and the navigation each receive InterfaceBindingOptions
                // with their own numbers.
                val consentAwareOptions = InterfaceBindingOptions(12)
                val consentAwareInitialiser = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ConsentAwareInitialiser::class, null, `DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$1`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentAwareInitialiser)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, consentAwareInitialiser), consentAwareOptions)
                val consentAppOptions = InterfaceBindingOptions(21)
                val consentAppInitialiser = InstanceFactories.createSingle(BeanDefinition(rootQualifier, ConsentAppInitialiser::class, null, `DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$2`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentAppInitialiser)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, consentAppInitialiser), consentAppOptions)
                val navigateToConsentOptions = InterfaceBindingOptions(28)
                val navigateToConsent = InstanceFactories.createSingle(BeanDefinition(rootQualifier, NavigateToUserConsentImpl::class, null, `DependenciesKt$userConsentModule$lambda$0$$inlined$singleOf$3`(), singletonKind, noSecondaryTypes), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(navigateToConsent)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, navigateToConsent), navigateToConsentOptions)
                return Unit
            }
            // Ids 7 and 9 to 15 pass the same argument to the private define methods above, which
            // also return Unit.
            7 -> return defineVideosModule(o)
            // Id 8 builds the weather block module. The mappers, location-name use case,
            // analytics, deserializer, transformer, weather action handler and renderer are all
            // factories, so createdAtStart is never read in this branch.
            8 -> {
                val module = o as DefinitionModule
                val imageMapperDefinition = `DependenciesKt$weatherBlockModule$lambda$0$$inlined$factoryOf$default$1`()
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherImageMapper::class, null, imageMapperDefinition, factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherLayoutMapper::class, null, `DependenciesKt$weatherBlockModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, GetWeatherBlockLocationName::class, null, ModuleDefinition(1), factoryKind, noSecondaryTypes), module))
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, WeatherAnalytics::class, null, DependencyFactory4(17), factoryKind, noSecondaryTypes), module))
                // The weather type value names both the deserializer and the transformer.
                val weather = BlockTypeWeather.WEATHER
                val deserializerQualifier = Qualifiers.namedQualifier(weather.type)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockDeserializer::class, deserializerQualifier, ModuleDefinition2(24), factoryKind, noSecondaryTypes), module))
                val transformerQualifier = Qualifiers.namedQualifier(weather.type)
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockTransformer::class, transformerQualifier, InstanceDefinitions(20), factoryKind, noSecondaryTypes), module))
                // The action handler's qualifier is the literal "WEATHER" rather than the block
                // type value, so it is looked up by that exact string.
                val actionQualifier = StringQualifier("WEATHER")
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, ActionHandler::class, actionQualifier, KoinDefinitionFactory(11), factoryKind, noSecondaryTypes), module))
                // The renderer is declared under BlockRenderer, whereas the episode and show
                // details branches use NoFrameBlockRenderer.
                val rendererQualifier = Qualifiers.stringQualifier(WeatherBlock::class.hashCode().toString())
                KoinDefinition(module, InstanceFactories.createFactory(BeanDefinition(rootQualifier, BlockRenderer::class, rendererQualifier, KoinDefinitionFactory(28), factoryKind, noSecondaryTypes), module))
                return Unit
            }
            9 -> return defineWeatherSettingsModule(o)
            10 -> return defineWebModule(o)
            11 -> return defineAdsModule(o)
            12 -> return defineEpisodeDetailsBlockModule(o)
            13 -> return defineBrandHubsModule(o)
            14 -> return defineCarModule(o)
            15 -> return defineActionModule(o)
            // Ids 16 to 21 are option callbacks that expect the BeanDefinition being configured
            // and attach one interface to it. This branch does no duplicate check of its own, so
            // attaching the same type twice is left to addSecondaryType.
            16 -> {
                val definition = o as BeanDefinition<*>
                // Id 16 attaches GetStationPlaybackItemsUseCase.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, GetStationPlaybackItemsUseCase::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            17 -> {
                val definition = o as BeanDefinition<*>
                // Id 17 attaches LiveRestartEpisodeStreamProgressObservable.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, LiveRestartEpisodeStreamProgressObservable::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            18 -> {
                val definition = o as BeanDefinition<*>
                // Id 18 attaches ScreenEntries; the videos module applies this option to
                // VideoDetailEntries.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, ScreenEntries::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            19 -> {
                val definition = o as BeanDefinition<*>
                // Id 19 attaches IBrandPreferences.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, IBrandPreferences::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            20 -> {
                val definition = o as BeanDefinition<*>
                // Id 20 attaches RedirectRepository.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, RedirectRepository::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            21 -> {
                val definition = o as BeanDefinition<*>
                // Id 21 attaches HeroTransitionModel.
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, HeroTransitionModel::class.java, definition.secondaryTypes, definition)
                return Unit
            }
            // Id 22 returns the possibly null URL; this is the only branch whose result is data
            // rather than Unit.
            22 -> return getTrackApiUrl(o)
            // Ids 23 to 28 map to SignInGateManager, CarConnectionState, CarApi,
            // ScheduleHeraldApi, GetPlayStateUseCase and PlaybackSpeedManager; 27 and 28 appear in
            // the reverse of their helpers' order.
            23 -> return bindSignInGateManager(o)
            24 -> return bindCarConnectionState(o)
            25 -> return bindCarApi(o)
            26 -> return bindScheduleHeraldApi(o)
            27 -> return bindGetPlayStateUseCase(o)
            28 -> return bindPlaybackSpeedManager(o)
            else -> {
                // Every id not listed, such as 29, 100 or -1, reaches this branch and attaches
                // CatchUpAnalytics, provided the argument is a BeanDefinition.
                val definition = o as BeanDefinition<*>
                InstanceFactories.addSecondaryType(ReflectionAccess.factory, CatchUpAnalytics::class.java, definition.secondaryTypes, definition)
                return Unit
            }
        }
    }
}
