/*
 * Supplies SyncManager by looking it up with HashCombiner.resolve; get() hands the MainModule from
 * the constructor to the static provideSyncManager, which casts the result and checks that it is
 * not null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.subsync.sync.SyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSyncManagerFactory implements Factory<SyncManager> {
  /**
   * Set once, and the only state this factory holds.
   */
  public final MainModule module;

  public MainModule_ProvideSyncManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SyncManager get() {
    // Nothing is memoised, so every call repeats the lookup and the check.
    return provideSyncManager(module);
  }

  public static MainModule_ProvideSyncManagerFactory create(MainModule module) {
    return new MainModule_ProvideSyncManagerFactory(module);
  }

  public static SyncManager provideSyncManager(MainModule instance) {
    SyncManager manager = (SyncManager) HashCombiner.resolve(instance, SyncManager.class, "clazz", SyncManager.class);
    // A null result raises NullPointerException instead of being injected.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
