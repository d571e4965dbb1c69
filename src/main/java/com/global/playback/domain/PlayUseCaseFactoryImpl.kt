package com.global.playback.domain

import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.domain.Playable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

public class PlayUseCaseFactoryImpl : PlayUseCaseFactory, KoinComponent {
    override fun <TPlayable : Playable> getPlayUseCase(playable: TPlayable): PlayUseCase<TPlayable> {
        val playableClass = playable::class
        // Koin resolves by the erased PlayUseCase type, so the runtime class passed here is the
        // only thing telling one request from another.
        return get {
            parametersOf(playableClass)
        }
    }
}
