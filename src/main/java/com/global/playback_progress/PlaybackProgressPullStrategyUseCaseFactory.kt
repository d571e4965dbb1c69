/*
 * Produces a PlaybackProgressPullStrategyUseCase per invoke, whose only dependency is the
 * GlobalConfigInteractor that scope.a returns for that class.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.playback_progress.domain.sync.PlaybackProgressPullStrategyUseCase

/**
 * Factory definition for [PlaybackProgressPullStrategyUseCase], resolving the
 * [GlobalConfigInteractor] from the scope.
 */
internal class PlaybackProgressPullStrategyUseCaseFactory : Function2<b, a_2, PlaybackProgressPullStrategyUseCase> {
    /**
     * The parameter holder goes unread, so call-site parameters cannot change the result.
     */
    override fun invoke(scope: b, parameterHolder: a_2): PlaybackProgressPullStrategyUseCase = PlaybackProgressPullStrategyUseCase(
        configInteractor = scope.a(GlobalConfigInteractor::class, null, null),
    )
}
