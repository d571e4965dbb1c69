/*
 * Builds ConnectivityManagerWrapper instances for Dagger from two providers, one for a Context and
 * one for Preferences. get asks both providers again on each call and passes the results to
 * newInstance, so every call returns a new wrapper rather than a cached one.
 */
package com.global.core;

import dagger.internal.Providers;

import android.content.Context;

import com.global.guacamole.storage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityManagerWrapper_Factory implements Factory<ConnectivityManagerWrapper> {
    /**
     * Both fields are held as raw Provider types, so get casts each result. A provider yielding
     * the wrong type would fail at that cast with a ClassCastException.
     */
    public final Provider contextProvider;
    public final Provider preferencesProvider;

    public ConnectivityManagerWrapper_Factory(Provider<Context> provider, Provider<Preferences> provider2) {
        this.contextProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public ConnectivityManagerWrapper get() {
        return newInstance((Context) this.contextProvider.get(), (Preferences) this.preferencesProvider.get());
    }

    public static ConnectivityManagerWrapper_Factory create(Provider<Context> provider, Provider<Preferences> provider2) {
        return new ConnectivityManagerWrapper_Factory(provider, provider2);
    }

    /**
     * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
     * before it reaches the same constructor.
     */
    public static ConnectivityManagerWrapper_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<Preferences> provider2) {
        return new ConnectivityManagerWrapper_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static ConnectivityManagerWrapper newInstance(Context context, Preferences preferences) {
        return new ConnectivityManagerWrapper(context, preferences);
    }
}
