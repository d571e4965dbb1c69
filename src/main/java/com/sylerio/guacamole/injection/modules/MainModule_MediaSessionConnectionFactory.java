/*
 * Supplies a MediaSessionConnection by asking HashCombiner.getInstance for one, passing the module
 * and the class, then casting and null-checking the result. Nothing is cached here, so each get()
 * repeats the lookup.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.media_service.MediaSessionConnection;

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
public final class MainModule_MediaSessionConnectionFactory implements Factory<MediaSessionConnection> {
  public final MainModule module;

  public MainModule_MediaSessionConnectionFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionConnection get() {
    return mediaSessionConnection(module);
  }

  public static MainModule_MediaSessionConnectionFactory create(MainModule module) {
    return new MainModule_MediaSessionConnectionFactory(module);
  }

  public static MediaSessionConnection mediaSessionConnection(MainModule instance) {
    // Instance looked up by its class
    MediaSessionConnection connection = (MediaSessionConnection) HashCombiner.getInstance(instance,
        MediaSessionConnection.class, "clazz", MediaSessionConnection.class);
    // A lookup that returns null fails here with NullPointerException. A result of another type
    // has already failed at the cast above with ClassCastException.
    Preconditions.checkNotNull(connection);
    return connection;
  }
}
