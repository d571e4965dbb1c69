/*
 * Maps a general-settings view-ready action into one result built from playback preferences,
 * feature flags, global config, stored preferences and developer mode. The action is wrapped in a
 * single-item observable and mapped once for each subscription. The current state is only
 * null-checked.
 */
package com.global.settings.ui;

import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.feature_toggle.api.DeveloperModeProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.storage.Preferences;
import com.global.settings.api.platform.PlaybackPreferences;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class GeneralSettingsEffect implements Function2<SettingsAction.GeneralSettingsViewReady, SettingsState, Observable> {
  public final PlaybackPreferences playbackPreferences;
  public final FeatureFlagProvider featureFlagProvider;
  public final GlobalConfigInteractor globalConfigInteractor;
  public final Preferences preferences;
  public final DeveloperModeProvider developerModeProvider;

  public GeneralSettingsEffect(PlaybackPreferences playbackPreferences, FeatureFlagProvider featureFlagProvider,
      GlobalConfigInteractor globalConfigInteractor, Preferences preferences,
      DeveloperModeProvider developerModeProvider) {
    this.playbackPreferences = playbackPreferences;
    this.featureFlagProvider = featureFlagProvider;
    this.globalConfigInteractor = globalConfigInteractor;
    this.preferences = preferences;
    this.developerModeProvider = developerModeProvider;
  }

  @Override
  public final Observable invoke(SettingsAction.GeneralSettingsViewReady p, SettingsState s) {
    // A null action or state throws here rather than inside the mapping.
    p.getClass();
    s.getClass();
    // Observable.just emits exactly this action and then completes, so the map yields one result.
    Observable ready = Observable.just(p);
    return ready.map(new SettingsPresenter$1$5$1<>(playbackPreferences, featureFlagProvider, globalConfigInteractor, preferences, developerModeProvider));
  }
}
