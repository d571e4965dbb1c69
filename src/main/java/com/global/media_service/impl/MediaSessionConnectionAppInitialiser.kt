package com.global.media_service.impl

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.media_service.api.MediaSessionConnectionMedia3
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * On every start, connects the app to the media session service, so playback state is known
 * before the first screen asks for it.
 */
class MediaSessionConnectionAppInitialiser : IndependentStartupInitialiser, KoinComponent {

    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3 by inject()

    override val name: String = "MediaSessionConnection"

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    // The browser is built on the main looper and reports its events there.
    override val executionContext: StartupExecutionContext = StartupExecutionContext.MAIN

    override suspend fun initialise(context: Context) = mediaSessionConnectionMedia3.init()
}
