/*
 * Supplies the GetStreamDurationUseCase by calling HashCombiner.getInstance with the module and
 * the use-case class, then casting the result and rejecting null. Each get() performs a fresh
 * lookup, because this factory stores only the module.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.media_service.api.stream.GetStreamDurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainModule_ProvideGetStreamDurationUseCaseFactory implements Factory<GetStreamDurationUseCase> {
  public final MainModule module;

  public MainModule_ProvideGetStreamDurationUseCaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public GetStreamDurationUseCase get() {
    return provideGetStreamDurationUseCase(module);
  }

  public static MainModule_ProvideGetStreamDurationUseCaseFactory create(MainModule module) {
    return new MainModule_ProvideGetStreamDurationUseCaseFactory(module);
  }

  public static GetStreamDurationUseCase provideGetStreamDurationUseCase(MainModule instance) {
    // Instance looked up by its class
    GetStreamDurationUseCase useCase = (GetStreamDurationUseCase) HashCombiner.getInstance(instance,
        GetStreamDurationUseCase.class, "clazz", GetStreamDurationUseCase.class);
    // A null lookup result throws NullPointerException instead of reaching callers. A result of
    // the wrong type would already have thrown ClassCastException at the cast.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
