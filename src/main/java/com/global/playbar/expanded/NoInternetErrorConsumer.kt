/*
 * Error consumer that shows the no-internet message for any throwable, without looking at the
 * error's type.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import io.reactivex.rxjava3.functions.Consumer

internal class NoInternetErrorConsumer(
  private val bus: IMessageBus,
  private val resourceProvider: IResourceProvider
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    ExpandedPlaybarPresenter.showNoInternetConnectionMessage(bus, resourceProvider)
  }
}
