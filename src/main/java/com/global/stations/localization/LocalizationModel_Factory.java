/*
 * Supplies LocalizationModel objects, building a new one with its no-argument constructor on every
 * get().
 */
package com.global.stations.localization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationModel_Factory implements Factory<LocalizationModel> {
  @Override
  public LocalizationModel get() {
    return newInstance();
  }

  public static LocalizationModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationModel newInstance() {
    return new LocalizationModel();
  }

  /**
   * Holds the single factory that create() returns. The JVM builds it on the first access to this
   * holder class.
   */
  public static final class InstanceHolder {
    public static final LocalizationModel_Factory INSTANCE = new LocalizationModel_Factory();
  }
}
