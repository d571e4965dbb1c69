package com.global.media_service.impl

import android.content.ComponentName
import android.content.Context
import com.global.media_service.api.ServiceComponent

/**
 * Names [MediaService], the media library service that session clients bind to.
 */
internal class ServiceComponentImpl(context: Context) : ServiceComponent {
    override val name: ComponentName = ComponentName(context, MediaService::class.java)
}
