/*
 * Configures a bean definition by id: invoke casts its argument to BeanDefinition, null-checks it,
 * reads one module field, and hands a single class plus the definition's secondary-type list to
 * DefinitionBindings.bindSecondaryType, returning Unit. Ids 0 to 28 each pick a fixed class, and
 * every other byte value falls to the default, which uses SignInUserModel. Reading a module field
 * makes the JVM initialize its holder class first if that has not happened yet.
 */
package unnamed;

import com.global.DependenciesKt;
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser;
import com.global.car.domain.children.GetChildrenUseCase;
import com.global.car.domain.common.BrowserRepository;
import com.global.catchup.api.IScheduleObservable;
import com.global.core.utils.HtmlSanitiser;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.downloads.domain.GetCompletedDownloadUseCase;
import com.global.drm.domain.DrmTokenPreferences;
import com.global.guacamole.brand.BrandProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider;
import com.global.guacamole.storage.DataStoreFactory;
import com.global.my_library.usecases.MonitorLibraryStatusUseCase;
import com.global.navigation.AddAuthCodeIfSet;
import com.global.playback.api.domain.IsHdEnabledUseCase;
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase;
import com.global.playback.api.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCase;
import com.global.playback_progress.impl.domain.ProgressReporter;
import com.global.playbar.PlaybarAnalytics;
import com.global.podcasts.api.models.PodcastPlayerModel;
import com.global.stations.LandingBrandProvider;
import com.global.user.UserAnalytics;
import com.global.user.gigya.error.GigyaToastMessageConverter;
import com.global.user.gigya.platform.GigyaRepository;
import com.global.user.models.SignInUserModel;
import com.global.user.social.ISocialLoginHandler;
import com.global.weather_settings.platform.Api;
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferencesDefinitionLambda implements Function1 {
    /**
     * Chosen at construction and never changed, so one instance always applies the same class.
     */
    public final byte $id;

    public PreferencesDefinitionLambda(byte id) {
        this.$id = id;
    }

    // Each id adds one secondary type to the incoming bean definition.
    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        // A non-BeanDefinition argument fails here with ClassCastException before any branch runs.
        BeanDefinition definition = (BeanDefinition) obj;
        switch (b) {
            // Id 0 reads the core module and binds SchedulerProvider; ids 4, 9, 11 and 17 read the
            // same core module field.
            case 0:
                {
                    DependencyModule module = DependenciesKt.coreDependencies;
                    // getClass on a null definition throws NullPointerException, so nothing is
                    // bound for a null argument; every branch repeats this check.
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, SchedulerProvider.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 1 reads the car module and binds GetChildrenUseCase; id 6 is the only other
            // car-module id.
            case 1:
                {
                    DependencyModule module = com.global.car.DependenciesKt.carModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, GetChildrenUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 2 is the first of six playback-module ids, together with 7, 10, 12, 20 and 28,
            // and binds ITrackDetailsModelProvider.
            case 2:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ITrackDetailsModelProvider.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 3 reads the user module and binds GigyaToastMessageConverter; ids 8, 13, 25, 26
            // and the default also read that module.
            case 3:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, GigyaToastMessageConverter.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 4 binds DataStoreFactory through the same core module field that id 0 reads.
            case 4:
                {
                    DependencyModule module = DependenciesKt.coreDependencies;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, DataStoreFactory.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 5 reads the weather settings module and binds the Api class imported from its
            // platform package; id 27 reads the same module.
            case 5:
                {
                    DependencyModule module = com.global.weather_settings.DependenciesKt.weatherSettingsModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, Api.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 6 binds BrowserRepository through the car module, like id 1.
            case 6:
                {
                    DependencyModule module = com.global.car.DependenciesKt.carModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, BrowserRepository.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 7 binds IsHdEnabledUseCase, so an instance built with (byte) 7 always passes that
            // class and no other.
            case 7:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, IsHdEnabledUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 8 binds UserAnalytics from the user module.
            case 8:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, UserAnalytics.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 9 binds IMessageBus through the core module.
            case 9:
                {
                    DependencyModule module = DependenciesKt.coreDependencies;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, IMessageBus.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 10 binds SwitchToDownloadedEpisodeUseCase, while id 12 binds
            // SwitchToDownloadedEpisodeWhenNotPlayingUseCase, a separate class, so the two ids are
            // not interchangeable.
            case 10:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, SwitchToDownloadedEpisodeUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 11 binds BrandProvider from the core module; id 24 binds LandingBrandProvider, a
            // different class from the stations module.
            case 11:
                {
                    DependencyModule module = DependenciesKt.coreDependencies;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, BrandProvider.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 12 reads the playback module, the fourth id to do so.
            case 12:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, SwitchToDownloadedEpisodeWhenNotPlayingUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 13 binds ApplicationStartupInitialiser from the user module; id 14 binds the same
            // class but reads the database module, so only the module field read differs between
            // them.
            case 13:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ApplicationStartupInitialiser.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 14 is the only id that reads the database module.
            case 14:
                {
                    DependencyModule module = com.global.database.DependenciesKt.dbModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ApplicationStartupInitialiser.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 15 alone reads the downloads module and binds GetCompletedDownloadUseCase.
            case 15:
                {
                    DependencyModule module = com.global.downloads.DependenciesKt.downloadsModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, GetCompletedDownloadUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 16 alone reads the DRM module and binds DrmTokenPreferences.
            case 16:
                {
                    DependencyModule module = com.global.drm.DependenciesKt.drmModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, DrmTokenPreferences.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 17 binds HtmlSanitiser and is the last of the five core-module ids.
            case 17:
                {
                    DependencyModule module = DependenciesKt.coreDependencies;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, HtmlSanitiser.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 18 reads myLibraryModule from the com.global.impl package and binds
            // MonitorLibraryStatusUseCase from the my_library package.
            case 18:
                {
                    DependencyModule module = com.global.impl.DependenciesKt.myLibraryModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, MonitorLibraryStatusUseCase.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 19 alone reads the navigation module and binds AddAuthCodeIfSet.
            case 19:
                {
                    DependencyModule module = com.global.navigation.DependenciesKt.navigationModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, AddAuthCodeIfSet.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 20 binds IScheduleObservable, imported from the catchup package, while reading
            // the playback module field.
            case 20:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, IScheduleObservable.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 21 alone reads the playback progress module and binds ProgressReporter.
            case 21:
                {
                    DependencyModule module = com.global.playback_progress.impl.DependenciesKt.playbackProgressModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ProgressReporter.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 22 alone reads the playbar module and binds PlaybarAnalytics.
            case 22:
                {
                    DependencyModule module = com.global.playbar.DependenciesKt.playbarModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, PlaybarAnalytics.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 23 alone reads the podcasts module and binds PodcastPlayerModel.
            case 23:
                {
                    DependencyModule module = com.global.podcasts.DependenciesKt.podcastsModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, PodcastPlayerModel.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 24 alone reads the stations module and binds LandingBrandProvider.
            case 24:
                {
                    DependencyModule module = com.global.stations.DependenciesKt.stationsModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, LandingBrandProvider.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 25 binds GigyaRepository and, with id 3, is one of two user-module ids binding a
            // class from a gigya package.
            case 25:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, GigyaRepository.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 26 binds ISocialLoginHandler from the user module.
            case 26:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ISocialLoginHandler.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 27 binds NetworkWeatherSettingsRepository and is the second weather-settings id
            // after 5.
            case 27:
                {
                    DependencyModule module = com.global.weather_settings.DependenciesKt.weatherSettingsModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, NetworkWeatherSettingsRepository.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Id 28 is the highest explicit id and binds ILiveEpisodeObservable from the playback
            // module.
            case 28:
                {
                    DependencyModule module = com.global.playback.DependenciesKt.playbackModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, ILiveEpisodeObservable.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
            // Reached for id 29 and every other byte value, including negatives: (byte) 200 is -56
            // and lands here; it binds SignInUserModel from the user module.
            default:
                {
                    DependencyModule module = com.global.user.DependenciesKt.userModule;
                    definition.getClass();
                    List secondaryTypes = definition.getSecondaryTypes();
                    DefinitionBindings.bindSecondaryType(KClassFactory.INSTANCE, SignInUserModel.class, secondaryTypes, definition);
                    return Unit.INSTANCE;
                }
        }
    }
}
