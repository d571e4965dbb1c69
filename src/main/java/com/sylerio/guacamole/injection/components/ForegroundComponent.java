/*
 * Declares the Dagger subcomponent for foreground, screen-level code;
 * InjectorProvider.getForegroundInjector creates it through
 * MainComponent.createForegroundComponent and caches it. Its void inject methods fill the @Inject
 * members of the activities, fragments, behaviors and helpers passed in. The create methods build
 * child components for a brand, a catch-up or a podcast from the given module, and the getters at
 * the end expose shared objects directly. Bindings marked @ForegroundScope are created once per
 * instance of this component.
 */
package com.sylerio.guacamole.injection.components;

import com.global.catchup.injection.CatchUpForegroundModule;
import com.global.core.IForegroundAnalytics;
import com.global.core.chromecast.behaviors.ChromeCastActivityBehavior;
import com.global.core.chromecast.behaviors.ChromeCastMenuItemBehavior;
import com.global.core.tracks.adapters.TracklistAdapter;
import com.global.core.view.PlaybarActivity;
import com.global.guacamole.injection.scopes.ForegroundScope;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.ConnectivityPlaybarPresenter;
import com.global.podcasts.injection.PodcastsForegroundModule;
import com.global.user.views.UserAccountDetailsActivity;
import com.global.user.views.signin.CreateAccountFragment;
import com.global.user.views.signin.EmailSignInFragment;
import com.global.user.views.signin.SignInActivity;
import com.global.user.views.signin.SignInGateFragment;
import com.global.user.views.signin.SignInRequireEmailFragment;
import com.sylerio.guacamole.GuacamoleApplication;
import com.sylerio.guacamole.behaviors.CanGoStationPickerActivityBehavior;
import com.sylerio.guacamole.behaviors.SettingsBehavior;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.main.views.SplashActivity;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.notification.NotificationHandlerBehavior;
import com.sylerio.guacamole.onboarding.views.OnboardingActivity;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.settings.SettingsActivity;

import dagger.Subcomponent;

/**
 * As a subcomponent it can use every binding of its parent MainComponent in addition to its own.
 */
@Subcomponent
@ForegroundScope
public interface ForegroundComponent {
    /**
     * Member injection follows the declared parameter type, so a subclass passed here only gets
     * the fields of the declared type injected.
     */
    void inject(GuacamoleApplication guacamoleApplication);

    void inject(CanGoStationPickerActivityBehavior target);

    void inject(SettingsBehavior settingsBehavior);

    void inject(OnboardingActivity onboardingActivity);

    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(PlaybarContainerHelper target);

    void inject(NotificationHandlerBehavior target);

    void inject(SettingsActivity settingsActivity);

    void inject(MyDownloadsFragment myDownloadsFragment);

    void inject(SignInActivity signInActivity);

    void inject(EmailSignInFragment emailSignInFragment);

    void inject(SignInRequireEmailFragment signInRequireEmailFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(UserAccountDetailsActivity userAccountDetailsActivity);

    void inject(SignInGateFragment signInGateFragment);

    /**
     * Each call builds a new child component bound to the given module; nothing in this interface
     * caches it.
     */
    BrandComponent createBrandComponent(BrandModule brandModule);

    CatchUpForegroundComponent createCatchUpForegroundComponent(CatchUpForegroundModule catchUpForegroundModule);

    PodcastsForegroundComponent createPodcastsForegroundComponent(PodcastsForegroundModule module);

    /**
     * Overloads are chosen by static type, so a caller must hold the exact declared type for the
     * intended method to run.
     */
    void inject(PlaybarActivity playbarActivity);

    void inject(ChromeCastActivityBehavior target);

    void inject(ChromeCastMenuItemBehavior target);

    void inject(TracklistAdapter target);
    /**
     * These provision methods let code that is not itself member-injected fetch the objects
     * straight from the component.
     */
    IForegroundAnalytics getForegroundAnalytics();
    IMessageBus getMessageBus();
    ConnectivityPlaybarPresenter getConnectivityPlaybarPresenter();
}
