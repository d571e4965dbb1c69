/*
 * Supplies a SleepNotificationBuilder to Dagger from the module alone, with no other dependencies.
 * get() forwards to the static provideSleepNotificationBuilder, which obtains the builder through
 * HashCombiner.resolve, casts it and rejects null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.media_service.api.notification.SleepNotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainModule_ProvideSleepNotificationBuilderFactory implements Factory<SleepNotificationBuilder> {
  public final MainModule module;

  public MainModule_ProvideSleepNotificationBuilderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SleepNotificationBuilder get() {
    return provideSleepNotificationBuilder(module);
  }

  public static MainModule_ProvideSleepNotificationBuilderFactory create(MainModule module) {
    return new MainModule_ProvideSleepNotificationBuilderFactory(module);
  }

  public static SleepNotificationBuilder provideSleepNotificationBuilder(MainModule instance) {
    // Looks the builder up by its class through the module
    SleepNotificationBuilder builder = (SleepNotificationBuilder) HashCombiner.resolve(instance,
        SleepNotificationBuilder.class, "clazz", SleepNotificationBuilder.class);
    // A null result throws NullPointerException here instead of reaching an injection site. A
    // value of another type would already have failed the cast above with ClassCastException.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
