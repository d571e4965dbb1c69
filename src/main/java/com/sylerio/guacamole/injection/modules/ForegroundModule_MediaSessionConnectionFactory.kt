package com.sylerio.guacamole.injection.modules

import checks.NullChecks
import com.global.media_service.MediaSessionConnection
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import locator.ServiceLocator

/**
 * Has no dependencies, so one shared factory instance serves every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ForegroundModule_MediaSessionConnectionFactory : Factory<MediaSessionConnection> {
  override fun `get`(): MediaSessionConnection = mediaSessionConnection()

  public companion object {
    // Always returns the same InstanceHolder.INSTANCE.
    @JvmStatic
    public fun create(): ForegroundModule_MediaSessionConnectionFactory =
        InstanceHolder.INSTANCE

    // The located connection goes through NullChecks before it is returned, because get() promises
    // a non-null MediaSessionConnection.
    @JvmStatic
    public fun mediaSessionConnection(): MediaSessionConnection {
      val connection = ServiceLocator.get(MediaSessionConnection::class.java)
      NullChecks.checkNotNull(connection)
      return connection
    }
  }

  object InstanceHolder {
    @JvmField
    val INSTANCE: ForegroundModule_MediaSessionConnectionFactory =
        ForegroundModule_MediaSessionConnectionFactory()
  }
}
