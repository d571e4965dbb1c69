package com.global.navigation.sequential

import androidx.fragment.app.FragmentActivity
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.Action
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.domain.ActivityIntentFactory
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a step of a navigation sequence in the activity and fragment navigation. A step that opens
 * an activity is done once that activity is the attached one, so the next step navigates from it.
 */
class FragmentScreenRunner(
    private val activityRef: AtomicReference<FragmentActivity>,
    private val linkMapper: NavigationLinkMapper,
    private val intentFactory: ActivityIntentFactory,
    private val analyticsLogger: AnalyticsLogger,
) : SequentialScreenRunner {

    override suspend fun run(
        action: Action.Navigate,
        navigate: suspend (Action.Navigate) -> Unit,
    ) {
        val startActivity = activityRef.get()
        val opensActivity = runCatching {
            linkMapper.map(action.link)?.let { intentFactory.createIntent(it) } != null
        }.onFailure { analyticsLogger.logException(it) }.getOrDefault(false)

        navigate(action)

        if (opensActivity) {
            // Gives up after the timeout, so a screen that never opens cannot stall the sequence.
            withTimeoutOrNull(ACTIVITY_WAIT_MS) {
                while (activityRef.get().let { it == null || it === startActivity }) {
                    delay(POLL_MS)
                }
            }
        } else {
            activityRef.get()?.supportFragmentManager?.executePendingTransactions()
        }
    }

    private companion object {
        const val ACTIVITY_WAIT_MS = 5_000L
        const val POLL_MS = 50L
    }
}
