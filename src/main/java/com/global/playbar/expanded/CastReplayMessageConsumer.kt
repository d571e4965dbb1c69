/*
 * Rx consumer that shows the cannot-cast-replay message on the bus for each Unit event that
 * arrives while the cast action is disabled.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import io.reactivex.rxjava3.functions.Consumer

internal class CastReplayMessageConsumer(
  private val castAction: ExpandedPlaybarAction.CastAction,
  private val bus: IMessageBus,
  private val resourceProvider: IResourceProvider
) : Consumer<Unit> {
  override fun accept(u: Unit) {
    // The enabled flag is read on every event, not captured when the consumer is built.
    if (!castAction.isEnabled) {
      ExpandedPlaybarPresenter.showCanNotCastReplayMessage(bus, resourceProvider)
    }
  }
}
