/*
 * Turns live playbar data into a reducer stream that moves playback to a live-restart stream for
 * the current show. It builds a restart identifier from the show and brand, wraps it in
 * StreamInfo, and passes it to ExpandedPlaybarPresenter.updateStreamIdentifier with a
 * SeekFailureHandler. That presenter call supplies the returned source.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import unnamed.SeekFailureHandler

internal class LiveRestartFlow(
  core: MviCore<*, *, *, *>,
  private val identifierProvider: PlaybarStreamIdentifierProvider,
  private val bus: IMessageBus,
  private val resourceProvider: IResourceProvider,
  private val interactor: MediaStreamInteractor,
  private val schedulerProvider: SchedulerProvider
) : Function<LivePlaybarData, ObservableSource<out ExpandedReducer>> {

  override fun apply(data: LivePlaybarData): ObservableSource<out ExpandedReducer> {
    // With no current show there is nothing to restart, so one empty reducer is emitted and no
    // identifier is requested.
    val show = data.currentShow ?: return Observable.just(ExpandedPlaybarReducers.emptyReducer())
    val brand = data.brand
    val identifier = identifierProvider.liveRestartIdentifier(show, brand)
    val streamInfo = StreamInfo(identifier)

    val errorConsumer = SeekFailureHandler(bus, resourceProvider)

    return ExpandedPlaybarPresenter.updateStreamIdentifier(interactor, schedulerProvider, streamInfo, null, errorConsumer)
  }
}
