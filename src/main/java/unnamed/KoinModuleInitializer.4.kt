/*
 * Registers Koin dependency definitions for the listing block, location and MyRadio features into
 * a Koin Module that arrives as an untyped argument. KoinModuleInitializer is a function object:
 * invoke hands the same argument to three registration methods in a fixed sequence, and each one
 * casts it to Module and adds its definitions. Definitions made with single or singleOf share one
 * instance, while factory and factoryOf build a new one each time they are resolved. The get()
 * calls inside each lambda run only when that definition is resolved, so a definition may depend
 * on one registered later.
 */
package unnamed

import com.global.core.schedule.utils.EpisodeTrackInfoFactory
import com.global.guacamole.MyRadioComplianceModel
import com.global.layout.api.BlockDeserializer
import com.global.layout.domain.offline.OfflineBlocksProvider
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.MultiItemBlockRenderer
import com.global.listing_block.domain.CreateOfflineListingBlockUseCase
import com.global.listing_block.domain.CreateOfflineListingBlockUseCaseImpl
import com.global.listing_block.domain.ListingBlock
import com.global.listing_block.platform.BlockTypeListing
import com.global.listing_block.ui.ListingBlockViewModel
import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour
import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.location.domain.LocationActions
import com.global.location.domain.LocationActionsImpl
import com.global.location.domain.SaveGeolocationUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.location.platform.LocationModel
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.myradio.models.IMyRadioResponseValidator
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.MyRadioAuthenticationModel
import com.global.myradio.models.MyRadioDeepLinkFactory
import com.global.myradio.models.MyRadioEventModel
import com.global.myradio.models.MyRadioExpiryService
import com.global.myradio.models.MyRadioHashModel
import com.global.myradio.models.MyRadioKeepAliveService
import com.global.myradio.models.MyRadioKeepPlaylistReplenishedService
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel
import com.global.myradio.models.MyRadioMessageModel
import com.global.myradio.models.MyRadioPlaylistModel
import com.global.myradio.models.MyRadioSessionModel
import com.global.myradio.models.MyRadioStationModel
import com.global.myradio.models.UpcomingTracksTracker
import com.global.myradio.presenters.MyRadioCompliancePresenter
import com.global.myradio.presenters.MyRadioPresenter
import com.global.myradio.streams.MyRadioPlayerModel
import com.global.myradio.streams.MyRadioPlayerModelImpl
import com.global.myradio.views.MyRadioErrorMessageModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Exposed as (Any?) -> Any? so it can be invoked as a plain function with the Module as its
 * argument.
 */
public class KoinModuleInitializer : (Any?) -> Any? {

    /**
     * If value is not a Module, the cast in registerListingBlockModule throws ClassCastException
     * before any definition is added.
     */
    override fun invoke(value: Any?): Any? {
        registerListingBlockModule(value)
        registerLocationModule(value)
        registerMyRadioModule(value)
        return Unit
    }

    /**
     * Returns Unit so the signature matches the other registration methods.
     */
    private fun registerListingBlockModule(value: Any?): Any {
        val module = value as Module
        // ListingBlockViewModel can only be resolved from a scope declared with the PageKoinScope
        // qualifier, and each resolution there builds a new view model.
        module.scope(StringQualifier("PageKoinScope")) {
            factory<ListingBlockViewModel> { ListingBlockViewModel(get()) }
        }
        // The deserializer and the transformer share the qualifier BlockTypeListing.LISTING.type
        // but are registered under different types, so Koin keeps them apart and callers pick one
        // by type plus block type string.
        module.factory<BlockDeserializer>(named(BlockTypeListing.LISTING.type)) {
            ListingBlockDeserializer(get(), get())
        }
        module.factory<BlockTransformer>(named(BlockTypeListing.LISTING.type)) {
            ListingBlockTransformer()
        }
        // Renderers are looked up by the hash of the block class they render
        module.factory<MultiItemBlockRenderer>(named(ListingBlock::class.hashCode().toString())) {
            MultiItemBlockRenderer(get(), get())
        }
        // bind makes the same definition resolvable both as CreateOfflineListingBlockUseCaseImpl
        // and as CreateOfflineListingBlockUseCase.
        module.factoryOf(::CreateOfflineListingBlockUseCaseImpl) { bind<CreateOfflineListingBlockUseCase>() }
        // Only a request for OfflineBlocksProvider that uses this exact qualifier string returns
        // OfflinePodcastBlocksProvider.
        module.factory<OfflineBlocksProvider>(StringQualifier("offline_page_podcast_qualifier")) {
            OfflinePodcastBlocksProvider()
        }
        return Unit
    }

