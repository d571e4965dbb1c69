/*
 * A media3 Player whose audio session id defaults to 0.
 */
package com.global.media_service.api.player

import androidx.media3.common.Player

interface DevicePlayer : Player {
    override fun getAudioSessionId(): Int = 0
}
