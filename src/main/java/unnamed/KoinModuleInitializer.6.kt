/*
 * Builds dependency-injection definitions for three feature areas and adds them to one module
 * object that arrives as an untyped argument. Each private register method casts that argument and
 * then repeats one pattern for every type. It wraps a factory object, the type's class, an
 * optional qualifier, a Koin Kind and an empty secondary-type list in an InstanceDefinition,
 * indexes it through ModuleIndexing as a factory or a single, and pairs the result with the module
 * in a RegisteredDefinition. Some registrations also go through OptionsSupport.applyOptions, and
 * singletons may first be queued for creation at start. The three methods share no state except
 * the module they all write into.
 */
package unnamed

import com.global.event_sync.domain.TopicSpec
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.playback_progress.impl.ConsumePlaybackProgressFactory
import com.global.playback_progress.impl.DbEpisodePositionsFactory
import com.global.playback_progress.impl.GetDurationForUniversalIdFactory
import com.global.playback_progress.impl.GetEpisodeProgressFactory
import com.global.playback_progress.impl.PlaybackProgressPullStrategyFactory
import com.global.playback_progress.impl.ProgressReporterFactory
import com.global.playback_progress.impl.ReportPlaybackProgressFactory
import com.global.playback_progress.impl.domain.GetDurationForUniversalIdUseCase
import com.global.playback_progress.impl.domain.GetEpisodeProgressUseCaseImpl
import com.global.playback_progress.impl.domain.ReportPlaybackProgressUseCaseImpl
import com.global.playback_progress.impl.domain.sync.ConsumePlaybackProgressEventsUseCase
import com.global.playback_progress.impl.domain.sync.PlaybackProgressPullStrategyUseCase
import com.global.playback_progress.impl.platform.DbEpisodePositionsRepository
import com.global.playback_progress.impl.platform.ProgressReporterImpl
import com.global.playbar.MediaStreamInteractorFactory
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.PlaybarAnalyticsFactory
import com.global.playbar.PlaybarIntentResolver
import com.global.playbar.PlaybarIntentResolverFactory
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor
import com.global.playlists.FetchPlaylistDataFactory
import com.global.playlists.PlaylistNotificationStrategy
import com.global.playlists.PlaylistPlayerModelFactory
import com.global.playlists.PlaylistTrackInfoFactory
import com.global.playlists.data.ApiFactory
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.playlists.data.models.PlaylistTracklistModel
import com.global.playlists.domain.FetchPlaylistDataUseCaseImpl
import com.global.playlists.models.PlaylistPlayerModelImpl
import com.global.playlists.playback.PlaylistStreamInteractor
import com.global.playlists.views.detail.PlaylistDetailPresenter

import io.reactivex.Observable

import kotlin.reflect.KClass

import org.koin.core.definition.Kind

// Registers the playback progress, playbar and playlists definitions on a module.
class KoinModuleInitializer : (Any?) -> Any? {

    /**
     * Runs the three registrations in a fixed order against the same module and returns what the
     * playlists step returns, which is Unit. The progress step casts first, so a null or
     * non-DefinitionModule argument throws there, before any definition is added.
     */
    override fun invoke(p1: Any?): Any? {
        registerPlaybackProgressModule(p1)
        registerPlaybarModule(p1)
        return registerPlaylistsModule(p1)
    }

