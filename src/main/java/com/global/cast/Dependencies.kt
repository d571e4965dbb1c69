package com.global.cast

import android.app.Application
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.RemoteCastPlayer
import com.global.cast.api.CastSessionInteractor
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.cast.util.CastSessionObservable
import com.global.cast.util.CastSessionObservableImpl
import com.global.cast.util.IPlaybackTargetObservable
import com.global.cast.util.PlaybackTargetObservable
import com.global.media_service.api.player.DevicePlayer
import com.google.android.gms.cast.framework.CastContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Cast definitions. Everything is created on first use, so nothing touches the Cast framework
 * (which needs Google Play services) until casting is asked for.
 */
val castImplModule: (Application) -> Module = { application ->
    module {
        single { CastContext.getSharedInstance(application) }
        // The media session's player: the device's own player while no Cast session runs, the Cast
        // device's once one starts (the media service loads local items into the device player).
        single {
            CastPlayer.Builder(application)
                .setLocalPlayer(get<DevicePlayer>())
                .setRemotePlayer(RemoteCastPlayer.Builder(application).setMediaItemConverter(CustomCastConverterMedia3()).build())
                .build()
        }
        singleOf(::CastSessionInteractorMedia3Impl) { bind<CastSessionInteractorMedia3>() }
        singleOf(::PlaybackTargetObservable) { bind<IPlaybackTargetObservable>() }
        singleOf(::CastSessionObservableImpl) { bind<CastSessionObservable>() }
        singleOf(::CastSessionInteractorImpl) { bind<CastSessionInteractor>() }
    }
}
