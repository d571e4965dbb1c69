/*
 * Logs each now-playing URL it receives at debug level through SocketFactory's logger.
 */
package com.global.videos.platform

import io.reactivex.rxjava3.functions.Consumer

internal object NowPlayingUrlLogger : Consumer<String> {
    override fun accept(t: String) {
        SocketFactory.LOG.d("Got now_playing_url: $t")
    }
}
