/*
 * Builds Koin dependency definitions and the small callbacks used while those definitions are
 * assembled, all from a single Function1 whose byte kind decides which branch invoke runs. Kind 0
 * fills a scope with three layout definitions. Kind 16 fills the core module with singletons and
 * factories. Kind 1 maps a StreamIdentifier to a stream player model taken from
 * PlayerModelProvider.instance. Every other kind, including any value outside 0 to 28, receives a
 * BeanDefinition and passes it, together with one fixed interface class, to
 * ConcatHelpers.emitFilteredList. Apart from kind an instance holds no state, and each call to
 * invoke builds its definitions and providers from scratch.
 */
package unnamed;

import com.global.BackgroundWatcherSingleton;
import com.global.BackgroundWatcherStartupInitialiserSingleton;
import com.global.BatteryInfoProviderSingleton;
import com.global.ConnectivityManagerWrapperSingleton;
import com.global.DataStoreFactoryImplSingleton;
import com.global.DefaultBrandProviderFactory;
import com.global.GetTopBarActionsUseCaseFactory;
import com.global.HtmlSanitiserImplFactory;
import com.global.IntervalProviderSingleton;
import com.global.LastPlayedPreferencesSingleton;
import com.global.MessageBusSingleton;
import com.global.PreferencesSingleton;
import com.global.ProgressTimerSingleton;
import com.global.ResourceProviderSingleton;
import com.global.Rx3SchedulerProviderSingleton;
import com.global.UserPreferencesSingleton;
import com.global.VariableUrlsProviderSingleton;
import com.global.VersionUtilsSingleton;
import com.global.WifiInfoProviderSingleton;
import com.global.ads.IAnalyticsInfoProvider;
import com.global.car.api.data.AddEpisodeProgressUseCase;
import com.global.car.api.data.GetMyLibraryUseCase;
import com.global.car.domain.common.PersonalisedBlocksRepository;
import com.global.core.AdInfoProvider;
import com.global.core.BackgroundWatcher;
import com.global.core.BackgroundWatcherStartupInitialiser;
import com.global.core.ConnectivityFlow;
import com.global.core.ConnectivityManagerWrapper;
import com.global.core.Default;
import com.global.core.IDependencyKeyPollingWatcher;
import com.global.core.IFileUtils;
import com.global.core.IO;
import com.global.core.Main;
import com.global.core.MessageBus;
import com.global.core.ResourceProvider;
import com.global.core.VersionUtils;
import com.global.core.device.battery.BatteryInfoProvider;
import com.global.core.device.wifi.WifiInfoProvider;
import com.global.core.injection.Rx3SchedulerProvider;
import com.global.core.navigation.GetTopBarActionsUseCase;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.core.storage.AeadProvider;
import com.global.core.storage.DataStoreFactoryImpl;
import com.global.core.storage.SecureDataStore;
import com.global.core.utils.HtmlSanitiserImpl;
import com.global.core.video.ExoPlayerManager;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.downloads.domain.RetryFailedDownloadsUseCase;
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCase;
import com.global.drm.api.domain.GetDrmTokenUseCase;
import com.global.guacamole.brand.DefaultBrandProvider;
import com.global.guacamole.playback.progress.IntervalProvider;
import com.global.guacamole.playback.progress.ProgressTimer;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.storage.AvocadoDataStore;
import com.global.guacamole.storage.DataStore;
import com.global.guacamole.storage.LastPlayedPreferences;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.UserPreferences;
import com.global.httpclient.ApiFactory;
import com.global.layout.DependenciesKt;
import com.global.layout.BlocksActionsHandlerImplScopedFactory;
import com.global.layout.ReferrerStateScopedFactory;
import com.global.layout.domain.ReferrerState;
import com.global.layout.domain.handlers.BlocksActionsHandler;
import com.global.layout.domain.handlers.BlocksActionsHandlerImpl;
import com.global.layout.views.page.PageViewModel;
import com.global.myradio.models.IMyRadioErrorMessageModel;
import com.global.navigation.api.ScreenEntries;
import com.global.navigation.api.screens.ScreenFactory;
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase;
import com.global.play_data.data.GetPlayDataUseCase;
import com.global.play_data.domain.PlayMediaIdUseCase;
import com.global.playback.api.streams.IStreamPlayerModel;
import com.global.playback.models.PlayerModelProvider;
import com.global.playback_progress.api.domain.EpisodePositionsRepository;
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase;
import com.global.podcasts.api.domain.GetPodcastPlayableStreamModelUseCase;
import com.global.settings.api.platform.PlaybackPreferences;
import com.global.stations.StationsModel;
import com.global.stations.domain.GetBrandDataUseCase;
import com.global.user.gigya.IEmailSignInHandler;
import com.global.user.gigya.IMissingInfoHandler;
import com.global.user.gigya.ISetAccountInfoHandler;
import com.global.user.models.SignOutUseCase;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/**
 * Dependency definition lambdas shared in one class; {@link #kind} selects which one runs.
 */
public final class ModuleSetup implements Function1 {
    /**
     * Branch selector read by invoke. It is final and set only in the constructor, so a given
     * instance always runs the same branch. Values 0 to 28 each have their own case. Every other
     * byte value, negatives and 29 to 127 alike, falls to the default branch.
     */
    public final byte kind;

    /**
     * Stores the selector without checking it. An unmatched value is not rejected; it sends invoke
     * to the default branch. For example, new ModuleSetup((byte) 40) runs the
     * IAnalyticsInfoProvider branch.
     */
    public ModuleSetup(byte b) {
        this.kind = b;
    }

