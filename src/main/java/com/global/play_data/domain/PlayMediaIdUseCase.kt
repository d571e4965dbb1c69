package com.global.play_data.domain

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.data.bff.my_library.ContentType
import io.reactivex.rxjava3.core.Completable

/**
 * Plays the content with the given id (a station, podcast or catch-up episode, or playlist);
 * [contentType], when known, lets stored downloads be played without asking the server.
 */
interface PlayMediaIdUseCase {
    operator fun invoke(contentId: String, subplatform: Subplatform, contentType: ContentType? = null): Completable
}
