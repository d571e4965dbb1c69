/*
 * Serves three settings actions through one function. The constructor that is called fixes kind,
 * and the two dependencies are held as Object fields that invoke casts back according to kind.
 * Kind 0 fetches brand setting detail for a clicked link's href. Kind 1 builds a feedback result
 * from config and version info through a side effect. Kind 2 asks whether topic selection is
 * enabled and maps the answer using feature flags.
 */
package com.global.settings.ui;

import com.global.analytics.api.AnalyticsLogger;
import com.global.core.VersionUtils;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.mvi3.MviCore;
import com.global.settings.domain.FetchBrandSettingsDetailUseCase;
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class SettingsEffectDispatcher implements Function2<Object, SettingsState, Observable> {
  // Selects which action is handled: 0 brand settings, 1 feedback, 2 topic selection
  public final byte kind;
  /**
   * Holds the use case or config interactor that matches kind; its runtime type must match the
   * cast in invoke.
   */
  public final Object primary;
  public final Object secondary;

  /**
   * Brand-setting path: primary is the fetch use case and secondary is the analytics logger.
   */
  public SettingsEffectDispatcher(FetchBrandSettingsDetailUseCase primary, MviCore core, AnalyticsLogger secondary) {
    kind = 0;
    this.primary = primary;
    this.secondary = secondary;
  }

  public SettingsEffectDispatcher(IsTopicSelectionEnabledUseCase primary, FeatureFlagProvider secondary) {
    kind = 2;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Feedback path: primary is the config interactor and secondary is the version utilities.
   */
  public SettingsEffectDispatcher(MviCore core, GlobalConfigInteractor primary, VersionUtils secondary) {
    kind = 1;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Observable invoke(Object p, SettingsState s) {
    p.getClass();
    s.getClass();
    switch (kind) {
      case 0: {
        FetchBrandSettingsDetailUseCase fetchBrandSettingsDetail = (FetchBrandSettingsDetailUseCase) primary;
        AnalyticsLogger logger = (AnalyticsLogger) secondary;
        SettingsAction.BrandSettingClicked clicked = (SettingsAction.BrandSettingClicked) p;
        // A fetch error becomes a result through onErrorReturn with the logger, so the stream
        // completes instead of failing.
        return fetchBrandSettingsDetail.invoke(clicked.getBrandSettings().getLink().getHref()).toObservable()
            .flatMap(new SettingsPresenter$1$19$1())
            .onErrorReturn(new SettingsPresenter$1$19$2<>(logger));
      }
      case 1: {
        GlobalConfigInteractor configInteractor = (GlobalConfigInteractor) primary;
        VersionUtils versionUtils = (VersionUtils) secondary;
        // The feedback config is read when invoke runs, not at subscription, because
        // Observable.just takes an already computed value.
        Observable feedback = Observable.just(configInteractor.getFeatures().getFeedback())
            .map(new SettingsPresenter$1$25$1<>(versionUtils));
        Observable published = feedback.publish(new SettingsPresenter$_init_$lambda$0$24$$inlined$addSideEffect$1());
        return published.map(SettingsPresenter$1$25$3.INSTANCE);
      }
      // Any kind other than 0 or 1 lands here; only the two-argument constructor sets 2.
      default: {
        IsTopicSelectionEnabledUseCase isTopicSelectionEnabled = (IsTopicSelectionEnabledUseCase) primary;
        FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) secondary;
        return isTopicSelectionEnabled.invoke().map(new SettingsPresenter$1$4$1<>(featureFlagProvider));
      }
    }
  }
}
