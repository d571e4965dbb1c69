/*
 * Holds the latest upcoming tracks together with their brand in a BehaviorSubject. Observers see
 * only entries matching their brand. Because only one value is held, a new subscriber gets a
 * replay only if the last set call was for its brand.
 */
package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class UpcomingTracksTracker {

    private val subject: BehaviorSubject<StationTracks> = BehaviorSubject.create()

    fun getUpcomingTracksObservable(brand: BrandData): Observable<List<String>>
        = subject.filter { it.brandData == brand }.map { it.upcomingTracks }

    fun setUpcomingTracks(brand: BrandData, upcomingTracks: List<String>){
        subject.onNext(StationTracks(brand,upcomingTracks))
    }

    data class StationTracks(val brandData: BrandData, val upcomingTracks: List<String>)
}
