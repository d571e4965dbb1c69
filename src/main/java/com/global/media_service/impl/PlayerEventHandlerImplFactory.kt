/*
 * Builds a PlayerEventHandlerImpl from seven dependencies resolved in the Koin scope: the IceCast
 * model, HLS extractor, analytics logger, scheduler provider, Exo playback preparer, playback
 * actions handler and notification strategy factory, in constructor order.
 */
package com.global.media_service.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.player.PlayerEventHandlerImpl
import com.global.playback.api.PlaybackActionsHandler
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PlayerEventHandlerImplFactory : Function2<DependencyScope, ParametersHolder, PlayerEventHandlerImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): PlayerEventHandlerImpl {
        // The preparer is a single in the module, so the handler works with the same preparer, and
        // thus the same player, that DevicePlayer and MediaLoader use.
        return PlayerEventHandlerImpl(scope.get<IceCastMetadataModel>(), scope.get<HlsMetadataExtractor>(), scope.get<AnalyticsLogger>(), scope.get<SchedulerProvider>(), scope.get<ExoPlaybackPreparer>(), scope.get<PlaybackActionsHandler>(), scope.get<NotificationStrategyFactory>())
    }

}
