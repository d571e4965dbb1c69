package com.global.media_service.api.voice_assistant

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface GetUniversalIdFromVoiceCommandUseCase {

    /**
     * The Single fails when the command names no station.
     */
    operator fun invoke(uri: Uri): Single<String>
}
