package com.global.playback.domain

import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.domain.Playable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

public class PlayUseCaseFactoryImpl : PlayUseCaseFactory, KoinComponent {
    override fun <TPlayable : Playable> getPlayUseCase(playable: TPlayable): PlayUseCase<TPlayable> {
        val playableClass = playable::class
        // Koin resolves by the erased PlayUseCase type; each use case is registered under its
        // playable's class, so that class picks the definition.
        return get(TypeQualifier(playableClass)) {
            parametersOf(playableClass)
        }
    }
}