    /**
     * Adds eight definitions, all of Kind.Factory, so each resolution of these types builds a new
     * instance. Four of them also get options applied, and one carries a named qualifier.
     */
    private fun registerPlaybackProgressModule(module: Any?): Any {
        // This cast is unchecked: an argument that is not a DefinitionModule throws here rather
        // than being skipped.
        val definitions = module as DefinitionModule
        val reportOptions = ReportingOptions(19)
        val reportFactory = ReportPlaybackProgressFactory()
        // Every definition in this file uses this same root scope qualifier, so all of them are
        // declared in the root scope.
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val factoryKind = Kind.Factory
        // No definition in this file binds extra types, so each one is keyed only by the single
        // class passed beside it, such as ReportPlaybackProgressUseCaseImpl.
        val secondaryTypes = emptyList<KClass<*>>()
        // The definition is indexed before its options are applied, so applyOptions acts on an
        // entry that has already been added to the module.
        val reportProgress = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, ReportPlaybackProgressUseCaseImpl::class, null, reportFactory, factoryKind, secondaryTypes),
            definitions
        )
        // applyOptions takes the module-and-definition pair rather than the bare indexed value,
        // which is why the RegisteredDefinition is built inline as its argument.
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, reportProgress), reportOptions)

        val reporterOptions = BindingOptions(21)
        val reporterFactory = ProgressReporterFactory()
        val progressReporter = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, ProgressReporterImpl::class, null, reporterFactory, factoryKind, secondaryTypes),
            definitions
        )
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, progressReporter), reporterOptions)

        val positionsOptions = RepositoryOptions(9)
        val positionsFactory = DbEpisodePositionsFactory()
        val episodePositions = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, DbEpisodePositionsRepository::class, null, positionsFactory, factoryKind, secondaryTypes),
            definitions
        )
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, episodePositions), positionsOptions)

        val episodeProgressOptions = RepositoryOptions(20)
        val episodeProgressFactory = GetEpisodeProgressFactory()
        val episodeProgress = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, GetEpisodeProgressUseCaseImpl::class, null, episodeProgressFactory, factoryKind, secondaryTypes),
            definitions
        )
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, episodeProgress), episodeProgressOptions)

        // From here to the end of this method, registrations skip applyOptions, but a
        // RegisteredDefinition is still built for each one.
        val consumeFactory = ConsumePlaybackProgressFactory()
        val consumeEvents = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, ConsumePlaybackProgressEventsUseCase::class, null, consumeFactory, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, consumeEvents)

        val pullStrategyFactory = PlaybackProgressPullStrategyFactory()
        val pullStrategy = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaybackProgressPullStrategyUseCase::class, null, pullStrategyFactory, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, pullStrategy)

        val durationFactory = GetDurationForUniversalIdFactory()
        val duration = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, GetDurationForUniversalIdUseCase::class, null, durationFactory, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, duration)

        // This is the only qualified definition in this file: TopicSpec is indexed under this
        // name, so a lookup for TopicSpec has to supply the same string to reach it.
        val topicQualifier = NamedQualifier("User.ContentProgress")
        val topicDefinition = SharedDefinitions(5)
        // Unlike the registrations above it, this one takes a SharedDefinitions instance as its
        // factory rather than a dedicated factory class.
        val topicSpec = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, TopicSpec::class, topicQualifier, topicDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, topicSpec)
        // Returns Unit typed as Any, so the result can flow back through invoke, which returns
        // Any?.
        return Unit
    }

    /**
     * Adds eight definitions: MediaStreamInteractor and PlaybarIntentResolver as singletons and
     * the other six as factories. Only PlaybarAnalytics.Impl gets options applied.
     */
    private fun registerPlaybarModule(module: Any?): Any {
        val definitions = module as DefinitionModule
        val mediaStreamFactory = MediaStreamInteractorFactory()
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val singletonKind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        // Singletons go through indexSingle instead of indexFactory, and here the definition also
        // carries Kind.Singleton, so both the call and the kind mark it as a single.
        val mediaStream = ModuleIndexing.indexSingle(
            InstanceDefinition(scopeQualifier, MediaStreamInteractor::class, null, mediaStreamFactory, singletonKind, secondaryTypes),
            definitions
        )
        // Singletons are created eagerly when the module asks for creation at start.
        val createdAtStart = definitions.createdAtStart
        // The flag read just above is reused for the second singleton at the end of this method,
        // so both singletons follow the same start-up rule.
        if (createdAtStart) {
            definitions.prepareForCreationAtStart(mediaStream)
        }
        RegisteredDefinition(definitions, mediaStream)

        // The registered type here is PlaybarDataFactory itself, and the object that produces it
        // comes from PresenterDefinitions.
        val dataDefinition = PresenterDefinitions(9)
        val factoryKind = Kind.Factory
        val playbarData = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaybarDataFactory::class, null, dataDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, playbarData)

        val analyticsOptions = BindingOptions(22)
        val analyticsFactory = PlaybarAnalyticsFactory()
        val analytics = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaybarAnalytics.Impl::class, null, analyticsFactory, factoryKind, secondaryTypes),
            definitions
        )
        // This is the only registration in this method that has options applied.
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, analytics), analyticsOptions)

        val identifierDefinition = InteractorDefinitions(14)
        val identifierProvider = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaybarStreamIdentifierProvider::class, null, identifierDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, identifierProvider)

        val presenterDefinition = StreamDefinitions(11)
        val presenter = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, ExpandedPlaybarPresenter::class, null, presenterDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, presenter)

        val currentSpeedDefinition = SharedDefinitions(6)
        val currentSpeed = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, GetCurrentPlaybackSpeedUseCase::class, null, currentSpeedDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, currentSpeed)

        val changeSpeedDefinition = SharedDefinitions(22)
        val changeSpeed = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, ChangePlaybackSpeedUseCase::class, null, changeSpeedDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, changeSpeed)

        val intentResolverFactory = PlaybarIntentResolverFactory()
        val intentResolver = ModuleIndexing.indexSingle(
            InstanceDefinition(scopeQualifier, PlaybarIntentResolver::class, null, intentResolverFactory, singletonKind, secondaryTypes),
            definitions
        )
        // Preparation happens before the RegisteredDefinition is made, in the same order used for
        // MediaStreamInteractor above.
        if (createdAtStart) {
            definitions.prepareForCreationAtStart(intentResolver)
        }
        RegisteredDefinition(definitions, intentResolver)
        return Unit
    }

    /**
     * Adds eleven definitions: PlaylistTrackInfoModel, ApiFactory and PlaylistPlayerModelImpl as
     * singletons and the other eight as factories. FetchPlaylistDataUseCaseImpl and
     * PlaylistPlayerModelImpl get options applied.
     */
    private fun registerPlaylistsModule(module: Any?): Any {
        val definitions = module as DefinitionModule
        val detailDefinition = PresenterDefinitions(10)
        val scopeQualifier = RootScopeRegistry.rootScopeQualifier
        val factoryKind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val detailPresenter = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaylistDetailPresenter::class, null, detailDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, detailPresenter)

        val tracklistDefinition = ModelDefinitions(6)
        val tracklist = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaylistTracklistModel::class, null, tracklistDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, tracklist)

        val trackInfoFactory = PlaylistTrackInfoFactory()
        val singletonKind = Kind.Singleton
        // This is the first singleton in this method; singletonKind is declared just above it,
        // after the first two factory registrations.
        val trackInfo = ModuleIndexing.indexSingle(
            InstanceDefinition(scopeQualifier, PlaylistTrackInfoModel::class, null, trackInfoFactory, singletonKind, secondaryTypes),
            definitions
        )
        // Singletons are created eagerly when the module asks for creation at start.
        val createdAtStart = definitions.createdAtStart
        // createdAtStart is read once here and reused for ApiFactory and PlaylistPlayerModelImpl
        // further down.
        if (createdAtStart) {
            definitions.prepareForCreationAtStart(trackInfo)
        }
        RegisteredDefinition(definitions, trackInfo)

        val infoDefinition = InteractorDefinitions(15)
        val infoInteractor = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaylistInfoInteractor::class, null, infoDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, infoInteractor)

        val streamDefinition = StreamDefinitions(12)
        val streamInteractor = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaylistStreamInteractor::class, null, streamDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, streamInteractor)

        val fetchOptions = PlaylistOptions(0)
        val fetchFactory = FetchPlaylistDataFactory()
        val fetchData = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, FetchPlaylistDataUseCaseImpl::class, null, fetchFactory, factoryKind, secondaryTypes),
            definitions
        )
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, fetchData), fetchOptions)

        val apiDefinition = SharedDefinitions(23)
        // ApiFactory is registered with Kind.Singleton, so under Koin's single semantics one
        // instance is shared by every resolution in the root scope.
        val api = ModuleIndexing.indexSingle(
            InstanceDefinition(scopeQualifier, ApiFactory::class, null, apiDefinition, singletonKind, secondaryTypes),
            definitions
        )
        if (createdAtStart) {
            definitions.prepareForCreationAtStart(api)
        }
        RegisteredDefinition(definitions, api)

        val playerOptions = PlaylistOptions(19)
        val playerFactory = PlaylistPlayerModelFactory()
        // This is the only definition in this file that is both a singleton and has options
        // applied. It is queued for start-up creation first, and its options are applied
        // afterwards.
        val playerModel = ModuleIndexing.indexSingle(
            InstanceDefinition(scopeQualifier, PlaylistPlayerModelImpl::class, null, playerFactory, singletonKind, secondaryTypes),
            definitions
        )
        if (createdAtStart) {
            definitions.prepareForCreationAtStart(playerModel)
        }
        OptionsSupport.applyOptions(RegisteredDefinition(definitions, playerModel), playerOptions)

        // This is registered under the raw Observable class with no qualifier and no extra types,
        // so it is keyed by that type alone.
        val observableDefinition = StreamSourceDefinitions(16)
        val observable = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, Observable::class, null, observableDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, observable)

        // TrackDetailsModel comes from the playback tracks package, yet it is defined in this
        // module alongside the playlist types.
        val trackDetailsDefinition = StreamSourceDefinitions(29)
        val trackDetails = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, TrackDetailsModel::class, null, trackDetailsDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, trackDetails)

        val notificationDefinition = StrategyDefinitions(3)
        val notificationStrategy = ModuleIndexing.indexFactory(
            InstanceDefinition(scopeQualifier, PlaylistNotificationStrategy::class, null, notificationDefinition, factoryKind, secondaryTypes),
            definitions
        )
        RegisteredDefinition(definitions, notificationStrategy)
        // The Unit returned here becomes the result of invoke.
        return Unit
    }
}
