/*
 * Copies the video URL, title and thumbnail from a send-video-data intent into a new
 * SendVideoDataAction, which the setup uses to start live-video playback.
 */
package com.global.brandhub.video

import com.global.brandhub.video.FullScreenExoPlayerAction.SendVideoDataAction
import com.global.brandhub.video.FullScreenExoPlayerIntent.SendVideoDataIntent

internal object SendVideoDataIntentToAction : (SendVideoDataIntent) -> SendVideoDataAction {
    override fun invoke(intent: SendVideoDataIntent): SendVideoDataAction =
            SendVideoDataAction(
                    videoUrl = intent.videoUrl,
                    title = intent.title,
                    thumbnail = intent.thumbnail
            )
}
