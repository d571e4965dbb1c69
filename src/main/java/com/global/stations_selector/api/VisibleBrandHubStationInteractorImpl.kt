/*
 * Holds one pending station request and broadcasts UI update ids to subscribers. request stores
 * the id, pop consumes it, and updateUI emits.
 */
package com.global.stations_selector.api

import com.global.guacamole.brand.BrandUniversalId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class VisibleBrandHubStationInteractorImpl : VisibleBrandHubStationInteractor {

   private var requestedStationId: BrandUniversalId? = null
   private val uiUpdateSubject: PublishSubject<String> = PublishSubject.create()

   /**
    * Each subscriber gets an empty string first, then only the ids sent after it subscribed.
    */
   override fun observeUpdateUiRequest(): Observable<String> = uiUpdateSubject.startWithItem("")

   override fun request(requestedStationId: BrandUniversalId) {
      this.requestedStationId = requestedStationId
   }

   /**
    * Returns the pending id and clears it, so each request is read once. A second pop returns null
    * until request is called again, and a newer request overwrites an unread one.
    */
   override fun pop(): BrandUniversalId? {
      val localRequestedStationId = requestedStationId
      requestedStationId = null
      return localRequestedStationId
   }

   override fun updateUI(id: String) {
      uiUpdateSubject.onNext(id)
   }
}
