/*
 * Declares the root Dagger component, singleton-scoped, from which the audio and foreground
 * subcomponents are created. Its getters expose app-wide services, such as analytics, preferences,
 * HTTP, ads, notifications and localization, to any code holding the component. InjectorProvider
 * stores it in mainInjector and derives the foreground component from it. Bindings marked
 * @Singleton are built once per component instance.
 */
package com.sylerio.guacamole.injection.components;

import com.global.ads.inaudio.dax.Dax;
import com.global.core.ConnectivityManagerWrapper;
import com.global.corecontracts.IResourceProvider;
import com.global.core.analytics.AnalyticsLogger;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.brand.IBrandPreferences;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.api.IHttpClientProvider;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.UserPreferences;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.media_service.api.notification.NotificationBuilder;
import com.global.media_service.api.notification.NotificationStrategyFactory;
import com.global.media_service.api.notification.SleepNotificationBuilder;
import com.global.notification.push.PushNotificationSubscriber;
import com.sylerio.audioservice.metadata.IceCastMetadataModel;
import com.sylerio.guacamole.analytics.Analytics;
import com.sylerio.guacamole.analytics.RudderStackAnalyticsFacade;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component
public interface MainComponent {
    ILiveEpisodeObservable getLiveEpisodeObservable();
    @NotNull ICrashlyticsLogger getCrashlyticsLogger();
    IHttpClientProvider getClientProvider();
    Preferences getPreferences();
    IceCastMetadataModel iceCastMetadataModel();
    IBrandPreferences getBrandInterProcessPreferences();
    ApiFactory getApiFactory();
    InAudioStreamAdsCoordinator getInAudioStreamAds();
    Dax getDax();
    Analytics getAnalytics();
    IResourceProvider getResourceProvider();
    AnalyticsLogger getAnalyticsLogger();
    ConnectivityManagerWrapper getConnectivityManagerWrapper();
    VariableUrlsProvider variableUrlsProvider();
    @NotNull NotificationBuilder notificationBuilder();
    @NotNull
    NotificationStrategyFactory notificationStrategyFactory();
    @NotNull
    SleepNotificationBuilder sleepNotificationBuilder();
    @NotNull PushNotificationSubscriber getPushNotificationTopicSubscriber();
    UserPreferences getUserPreferences();
    /**
     * Each call creates a fresh subcomponent instance. InjectorProvider keeps a single foreground
     * instance so that call is not repeated there.
     */
    AudioComponent createAudioComponent();
    ForegroundComponent createForegroundComponent();
    RudderStackAnalyticsFacade getRudderStackAnalyticsFacade();
    ILocalizationModel getLocalizationModel();
}
