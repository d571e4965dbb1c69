/*
 * Runs a link's actions in order on the main thread. Each non-navigation action is launched in a
 * child coroutine without waiting for it. Each navigation except the last is passed to the screen
 * runner together with handleAction, and the last navigation is handled directly. Failures are
 * logged rather than rethrown, except cancellation.
 */
package com.global.navigation.sequential

import com.global.action.api.ActionHandler2
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.Action
import com.global.navigation.links.SequentialNavigationLink
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class SequentialNavigation(
  private val actionHandler: ActionHandler2,
  private val screenRunner: SequentialScreenRunner,
  private val analyticsLogger: AnalyticsLogger,
) {

  public suspend fun start(link: SequentialNavigationLink) {
    val actions = link.actions
    // An empty list is logged as an exception and returns before any switch to the main thread.
    if (actions.isEmpty()) {
      val exception = IllegalStateException("$link doesn't contain any actions to handle")
      analyticsLogger.logException(exception)
      return
    }
    // withContext waits for its child coroutines, so start returns only after every launched
    // action has finished.
    withContext(Dispatchers.Main.immediate) {
      screenRunner.awaitReady()
      actions.forEachIndexed { index, action ->
        val isLast = index == actions.lastIndex
        if (action !is Action.Navigate) {
          // Non-navigation actions are handled alongside the sequence.
          launch(start = CoroutineStart.UNDISPATCHED) { handleAction(action) }
        } else if (isLast) {
          // The last navigation is handled directly instead of through the screen runner.
          handleAction(action)
        } else {
          // Suspends until the runner returns, and the runner performs the navigation through
          // handleAction's error handling.
          screenRunner.run(
            action = action,
            navigate = ::handleAction
          )
        }
      }
    }
  }

  private suspend fun handleAction(action: Action) {
    runCatching { actionHandler.handle(action) }
      .onFailure { e ->
        if (e is CancellationException) {
          // Rethrowing lets cancellation propagate instead of being logged as an error.
          throw e
        }
        analyticsLogger.logException(e)
      }
  }
}
