/*
 * HD playback counts as enabled only when the HD preference is on and the sign-in gate is not
 * shown. The rule is offered both as a stream and as a one-off read.
 */
package com.global.playback.domain

import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.settings.api.platform.PlaybackPreferences
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable

internal class IsHdEnabledUseCaseImpl(
    private val playbackPreferences: PlaybackPreferences,
    private val signInUserModel: SignInUserModel
) : IsHdEnabledUseCase {

    /**
     * The sign-in gate is re-checked only when the preference emits, so a change in sign-in state
     * alone produces no new value.
     */
    override val observable: Observable<Boolean> get() =
        playbackPreferences.isHdRadioEnabledObservable()
            .map { hdEnabledPreference ->
                !signInUserModel.shouldShowSignInGate() && hdEnabledPreference
            }
            .distinctUntilChanged()

    /**
     * Snapshot of the same rule, read from the current preference value.
     */
    override fun invoke(): Boolean =
        playbackPreferences.isHdRadioEnabled().let { hdRadioEnabled ->
            !signInUserModel.shouldShowSignInGate() && hdRadioEnabled
        }
}