    private fun registerLocationModule(value: Any?): Any {
        val module = value as Module
        module.factoryOf(::GetGeolocationCoordinatesUseCase)
        module.factory<SaveGeolocationUseCase> {
            SaveGeolocationUseCase(get(), get())
        }
        // LocationActionsImpl is a singleton so that the LocationActions definition below can hand
        // out the same object.
        module.single<LocationActionsImpl> { LocationActionsImpl() }
        // Delegating through get<LocationActionsImpl>() means injecting either type yields one
        // shared instance. A separate constructor call here would give two objects with separate
        // state.
        module.single<LocationActions> { get<LocationActionsImpl>() }
        module.single<AddRemoveLocationActionsToLocationBehaviour> {
            AddRemoveLocationActionsToLocationBehaviour(get())
        }
        module.factory<GetLastKnownLocationInteractor> {
            GetLastKnownLocationInteractor(get(), get())
        }
        module.factoryOf(::CheckLocationPermissionGrantedUseCase)
        module.factoryOf(::EnsureLocationPermissionUseCase)
        module.factoryOf(::SetLocationSourceUseCase)
        module.singleOf(::LocationModel)
        return Unit
    }

    private fun registerMyRadioModule(value: Any?): Any {
        val module = value as Module
        // MyRadioAnalytics::Impl is built once and bound to the MyRadioAnalytics interface, so
        // consumers asking for the interface get this singleton.
        module.singleOf(MyRadioAnalytics::Impl) { bind<MyRadioAnalytics>() }
        module.singleOf(::MyRadioParameterProvider)
        module.singleOf(::MyRadioComplianceModel)
        module.factoryOf(::MyRadioDeepLinkFactory)
        module.factory<MyRadioCompliancePresenter> {
            MyRadioCompliancePresenter(get())
        }
        module.singleOf(::EpisodeTrackInfoFactory)
        module.factoryOf(::MyRadioLiveEpisodeInfoModel)
        // A single MyRadioErrorMessageModel instance backs all six bound interfaces. A status
        // written through an updater interface is therefore seen by code holding the matching
        // holder interface.
        module.singleOf(::MyRadioErrorMessageModel) {
            bind<IMyRadioErrorMessageModel>()
            bind<MyRadioStatusHolder>()
            bind<MyRadioStatusUpdater>()
            bind<MyRadioPlaylistStatusHolder>()
            bind<MyRadioPlaylistStatusUpdater>()
            bind<GlobalPlayerErrorEventPublisher>()
        }
        module.singleOf(::MyRadioMessageModel)
        module.singleOf(::MyRadioEventModel)
        module.singleOf(::MyRadioHashModel)
        module.singleOf(::MyRadioAuthenticationModel)

        // MyRadioResponseValidator is returned as is and not constructed, so every request gets
        // that same object.
        module.single<IMyRadioResponseValidator> {
            MyRadioResponseValidator
        }

        module.singleOf(::MyRadioKeepAliveService)
        module.singleOf(::MyRadioSessionModel)
        module.singleOf(::MyRadioStationModel)
        module.singleOf(::MyRadioKeepPlaylistReplenishedService)
        module.singleOf(::MyRadioExpiryService)
        module.singleOf(::MyRadioPlaylistModel)

        // Each named argument is resolved by its parameter type. The presenter is new per
        // resolution, but most of its MyRadio dependencies come from singletons above and are
        // shared.
        module.factory<MyRadioPresenter> {
            MyRadioPresenter(
                constants = get(),
                errorMessageModel = get(),
                playlist = get(),
                obitModeModel = get(),
                mainThread = get(),
                analytics = get(),
                stationStatisticsTracker = get(),
                eventModel = get(),
                keepAliveService = get(),
                stationModel = get(),
                keepPlaylistReplenishedService = get(),
                scheduledEpisodesFactory = get(),
                expiryService = get()
            )
        }

        // Callers receive this object only as IObitModeModel, which offers no setter, so
        // obitMode() returns false for them.
        module.single<IObitModeModel> {
            object : IObitModeModel {
                var obitMode = false
                override fun obitMode(): Boolean = obitMode
            }
        }

        // A new player model is created each time MyRadioPlayerModel is resolved.
        module.factoryOf(::MyRadioPlayerModelImpl) { bind<MyRadioPlayerModel>() }

        // UpcomingTracksTracker is a singleton, so every consumer shares one tracker and its
        // state.
        module.single<UpcomingTracksTracker> {
            UpcomingTracksTracker(get())
        }
        return Unit
    }
}
