/*
 * Builds a ReportPlaybackProgressUseCase on each invoke from six values scope.a returns by class:
 * the feature flag provider, signed-in user model, stream observable, stream player, progress
 * reporter and config interactor.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.core.player.IStreamPlayer
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.service.IStreamObservable
import com.global.playback_progress.domain.ProgressReporter
import com.global.playback_progress.domain.ReportPlaybackProgressUseCase
import com.global.user.models.ISignInUserModel

/**
 * Factory definition for [ReportPlaybackProgressUseCase], resolving all of its
 * dependencies from the scope.
 */
internal class ReportPlaybackProgressUseCaseFactory : Function2<b, a_2, ReportPlaybackProgressUseCase> {
    /**
     * ProgressReporter is requested by its interface, so the reporter passed in is whatever the
     * scope returns for that type, not a fixed class; the parameter holder is unused.
     */
    override fun invoke(scope: b, parameterHolder: a_2): ReportPlaybackProgressUseCase = ReportPlaybackProgressUseCase(
        featureFlagProvider = scope.a(FeatureFlagProvider::class, null, null),
        signInUserModel = scope.a(ISignInUserModel::class, null, null),
        streamObservable = scope.a(IStreamObservable::class, null, null),
        streamPlayer = scope.a(IStreamPlayer::class, null, null),
        progressReporter = scope.a(ProgressReporter::class, null, null),
        configInteractor = scope.a(GlobalConfigInteractor::class, null, null),
    )
}
