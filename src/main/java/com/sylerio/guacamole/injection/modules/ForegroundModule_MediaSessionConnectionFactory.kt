/*
 * Hands out the MediaSessionConnection held in Koin through a Dagger factory that has no state of
 * its own.
 */
package com.sylerio.guacamole.injection.modules

import dagger.internal.Preconditions
import com.global.media_service.MediaSessionConnection
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.koin.java.KoinJavaComponent

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ForegroundModule_MediaSessionConnectionFactory : Factory<MediaSessionConnection> {
  override fun `get`(): MediaSessionConnection = mediaSessionConnection()

  public companion object {
    // Always returns the one instance in InstanceHolder; the factory has no fields, so there is
    // nothing per instance to keep apart.
    @JvmStatic
    public fun create(): ForegroundModule_MediaSessionConnectionFactory =
        InstanceHolder.INSTANCE

    // Looks the connection up in Koin on every call and passes it through Dagger's null check,
    // which throws if the result is null, so callers never receive a null connection.
    @JvmStatic
    public fun mediaSessionConnection(): MediaSessionConnection {
      val connection = KoinJavaComponent.get<MediaSessionConnection>(MediaSessionConnection::class.java)
      Preconditions.checkNotNull(connection)
      return connection
    }
  }

  object InstanceHolder {
    @JvmField
    val INSTANCE: ForegroundModule_MediaSessionConnectionFactory =
        ForegroundModule_MediaSessionConnectionFactory()
  }
}
