/*
 * Serves a CatchupSubscriptionsModel under the provideShowSubscriptionsModel binding: get() hands
 * the held MainModule to that static method, which resolves the model with HashCombiner and
 * rejects null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.api.CatchupSubscriptionsModel;
import com.global.catchup.views.brands.HashCombiner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideShowSubscriptionsModelFactory implements Factory<CatchupSubscriptionsModel> {
  public final MainModule module;

  public MainModule_ProvideShowSubscriptionsModelFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CatchupSubscriptionsModel get() {
    // The lookup is repeated on every call, because nothing is stored in this class.
    return provideShowSubscriptionsModel(module);
  }

  public static MainModule_ProvideShowSubscriptionsModelFactory create(MainModule module) {
    return new MainModule_ProvideShowSubscriptionsModelFactory(module);
  }

  public static CatchupSubscriptionsModel provideShowSubscriptionsModel(MainModule instance) {
    // The cast expects resolve to return a CatchupSubscriptionsModel; any other type throws
    // ClassCastException here.
    CatchupSubscriptionsModel model = (CatchupSubscriptionsModel) HashCombiner.resolve(instance,
        CatchupSubscriptionsModel.class, "clazz", CatchupSubscriptionsModel.class);
    // A null result fails fast with NullPointerException.
    Preconditions.checkNotNull(model);
    return model;
  }
}
