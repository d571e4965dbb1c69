/*
 * Builds the metadata reducer stream for an interactor. It logs an open event, then combines
 * connectivity, playback origin and metadata. A metadata error shows the no-internet message and
 * is replaced by PlaybarMetadata.NO_INTERNET_CONNECTION, so the failure does not end the combined
 * stream. Each triple passes through ConnectivityOriginConsumer and then
 * PlaybarMetadataReducerMapper, on the background scheduler.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.data.PlaybarMetadata
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables

internal class PlaybarMetadataFlow(
  private val analytics: PlaybarAnalytics,
  private val mediaStreamInteractor: MediaStreamInteractor,
  private val schedulerProvider: SchedulerProvider,
  private val bus: IMessageBus,
  private val resourceProvider: IResourceProvider
) : Function<PlaybarDataInteractor, ObservableSource<out ExpandedReducer>> {

  override fun apply(interactor: PlaybarDataInteractor): ObservableSource<out ExpandedReducer> {
    val analyticsName = interactor.analyticsName
    val analyticsExtras = interactor.analyticsExtras
    // The open event is logged when apply runs, before any subscription, so it fires once per call
    // even if the result is never subscribed.
    analytics.logOpenEvent(analyticsName, analyticsExtras)

    val hasInternetConnection = mediaStreamInteractor.connectivityChanged
    val playbackOrigin = interactor.playbackOrigin

    val connectError = NoInternetErrorConsumer(bus, resourceProvider)
    val metadata = interactor.metadata
      .doOnError(connectError)
      .onErrorReturnItem(PlaybarMetadata.NO_INTERNET_CONNECTION)
    return Observables.combineLatest(hasInternetConnection, playbackOrigin, metadata)
      .doOnNext(ConnectivityOriginConsumer(bus, resourceProvider))
      .map(PlaybarMetadataReducerMapper(interactor))
      .subscribeOn(schedulerProvider.background)
  }
}
