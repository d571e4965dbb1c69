package com.global.corecontracts.home

import com.global.guacamole.data.bff.podcasts.Podcast
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Podcasts from the BFF, kept in the local store so they can be read offline. */
interface IPodcastsRepo {
    fun getPodcastData(href: String): Single<Podcast>

    fun getPodcastShow(href: String): Single<Podcast>

    /** Sets the subscribed flag of the stored show; answers the number of rows changed. */
    fun updateSubscription(href: String, isSubscribed: Boolean): Single<Int>

    fun updateSubscriptionById(id: String, isSubscribed: Boolean): Maybe<Int>
}
