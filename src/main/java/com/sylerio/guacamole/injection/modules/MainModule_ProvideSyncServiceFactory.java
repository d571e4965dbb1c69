/*
 * Provides SyncService through the Factory contract: get() passes the stored MainModule to
 * provideSyncService, where HashCombiner.resolve yields the service, which is cast and
 * null-checked before it is returned.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.event_sync.domain.sync_service.SyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSyncServiceFactory implements Factory<SyncService> {
  public final MainModule module;

  public MainModule_ProvideSyncServiceFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SyncService get() {
    return provideSyncService(module);
  }

  /**
   * Same as the public constructor and keeps no other state.
   */
  public static MainModule_ProvideSyncServiceFactory create(MainModule module) {
    return new MainModule_ProvideSyncServiceFactory(module);
  }

  public static SyncService provideSyncService(MainModule instance) {
    // The cast throws ClassCastException if resolve returns something other than a SyncService.
    SyncService service = (SyncService) HashCombiner.resolve(instance, SyncService.class, "clazz", SyncService.class);
    Preconditions.checkNotNull(service);
    return service;
  }
}
