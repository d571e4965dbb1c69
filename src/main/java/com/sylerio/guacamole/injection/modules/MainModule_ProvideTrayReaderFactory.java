/*
 * Provides a TrayReader: get() passes the MainModule stored at construction to the static
 * provideTrayReader, which resolves the reader with HashCombiner, casts it and rejects null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.sylerio.guacamole.storage.TrayReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideTrayReaderFactory implements Factory<TrayReader> {
  public final MainModule module;

  public MainModule_ProvideTrayReaderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public TrayReader get() {
    return provideTrayReader(module);
  }

  /**
   * Same as the constructor, since a factory holds exactly one module.
   */
  public static MainModule_ProvideTrayReaderFactory create(MainModule module) {
    return new MainModule_ProvideTrayReaderFactory(module);
  }

  public static TrayReader provideTrayReader(MainModule instance) {
    // The TrayReader class serves as both the requested type and the final argument.
    TrayReader reader = (TrayReader) HashCombiner.resolve(instance, TrayReader.class, "clazz", TrayReader.class);
    // A null reader becomes a NullPointerException here.
    Preconditions.checkNotNull(reader);
    return reader;
  }
}