    /**
     * The branch casts obj to the type it expects. Kind 0 needs a ModuleDefinitionScope, kind 1 a
     * StreamIdentifier, kind 16 a DefinitionModule, and every other kind a BeanDefinition. A
     * mismatched argument fails with ClassCastException before any registration happens. Branch 1
     * returns the player model it looks up; every other branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch but written only in branch 0. There it holds the reference
        // for the handler implementation, which is the one definition in that branch given an
        // extra bound type.
        BindingReference bindingReference;
        switch (this.kind) {
            // Scope branch. All three definitions take modul.qualifier as their first
            // BeanDefinition argument and are indexed in modul.module, so they are keyed under the
            // scope's qualifier rather than a root one.
            case 0:
                ModuleDefinitionScope modul = (ModuleDefinitionScope) obj;
                DefinitionModule definitionModule = DependenciesKt.layoutModule;
                // getClass() throws NullPointerException when obj is null, so a null scope stops
                // this branch before anything is registered.
                modul.getClass();
                // ReferrerState is defined as Kind.Scoped, with a null third argument (no named
                // qualifier) and an empty secondary-type list. A lookup therefore has to ask for
                // ReferrerState itself, inside this scope.
                ReferrerStateScopedFactory blah = new ReferrerStateScopedFactory();
                Qualifier qualifier = modul.qualifier;
                Kind kindScoped = Kind.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                BeanDefinition beanDefinitionScoped = new BeanDefinition(qualifier, factory.createKotlinClass(ReferrerState.class), null, (Function2) blah, kindScoped, emptyList);
                // The provider is built from the definition and indexed in the scope's underlying
                // module before its BindingReference is created. The reference is not kept,
                // because ReferrerState gets no further types bound in this branch.
                ScopedInstanceProvider scopedInstanceProvider = new ScopedInstanceProvider(beanDefinitionScoped);
                DefinitionModule delegateModule = modul.module;
                delegateModule.indexPrimaryType(scopedInstanceProvider);
                new BindingReference(delegateModule, scopedInstanceProvider);
                // BlocksActionsHandlerImpl follows the same scoped path, reading modul.qualifier
                // again and reusing the Scoped kind and the empty list set up for ReferrerState.
                BlocksActionsHandlerImplScopedFactory lambda = new BlocksActionsHandlerImplScopedFactory();
                Qualifier qualifier2 = modul.qualifier;
                BeanDefinition beanDefinitionScoped2 = new BeanDefinition(qualifier2, factory.createKotlinClass(BlocksActionsHandlerImpl.class), null, (Function2) lambda, kindScoped, emptyList);
                ScopedInstanceProvider scopedInstanceProvider2 = new ScopedInstanceProvider(beanDefinitionScoped2);
                // Indexing must come before the BindingReference is built, because that reference
                // is the one passed to DefinitionBinder.bind next.
                delegateModule.indexPrimaryType(scopedInstanceProvider2);
                bindingReference = new BindingReference(delegateModule, scopedInstanceProvider2);
                // Unlike the other two entries, this reference goes to DefinitionBinder.bind
                // together with the BlocksActionsHandler class, so the implementation's entry is
                // tied to the interface as well as to its own class.
                DefinitionBinder.bind(bindingReference, factory.createKotlinClass(BlocksActionsHandler.class));
                // The byte passed to PageViewModel2 is that class's own selector and is
                // interpreted there, not in this method.
                PageViewModel2 lambda2 = new PageViewModel2((byte) 25);
                Qualifier qualifier3 = modul.qualifier;
                Kind kindFactory = Kind.Factory;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // PageViewModel is Kind.Factory, so each lookup runs the definition again instead
                // of reusing one instance. It still carries the scope's qualifier.
                BeanDefinition beanDefinitionScoped3 = new BeanDefinition(qualifier3, factory.createKotlinClass(PageViewModel.class), null, lambda2, kindFactory, emptyList2);
                // Provider creation and indexing in the module are both handed to one helper call
                // here, instead of the explicit indexPrimaryType call used for the two scoped
                // entries.
                FactoryInstance factoryInstance2 = ConcatHelpers.newIndexedFactoryInstance(beanDefinitionScoped3, delegateModule);
                new BindingReference(delegateModule, factoryInstance2);
                // Registration is the only effect of this branch; the Unit result just satisfies
                // the Function1 contract.
                return Unit.INSTANCE;
            // Stream branch. It is the only branch whose result is a value the caller uses, rather
            // than Unit.
            case 1:
                StreamIdentifier stream = (StreamIdentifier) obj;
                DefinitionModule moduleDefinition = com.global.playback.DependenciesKt.playbackModule;
                // Throws NullPointerException on a null identifier before the provider is
                // consulted.
                stream.getClass();
                // Delegates entirely to the shared PlayerModelProvider.instance. This branch keeps
                // no cache of its own, so calling it twice with the same identifier goes to
                // getStreamModel twice.
                IStreamPlayerModel result = PlayerModelProvider.instance.getStreamModel(stream);
                // getClass() throws NullPointerException if getStreamModel returned null, so this
                // branch never returns a null model to its caller.
                result.getClass();
                return result;
            // Secondary-type branches (2 to 15, 17 to 28, and default) all share one shape. Each
            // casts to BeanDefinition, null-checks it, reads its current secondary types, then
            // passes the reflection factory, one interface class, that list and the definition
            // itself to ConcatHelpers.emitFilteredList. The class, and the module field read
            // beside it, are the only things that differ.
            case 2:
                BeanDefinition beanDefinition = (BeanDefinition) obj;
                DefinitionModule definitionModule5 = com.global.user.DependenciesKt.userModule;
                // A null definition throws NullPointerException here, before its secondary types
                // are read.
                beanDefinition.getClass();
                // The list is read before the helper call, so emitFilteredList sees the types the
                // definition holds at this moment. A definition that declared none arrives with an
                // empty list.
                List secondaryTypes = beanDefinition.getSecondaryTypes();
                // SignOutUseCase is the class paired with the definition. Any change the
                // definition undergoes happens inside emitFilteredList, not in this method.
                ConcatHelpers.emitFilteredList(Reflection.factory, SignOutUseCase.class, secondaryTypes, beanDefinition);
                return Unit.INSTANCE;
            // Same shape as the previous branch, with IMissingInfoHandler as the class; it also
            // reads the user module field.
            case 3:
                BeanDefinition beanDefinition2 = (BeanDefinition) obj;
                DefinitionModule definitionModule6 = com.global.user.DependenciesKt.userModule;
                beanDefinition2.getClass();
                List secondaryTypes2 = beanDefinition2.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, IMissingInfoHandler.class, secondaryTypes2, beanDefinition2);
                return Unit.INSTANCE;
            // IEmailSignInHandler branch, the third of the four branches that read the user module
            // field.
            case 4:
                BeanDefinition beanDefinition3 = (BeanDefinition) obj;
                DefinitionModule definitionModule7 = com.global.user.DependenciesKt.userModule;
                beanDefinition3.getClass();
                List secondaryTypes3 = beanDefinition3.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, IEmailSignInHandler.class, secondaryTypes3, beanDefinition3);
                return Unit.INSTANCE;
            // PersonalisedBlocksRepository branch, one of three that read the car module field;
            // the others pair AddEpisodeProgressUseCase and GetMyLibraryUseCase.
            case 5:
                BeanDefinition beanDefinition4 = (BeanDefinition) obj;
                DefinitionModule definitionModule8 = com.global.car.DependenciesKt.carModule;
                beanDefinition4.getClass();
                List secondaryTypes4 = beanDefinition4.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, PersonalisedBlocksRepository.class, secondaryTypes4, beanDefinition4);
                return Unit.INSTANCE;
            // InAudioStreamAdsCoordinator branch, one of three that read the ads module field; the
            // others pair AdInfoProvider and, in default, IAnalyticsInfoProvider.
            case 6:
                BeanDefinition beanDefinition5 = (BeanDefinition) obj;
                DefinitionModule definitionModule9 = com.global.ads.DependenciesKt.adsModule;
                beanDefinition5.getClass();
                List secondaryTypes5 = beanDefinition5.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, InAudioStreamAdsCoordinator.class, secondaryTypes5, beanDefinition5);
                return Unit.INSTANCE;
            // IMyRadioErrorMessageModel branch; here the module field read is named module rather
            // than following the other branches' naming.
            case 7:
                BeanDefinition beanDefinition6 = (BeanDefinition) obj;
                DefinitionModule definitionModule10 = com.global.myradio.DependenciesKt.module;
                beanDefinition6.getClass();
                List secondaryTypes6 = beanDefinition6.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, IMyRadioErrorMessageModel.class, secondaryTypes6, beanDefinition6);
                return Unit.INSTANCE;
            // FindBottomNavItemUseCase branch for the navigation module field.
            case 8:
                BeanDefinition beanDefinition7 = (BeanDefinition) obj;
                DefinitionModule definitionModule11 = com.global.navigation.DependenciesKt.navigationModule;
                beanDefinition7.getClass();
                List secondaryTypes7 = beanDefinition7.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, FindBottomNavItemUseCase.class, secondaryTypes7, beanDefinition7);
                return Unit.INSTANCE;
            // EpisodePositionsRepository branch, one of two that read the playback progress module
            // field; the other pairs GetEpisodeProgressUseCase.
            case 9:
                BeanDefinition beanDefinition8 = (BeanDefinition) obj;
                DefinitionModule definitionModule12 = com.global.playback_progress.impl.DependenciesKt.playbackProgressModule;
                beanDefinition8.getClass();
                List secondaryTypes8 = beanDefinition8.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, EpisodePositionsRepository.class, secondaryTypes8, beanDefinition8);
                return Unit.INSTANCE;
            // GetPodcastPlayableStreamModelUseCase branch for the podcasts module field.
            case 10:
                BeanDefinition beanDefinition9 = (BeanDefinition) obj;
                DefinitionModule definitionModule13 = com.global.podcasts.DependenciesKt.podcastsModule;
                beanDefinition9.getClass();
                List secondaryTypes9 = beanDefinition9.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetPodcastPlayableStreamModelUseCase.class, secondaryTypes9, beanDefinition9);
                return Unit.INSTANCE;
            // GetBrandDataUseCase branch, one of two that read the stations module field; the
            // other pairs StationsModel.
            case 11:
                BeanDefinition beanDefinition10 = (BeanDefinition) obj;
                DefinitionModule definitionModule14 = com.global.stations.DependenciesKt.stationsModule;
                beanDefinition10.getClass();
                List secondaryTypes10 = beanDefinition10.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetBrandDataUseCase.class, secondaryTypes10, beanDefinition10);
                return Unit.INSTANCE;
            // ISetAccountInfoHandler branch, the last of the four that read the user module field.
            case 12:
                BeanDefinition beanDefinition11 = (BeanDefinition) obj;
                DefinitionModule definitionModule15 = com.global.user.DependenciesKt.userModule;
                beanDefinition11.getClass();
                List secondaryTypes11 = beanDefinition11.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ISetAccountInfoHandler.class, secondaryTypes11, beanDefinition11);
                return Unit.INSTANCE;
            // AddEpisodeProgressUseCase branch for the car module field.
            case 13:
                BeanDefinition beanDefinition12 = (BeanDefinition) obj;
                DefinitionModule definitionModule16 = com.global.car.DependenciesKt.carModule;
                beanDefinition12.getClass();
                List secondaryTypes12 = beanDefinition12.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, AddEpisodeProgressUseCase.class, secondaryTypes12, beanDefinition12);
                return Unit.INSTANCE;
            // ScreenEntries branch reading the weather settings module field. Kind 27 pairs the
            // same ScreenEntries class but reads the my library module field, so the two kinds are
            // not interchangeable even though they pass the same class.
            case 14:
                BeanDefinition beanDefinition13 = (BeanDefinition) obj;
                DefinitionModule definitionModule17 = com.global.weather_settings.DependenciesKt.weatherSettingsModule;
                beanDefinition13.getClass();
                List secondaryTypes13 = beanDefinition13.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ScreenEntries.class, secondaryTypes13, beanDefinition13);
                return Unit.INSTANCE;
            // RetryFailedDownloadsUseCase branch, one of two that read the downloads module field;
            // the other pairs MonitorDownloadsForActionsUseCase.
            case 15:
                BeanDefinition beanDefinition14 = (BeanDefinition) obj;
                DefinitionModule definitionModule18 = com.global.downloads.DependenciesKt.downloadsModule;
                beanDefinition14.getClass();
                List secondaryTypes14 = beanDefinition14.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, RetryFailedDownloadsUseCase.class, secondaryTypes14, beanDefinition14);
                return Unit.INSTANCE;
            // Core branch. obj is the module being filled. Every entry passes
            // CoreQualifiers.coreQualifier as the first BeanDefinition argument and the same empty
            // secondary-type list. All entries are singletons except DefaultBrandProvider,
            // HtmlSanitiserImpl and GetTopBarActionsUseCase, which are factories.
            case 16:
                DefinitionModule definitionModule2 = (DefinitionModule) obj;
                DefinitionModule definitionModule3 = com.global.DependenciesKt.coreDependencies;
                // Throws NullPointerException on a null module before any definition is built.
                definitionModule2.getClass();
                IntervalProviderSingleton lambda3 = new IntervalProviderSingleton();
                // getClass() throws NullPointerException if CoreQualifiers.holder is null, so
                // coreQualifier is read only after that holder exists.
                CoreQualifiers.holder.getClass();
                StringQualifier stringQualifier = CoreQualifiers.coreQualifier;
                Kind kindSingleton = Kind.Singleton;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                ReflectionFactory factory3 = Reflection.factory;
                // IntervalProvider opens the run of singletons. Each is built with kindSingleton
                // and a null third argument unless a named qualifier is shown, so its primary type
                // alone identifies it within the core qualifier.
                BeanDefinition beanDefinitionSingleton = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IntervalProvider.class), null, (Function2) lambda3, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton, definitionModule2);
                // createdAtStart is read once into z, and every singleton below checks that same
                // value. The flag therefore has to be set on the module before this lambda runs
                // for eager creation to apply. With z true, each singleton here is passed to
                // prepareForCreationAtStart, while the three Kind.Factory entries never are.
                boolean z = definitionModule2.createdAtStart;
                if (z) {
                    // This has to run after newIndexedSingleInstance has built the provider. When
                    // z is false it is skipped, and the singleton is created on first lookup
                    // instead.
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider);
                }
                new BindingReference(definitionModule2, singleInstanceProvider);
                // ProgressTimer reuses the qualifier, kind and list already prepared, so only the
                // definition lambda and the primary type change between entries.
                ProgressTimerSingleton lambda4 = new ProgressTimerSingleton();
                BeanDefinition beanDefinitionSingleton2 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(ProgressTimer.class), null, (Function2) lambda4, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider2 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton2, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider2);
                }
                new BindingReference(definitionModule2, singleInstanceProvider2);
                // ExoPlayerManager's definition comes from a DependencyFactory chosen by a
                // selector byte rather than a dedicated class, and it is passed to BeanDefinition
                // without the Function2 cast the dedicated classes get.
                DependencyFactory lambda5 = new DependencyFactory((byte) 25);
                BeanDefinition beanDefinitionSingleton3 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(ExoPlayerManager.class), null, lambda5, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider3 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton3, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider3);
                }
                new BindingReference(definitionModule2, singleInstanceProvider3);
                VariableUrlsProviderSingleton lambda6 = new VariableUrlsProviderSingleton();
                BeanDefinition beanDefinitionSingleton4 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(VariableUrlsProvider.class), null, (Function2) lambda6, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider4 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton4, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider4);
                }
                new BindingReference(definitionModule2, singleInstanceProvider4);
                // The DefinitionLambdaT is created ahead of the ResourceProvider definition but is
                // used only in the attach call after that reference exists, so moving its
                // construction does not change the result.
                DefinitionLambdaT definitionLambdaT = new DefinitionLambdaT((byte) 20);
                ResourceProviderSingleton lambda7 = new ResourceProviderSingleton();
                BeanDefinition beanDefinitionSingleton5 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(ResourceProvider.class), null, (Function2) lambda7, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider5 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton5, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider5);
                }
                BindingReference bindingReference2 = new BindingReference(definitionModule2, singleInstanceProvider5);
                // BindingHelper.attach pairs the ResourceProvider reference with that object. The
                // same step recurs for Rx3SchedulerProvider, DataStoreFactoryImpl, MessageBus,
                // DefaultBrandProvider, HtmlSanitiserImpl, BackgroundWatcher and
                // BackgroundWatcherStartupInitialiser, each with its own selector-built object.
                // Entries without an attach call get nothing beyond their indexed provider in this
                // branch.
                BindingHelper.attach(bindingReference2, definitionLambdaT);
                // This ServiceRegistrar is only attached to the Rx3SchedulerProvider reference
                // below; its byte is that class's own selector.
                ServiceRegistrar serviceRegistrar = new ServiceRegistrar((byte) 0);
                Rx3SchedulerProviderSingleton lambda8 = new Rx3SchedulerProviderSingleton();
                BeanDefinition beanDefinitionSingleton6 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(Rx3SchedulerProvider.class), null, (Function2) lambda8, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider6 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton6, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider6);
                }
                BindingReference bindingReference3 = new BindingReference(definitionModule2, singleInstanceProvider6);
                BindingHelper.attach(bindingReference3, serviceRegistrar);
                ConnectivityManagerWrapperSingleton lambda9 = new ConnectivityManagerWrapperSingleton();
                // ConnectivityManagerWrapper is a plain singleton with no attach step, unlike the
                // scheduler provider before it.
                BeanDefinition beanDefinitionSingleton7 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(ConnectivityManagerWrapper.class), null, (Function2) lambda9, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider7 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton7, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider7);
                }
                new BindingReference(definitionModule2, singleInstanceProvider7);
                PreferencesSingleton lambda10 = new PreferencesSingleton();
                // Preferences is registered under its own type only; LastPlayedPreferences and
                // UserPreferences further down are separate singletons, not extra types of this
                // one.
                BeanDefinition beanDefinitionSingleton8 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(Preferences.class), null, (Function2) lambda10, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider8 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton8, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider8);
                }
                new BindingReference(definitionModule2, singleInstanceProvider8);
                ServiceRegistrar serviceRegistrar2 = new ServiceRegistrar((byte) 4);
                DataStoreFactoryImplSingleton lambda11 = new DataStoreFactoryImplSingleton();
                // DataStoreFactoryImpl is registered under the implementation class as its primary
                // type; its ServiceRegistrar is attached right after the reference is created.
                BeanDefinition beanDefinitionSingleton9 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(DataStoreFactoryImpl.class), null, (Function2) lambda11, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider9 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton9, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider9);
                }
                BindingReference bindingReference4 = new BindingReference(definitionModule2, singleInstanceProvider9);
                BindingHelper.attach(bindingReference4, serviceRegistrar2);
                ServiceRegistrar serviceRegistrar3 = new ServiceRegistrar((byte) 9);
                MessageBusSingleton lambda12 = new MessageBusSingleton();
                // MessageBus follows the same singleton, reference and attach order as
                // DataStoreFactoryImpl, with a ServiceRegistrar built from a different selector.
                BeanDefinition beanDefinitionSingleton10 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(MessageBus.class), null, (Function2) lambda12, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider10 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton10, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider10);
                }
                BindingReference bindingReference5 = new BindingReference(definitionModule2, singleInstanceProvider10);
                BindingHelper.attach(bindingReference5, serviceRegistrar3);
                LastPlayedPreferencesSingleton lambda13 = new LastPlayedPreferencesSingleton();
                BeanDefinition beanDefinitionSingleton11 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(LastPlayedPreferences.class), null, (Function2) lambda13, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider11 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton11, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider11);
                }
                new BindingReference(definitionModule2, singleInstanceProvider11);
                UserPreferencesSingleton lambda14 = new UserPreferencesSingleton();
                BeanDefinition beanDefinitionSingleton12 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(UserPreferences.class), null, (Function2) lambda14, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider12 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton12, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider12);
                }
                new BindingReference(definitionModule2, singleInstanceProvider12);
                VersionUtilsSingleton lambda15 = new VersionUtilsSingleton();
                // VersionUtils is the last singleton before the first factory entry, and the last
                // to share the pattern of a dedicated definition class with a Function2 cast.
                BeanDefinition beanDefinitionSingleton13 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(VersionUtils.class), null, (Function2) lambda15, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider13 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton13, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider13);
                }
                new BindingReference(definitionModule2, singleInstanceProvider13);
                ServiceRegistrar serviceRegistrar4 = new ServiceRegistrar((byte) 11);
                DefaultBrandProviderFactory lambda16 = new DefaultBrandProviderFactory();
                Kind kindFactory2 = Kind.Factory;
                // DefaultBrandProvider uses Kind.Factory (kindFactory2), so each lookup produces a
                // new instance. Because newIndexedFactoryInstance returns a FactoryInstance, no
                // createdAtStart check applies to it.
                BeanDefinition beanDefinitionScoped4 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(DefaultBrandProvider.class), null, (Function2) lambda16, kindFactory2, emptyList3);
                FactoryInstance factoryInstance3 = ConcatHelpers.newIndexedFactoryInstance(beanDefinitionScoped4, definitionModule2);
                BindingReference bindingReference6 = new BindingReference(definitionModule2, factoryInstance3);
                // The factory reference is attached the same way singleton references are, so
                // attach works for both provider kinds.
                BindingHelper.attach(bindingReference6, serviceRegistrar4);
                ServiceRegistrar serviceRegistrar5 = new ServiceRegistrar((byte) 17);
                HtmlSanitiserImplFactory lambda17 = new HtmlSanitiserImplFactory();
                // HtmlSanitiserImpl is the second factory, registered under the implementation
                // class with its own ServiceRegistrar attached.
                BeanDefinition beanDefinitionScoped5 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(HtmlSanitiserImpl.class), null, (Function2) lambda17, kindFactory2, emptyList3);
                FactoryInstance factoryInstance4 = ConcatHelpers.newIndexedFactoryInstance(beanDefinitionScoped5, definitionModule2);
                BindingReference bindingReference7 = new BindingReference(definitionModule2, factoryInstance4);
                BindingHelper.attach(bindingReference7, serviceRegistrar5);
                DependencyFactory4 lambda18 = new DependencyFactory4((byte) 0);
                // AvocadoDataStore, DataStore and Lazy all use DependencyFactory4 and differ only
                // in its selector byte, so each of the three gets a separate instance of that
                // class.
                BeanDefinition beanDefinitionSingleton14 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(AvocadoDataStore.class), null, lambda18, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider14 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton14, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider14);
                }
                new BindingReference(definitionModule2, singleInstanceProvider14);
                DependencyFactory4 lambda19 = new DependencyFactory4((byte) 8);
                BeanDefinition beanDefinitionSingleton15 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(DataStore.class), null, lambda19, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider15 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton15, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider15);
                }
                new BindingReference(definitionModule2, singleInstanceProvider15);
                DependencyFactory4 lambda20 = new DependencyFactory4((byte) 16);
                // The primary type is kotlin.Lazy itself with no named qualifier. An unqualified
                // request for Lazy within the core qualifier therefore resolves to this single
                // definition, and a second unqualified Lazy entry would collide with it.
                BeanDefinition beanDefinitionSingleton16 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(Lazy.class), null, lambda20, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider16 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton16, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider16);
                }
                new BindingReference(definitionModule2, singleInstanceProvider16);
                // This binder is built before the BackgroundWatcher definition and attached once
                // that reference exists. The startup initialiser below gets a second binder with a
                // different selector.
                BackgroundWatcherBinder backgroundWatcherBinder = new BackgroundWatcherBinder((byte) 8);
                BackgroundWatcherSingleton lambda21 = new BackgroundWatcherSingleton();
                BeanDefinition beanDefinitionSingleton17 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(BackgroundWatcher.class), null, (Function2) lambda21, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider17 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton17, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider17);
                }
                BindingReference bindingReference8 = new BindingReference(definitionModule2, singleInstanceProvider17);
                BindingHelper.attach(bindingReference8, backgroundWatcherBinder);
                BackgroundWatcherBinder backgroundWatcherBinder2 = new BackgroundWatcherBinder((byte) 17);
                BackgroundWatcherStartupInitialiserSingleton lambda22 = new BackgroundWatcherStartupInitialiserSingleton();
                // BackgroundWatcherStartupInitialiser is a separate singleton from
                // BackgroundWatcher, with its own attach step.
                BeanDefinition beanDefinitionSingleton18 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(BackgroundWatcherStartupInitialiser.class), null, (Function2) lambda22, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider18 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton18, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider18);
                }
                BindingReference bindingReference9 = new BindingReference(definitionModule2, singleInstanceProvider18);
                BindingHelper.attach(bindingReference9, backgroundWatcherBinder2);
                BatteryInfoProviderSingleton lambda23 = new BatteryInfoProviderSingleton();
                // BatteryInfoProvider and WifiInfoProvider are plain singletons with no attach
                // step.
                BeanDefinition beanDefinitionSingleton19 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(BatteryInfoProvider.class), null, (Function2) lambda23, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider19 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton19, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider19);
                }
                new BindingReference(definitionModule2, singleInstanceProvider19);
                WifiInfoProviderSingleton lambda24 = new WifiInfoProviderSingleton();
                BeanDefinition beanDefinitionSingleton20 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(WifiInfoProvider.class), null, (Function2) lambda24, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider20 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton20, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider20);
                }
                new BindingReference(definitionModule2, singleInstanceProvider20);
                DependencyFactory2 lambda25 = new DependencyFactory2((byte) 14);
                // IFileUtils and AeadProvider share DependencyFactory2, told apart by its selector
                // byte.
                BeanDefinition beanDefinitionSingleton21 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IFileUtils.class), null, lambda25, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider21 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton21, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider21);
                }
                new BindingReference(definitionModule2, singleInstanceProvider21);
                DependencyFactory2 lambda26 = new DependencyFactory2((byte) 28);
                BeanDefinition beanDefinitionSingleton22 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(AeadProvider.class), null, lambda26, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider22 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton22, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider22);
                }
                new BindingReference(definitionModule2, singleInstanceProvider22);
                ComponentFactory2 lambda27 = new ComponentFactory2((byte) 6);
                // SecureDataStore's definition comes from ComponentFactory2; as a singleton it is
                // also offered for creation at start when z is true.
                BeanDefinition beanDefinitionSingleton23 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(SecureDataStore.class), null, lambda27, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider23 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton23, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider23);
                }
                new BindingReference(definitionModule2, singleInstanceProvider23);
                // IoDispatcher is defined three times. The NamedQualifier built from the IO,
                // Default or Main marker class, given as the third BeanDefinition argument, is
                // what keeps the three entries apart. A consumer has to request, for example, the
                // IO-based qualifier to get this one; an unqualified request for IoDispatcher
                // matches none of them.
                NamedQualifier namedQualifier = new NamedQualifier(factory3.createKotlinClass(IO.class));
                ModuleDefinitionFactory lambda28 = new ModuleDefinitionFactory((byte) 14);
                BeanDefinition beanDefinitionSingleton24 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IoDispatcher.class), namedQualifier, lambda28, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider24 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton24, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider24);
                }
                new BindingReference(definitionModule2, singleInstanceProvider24);
                // Second IoDispatcher entry, keyed by the Default marker class and built by a
                // ModuleDefinitionFactory with a different selector from the IO entry.
                NamedQualifier namedQualifier2 = new NamedQualifier(factory3.createKotlinClass(Default.class));
                ModuleDefinitionFactory lambda29 = new ModuleDefinitionFactory((byte) 28);
                BeanDefinition beanDefinitionSingleton25 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IoDispatcher.class), namedQualifier2, lambda29, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider25 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton25, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider25);
                }
                new BindingReference(definitionModule2, singleInstanceProvider25);
                // Third IoDispatcher entry, keyed by the Main marker class. Unlike the other two
                // it is built by DependencyFactory3.
                NamedQualifier namedQualifier3 = new NamedQualifier(factory3.createKotlinClass(Main.class));
                DependencyFactory3 lambda30 = new DependencyFactory3((byte) 12);
                BeanDefinition beanDefinitionSingleton26 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IoDispatcher.class), namedQualifier3, lambda30, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider26 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton26, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider26);
                }
                new BindingReference(definitionModule2, singleInstanceProvider26);
                DependencyFactory3 lambda31 = new DependencyFactory3((byte) 25);
                // ConnectivityFlow goes back to having no named qualifier, so its type alone
                // identifies it.
                BeanDefinition beanDefinitionSingleton27 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(ConnectivityFlow.class), null, lambda31, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider27 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton27, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider27);
                }
                new BindingReference(definitionModule2, singleInstanceProvider27);
                // IDependencyKeyPollingWatcher is registered twice, under the string qualifiers
                // hasKeys and screenVisible. Consumers must request exactly these strings, so
                // renaming either one here breaks the lookups that use it.
                StringQualifier stringQualifier2 = new StringQualifier("hasKeys");
                ServiceDefinitionFactory lambda32 = new ServiceDefinitionFactory((byte) 4);
                BeanDefinition beanDefinitionSingleton28 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IDependencyKeyPollingWatcher.class), stringQualifier2, lambda32, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider28 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton28, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider28);
                }
                new BindingReference(definitionModule2, singleInstanceProvider28);
                // Second watcher entry. Its own StringQualifier and ServiceDefinitionFactory
                // selector keep it separate from the hasKeys entry.
                StringQualifier stringQualifier3 = new StringQualifier("screenVisible");
                ServiceDefinitionFactory lambda33 = new ServiceDefinitionFactory((byte) 17);
                BeanDefinition beanDefinitionSingleton29 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(IDependencyKeyPollingWatcher.class), stringQualifier3, lambda33, kindSingleton, emptyList3);
                SingleInstanceProvider singleInstanceProvider29 = ConcatHelpers.newIndexedSingleInstance(beanDefinitionSingleton29, definitionModule2);
                if (z) {
                    definitionModule2.prepareForCreationAtStart(singleInstanceProvider29);
                }
                new BindingReference(definitionModule2, singleInstanceProvider29);
                GetTopBarActionsUseCaseFactory lambda34 = new GetTopBarActionsUseCaseFactory();
                // GetTopBarActionsUseCase is the third Kind.Factory entry. Like
                // DefaultBrandProvider it skips the createdAtStart check, but it gets no attach
                // call.
                BeanDefinition beanDefinitionScoped6 = new BeanDefinition(stringQualifier, factory3.createKotlinClass(GetTopBarActionsUseCase.class), null, (Function2) lambda34, kindFactory2, emptyList3);
                FactoryInstance factoryInstance5 = ConcatHelpers.newIndexedFactoryInstance(beanDefinitionScoped6, definitionModule2);
                new BindingReference(definitionModule2, factoryInstance5);
                // The module is changed in place; the Unit result carries nothing back.
                return Unit.INSTANCE;
            // ApiFactory branch for the http client module field, the first secondary-type branch
            // after the core branch.
            case 17:
                BeanDefinition beanDefinition19 = (BeanDefinition) obj;
                DefinitionModule definitionModule43 = com.global.httpclient.DependenciesKt.httpClientModule;
                beanDefinition19.getClass();
                List secondaryTypes19 = beanDefinition19.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ApiFactory.class, secondaryTypes19, beanDefinition19);
                return Unit.INSTANCE;
            // AdInfoProvider branch, the second of the three that read the ads module field.
            case 18:
                BeanDefinition beanDefinition20 = (BeanDefinition) obj;
                DefinitionModule definitionModule44 = com.global.ads.DependenciesKt.adsModule;
                beanDefinition20.getClass();
                List secondaryTypes20 = beanDefinition20.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, AdInfoProvider.class, secondaryTypes20, beanDefinition20);
                return Unit.INSTANCE;
            // GetPlayDataUseCase branch, one of two that read the play data module field; kind 28
            // pairs PlayMediaIdUseCase.
            case 19:
                BeanDefinition beanDefinition21 = (BeanDefinition) obj;
                DefinitionModule definitionModule45 = com.global.play_data.DependenciesKt.playDataModule;
                beanDefinition21.getClass();
                List secondaryTypes21 = beanDefinition21.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetPlayDataUseCase.class, secondaryTypes21, beanDefinition21);
                return Unit.INSTANCE;
            // GetEpisodeProgressUseCase branch, the second that reads the playback progress module
            // field.
            case 20:
                BeanDefinition beanDefinition22 = (BeanDefinition) obj;
                DefinitionModule definitionModule46 = com.global.playback_progress.impl.DependenciesKt.playbackProgressModule;
                beanDefinition22.getClass();
                List secondaryTypes22 = beanDefinition22.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetEpisodeProgressUseCase.class, secondaryTypes22, beanDefinition22);
                return Unit.INSTANCE;
            // PlaybackPreferences branch for the settings module field.
            case 21:
                BeanDefinition beanDefinition23 = (BeanDefinition) obj;
                DefinitionModule definitionModule47 = com.global.settings.DependenciesKt.settingsModule;
                beanDefinition23.getClass();
                List secondaryTypes23 = beanDefinition23.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, PlaybackPreferences.class, secondaryTypes23, beanDefinition23);
                return Unit.INSTANCE;
            // StationsModel branch, the second that reads the stations module field.
            case 22:
                BeanDefinition beanDefinition24 = (BeanDefinition) obj;
                DefinitionModule definitionModule48 = com.global.stations.DependenciesKt.stationsModule;
                beanDefinition24.getClass();
                List secondaryTypes24 = beanDefinition24.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, StationsModel.class, secondaryTypes24, beanDefinition24);
                return Unit.INSTANCE;
            // ScreenFactory branch; like kind 14 it reads the weather settings module field, but
            // it pairs a different class.
            case 23:
                BeanDefinition beanDefinition25 = (BeanDefinition) obj;
                DefinitionModule definitionModule49 = com.global.weather_settings.DependenciesKt.weatherSettingsModule;
                beanDefinition25.getClass();
                List secondaryTypes25 = beanDefinition25.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ScreenFactory.class, secondaryTypes25, beanDefinition25);
                return Unit.INSTANCE;
            // GetMyLibraryUseCase branch, the third that reads the car module field.
            case 24:
                BeanDefinition beanDefinition26 = (BeanDefinition) obj;
                DefinitionModule definitionModule50 = com.global.car.DependenciesKt.carModule;
                beanDefinition26.getClass();
                List secondaryTypes26 = beanDefinition26.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetMyLibraryUseCase.class, secondaryTypes26, beanDefinition26);
                return Unit.INSTANCE;
            // MonitorDownloadsForActionsUseCase branch, the second that reads the downloads module
            // field.
            case 25:
                BeanDefinition beanDefinition27 = (BeanDefinition) obj;
                DefinitionModule definitionModule51 = com.global.downloads.DependenciesKt.downloadsModule;
                beanDefinition27.getClass();
                List secondaryTypes27 = beanDefinition27.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, MonitorDownloadsForActionsUseCase.class, secondaryTypes27, beanDefinition27);
                return Unit.INSTANCE;
            // GetDrmTokenUseCase branch for the drm module field.
            case 26:
                BeanDefinition beanDefinition28 = (BeanDefinition) obj;
                DefinitionModule definitionModule52 = com.global.drm.DependenciesKt.drmModule;
                beanDefinition28.getClass();
                List secondaryTypes28 = beanDefinition28.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, GetDrmTokenUseCase.class, secondaryTypes28, beanDefinition28);
                return Unit.INSTANCE;
            // ScreenEntries again, this time reading the my library module field. Because
            // emitFilteredList receives whichever BeanDefinition the caller passes, the definition
            // chosen, not this class, decides which screen entries are affected.
            case 27:
                BeanDefinition beanDefinition29 = (BeanDefinition) obj;
                DefinitionModule definitionModule53 = com.global.impl.DependenciesKt.myLibraryModule;
                beanDefinition29.getClass();
                List secondaryTypes29 = beanDefinition29.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ScreenEntries.class, secondaryTypes29, beanDefinition29);
                return Unit.INSTANCE;
            // PlayMediaIdUseCase branch, the second that reads the play data module field.
            case 28:
                BeanDefinition beanDefinition30 = (BeanDefinition) obj;
                DefinitionModule definitionModule54 = com.global.play_data.DependenciesKt.playDataModule;
                beanDefinition30.getClass();
                List secondaryTypes30 = beanDefinition30.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, PlayMediaIdUseCase.class, secondaryTypes30, beanDefinition30);
                return Unit.INSTANCE;
            // Reached by every kind outside 0 to 28, not only 29, so an out-of-range selector
            // still pairs IAnalyticsInfoProvider with the given definition instead of failing.
            // This is the third branch that reads the ads module field.
            default:
                BeanDefinition beanDefinition31 = (BeanDefinition) obj;
                DefinitionModule definitionModule55 = com.global.ads.DependenciesKt.adsModule;
                beanDefinition31.getClass();
                // As in every secondary-type branch, the list is read before the helper call. An
                // empty list is passed through as it is, with no special handling here.
                List secondaryTypes31 = beanDefinition31.getSecondaryTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, IAnalyticsInfoProvider.class, secondaryTypes31, beanDefinition31);
                return Unit.INSTANCE;
        }
    }
}
