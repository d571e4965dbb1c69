package com.global.media_service.api

import android.content.ComponentName

/**
 * Names the media session service that clients bind to.
 */
interface ServiceComponent {
    val name: ComponentName
}
