/*
 * Fills the injectable fields of an existing PlaybarFragment: a presenter for the playbar view, a
 * sign-in user model, an intent resolver and a features configuration model. The four providers
 * are held from construction, and injectMembers pulls one value from each and writes it through a
 * static per-field method, which can also be called alone to set a single field. These writes are
 * plain field assignments from another class in the same package, so the target fields cannot be
 * private. Renaming a field means changing its inject method and the field signature string
 * together.
 */
package com.sylerio.guacamole.playback.playbar.views;

import dagger.internal.Providers;

import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.global.playbar.PlaybarIntentResolver;
import com.global.user.models.ISignInUserModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PlaybarFragment_MembersInjector implements MembersInjector<PlaybarFragment> {
  public final Provider<IPresenter<IPlaybarView>> presenterProvider;

  public final Provider<ISignInUserModel> signInUserModelProvider;

  public final Provider<PlaybarIntentResolver> intentResolverProvider;

  public final Provider<IFeaturesConfigModel> featuresConfigModelProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PlaybarFragment_MembersInjector(Provider<IPresenter<IPlaybarView>> presenterProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<PlaybarIntentResolver> intentResolverProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider) {
    this.presenterProvider = presenterProvider;
    this.signInUserModelProvider = signInUserModelProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.featuresConfigModelProvider = featuresConfigModelProvider;
  }

  public static MembersInjector<PlaybarFragment> create(
      Provider<IPresenter<IPlaybarView>> presenterProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<PlaybarIntentResolver> intentResolverProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider) {
    return new PlaybarFragment_MembersInjector(presenterProvider, signInUserModelProvider, intentResolverProvider, featuresConfigModelProvider);
  }

  /**
   * Does not create the fragment; it must already exist. Fields are set in a fixed order,
   * presenter first and features model last. Each call fetches fresh values from the providers, so
   * injecting the same fragment twice replaces all four fields.
   */
  @Override
  public void injectMembers(PlaybarFragment instance) {
    injectExternalPresenter(instance, presenterProvider.get());
    injectMSignInUserModel(instance, signInUserModelProvider.get());
    injectPlaybarIntentResolver(instance, intentResolverProvider.get());
    injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider before
   * being stored, so the fields hold the same type as with the other create.
   */
  public static MembersInjector<PlaybarFragment> create(
      javax.inject.Provider<IPresenter<IPlaybarView>> presenterProvider,
      javax.inject.Provider<ISignInUserModel> signInUserModelProvider,
      javax.inject.Provider<PlaybarIntentResolver> intentResolverProvider,
      javax.inject.Provider<IFeaturesConfigModel> featuresConfigModelProvider) {
    return new PlaybarFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(signInUserModelProvider), Providers.asDaggerProvider(intentResolverProvider), Providers.asDaggerProvider(featuresConfigModelProvider));
  }

  /**
   * The annotation names the fragment field this method writes; the given value is assigned as is,
   * with no null check.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.playbar.views.PlaybarFragment.externalPresenter")
  public static void injectExternalPresenter(PlaybarFragment instance,
      IPresenter<IPlaybarView> externalPresenter) {
    instance.externalPresenter = externalPresenter;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.playbar.views.PlaybarFragment.mSignInUserModel")
  public static void injectMSignInUserModel(PlaybarFragment instance,
      ISignInUserModel mSignInUserModel) {
    instance.mSignInUserModel = mSignInUserModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.playbar.views.PlaybarFragment.playbarIntentResolver")
  public static void injectPlaybarIntentResolver(PlaybarFragment instance,
      PlaybarIntentResolver playbarIntentResolver) {
    instance.playbarIntentResolver = playbarIntentResolver;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.playbar.views.PlaybarFragment.featuresConfigModel")
  public static void injectFeaturesConfigModel(PlaybarFragment instance,
      IFeaturesConfigModel featuresConfigModel) {
    instance.featuresConfigModel = featuresConfigModel;
  }
}
