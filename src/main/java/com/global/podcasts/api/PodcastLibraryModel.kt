/*
 * Declares the library of followed podcasts. Adding and removing go by podcast id, but the
 * membership checks go by href.
 */
package com.global.podcasts.api

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import com.global.podcasts.api.models.PodcastEpisodeSyncItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The podcasts the listener follows: following them and storing what sync brings. */
interface PodcastLibraryModel {
    fun addToLibrary(podcastId: String): Single<UpdatesResponse>

    fun isAddedToLibrary(href: String): Single<Boolean>

    /**
     * The Observable form of isAddedToLibrary, for callers that subscribe instead of asking once.
     */
    fun isAddedToLibraryObservable(href: String): Observable<Boolean>

    fun removeFromLibrary(podcastId: String): Single<UpdatesResponse>

    /**
     * Stores episodes as sync reports them.
     */
    fun saveEpisodes(newEpisodes: List<PodcastEpisodeSyncItem>)

    fun saveShows(shows: List<Podcast>)
}
