/*
 * Attaches a fixed PlaybarDataInteractor to each incoming string, giving a Pair with the
 * interactor first and the string second.
 */
package com.global.playbar.expanded

import com.global.playbar.data.PlaybarDataInteractor
import io.reactivex.rxjava3.functions.Function

internal class PairWithInteractor(
    private val dataInteractor: PlaybarDataInteractor
) : Function<String, Pair<PlaybarDataInteractor, String>> {
    override fun apply(t: String): Pair<PlaybarDataInteractor, String> {
        return dataInteractor to t
    }
}
