/*
 * Contract for fetching one Playable by its universal id as an RxJava Single.
 */
package com.global.play_data.api

import com.global.play_data.data.Playable
import io.reactivex.rxjava3.core.Single

public interface PlayDataRepository {
    public fun getPlayData(universalId: String): Single<Playable>
}
