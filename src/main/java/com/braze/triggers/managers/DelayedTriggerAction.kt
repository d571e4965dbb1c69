/*
 * Holds a trigger action with its event, start time and scheduled delay; invoking it logs the
 * delay, then performs the action with the manager's context and events handler.
 */
package com.braze.triggers.managers

import com.braze.support.BrazeLogger
import com.braze.triggers.actions.TriggerAction
import com.braze.triggers.events.TriggerEvent

/**
 * Performs this trigger's action, logging the delay it was scheduled with.
 */
class DelayedTriggerAction(
  private val manager: TriggerManager,
  private val action: TriggerAction,
  private val event: TriggerEvent,
  private val startTimeMs: Long,
  private val delayMs: Long
) {

  suspend operator fun invoke() {
    BrazeLogger.brazelog(manager) { delayLogMessage(delayMs) }
    // The start time passes through unchanged; the delay is only logged.
    action.perform(manager.context, manager.eventsHandler, event, startTimeMs)
  }

  companion object {
    @JvmStatic
    fun delayLogMessage(delayMs: Long): String {
      // For example, a delay of 500 gives "Performing triggered action after a delay of 500 ms."
      return "Performing triggered action after a delay of " + delayMs + " ms."
    }
  }
}
