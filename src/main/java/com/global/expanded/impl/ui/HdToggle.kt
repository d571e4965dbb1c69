/*
 * Logs an HD toggle analytics event that needs the user's Gigya token. The token is awaited from
 * the Rx call, and the event is sent only if that succeeds. Otherwise the exception goes to
 * analyticsLogger.
 */
package com.global.expanded.impl.ui

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import kotlinx.coroutines.rx3.await
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.logHdToggleForNonPremiumUser(
    brandStreamIdentifier: BrandStreamIdentifier,
    enabled: Boolean,
    brandId: Int,
    syntax: Syntax<ExpandedPlaybarState, *>
) {
    // runCatching turns a failed token fetch into a Result, so the event is skipped instead of the
    // exception propagating.
    val token = runCatching { signInUserModel.getGigyaToken().await() }

    token.fold(
        onSuccess = { gigyaToken ->
            analytics.logHDToggleEvent(
                brandStreamIdentifier,
                ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData),
                enabled,
                brandId,
                syntax.state.controls.playButton is PlayButton.Play,
                Subplatform.APP,
                gigyaToken
            )
        },
        onFailure = { analyticsLogger.logException(it) }
    )
}
