/*
 * Maps each close-view intent to the shared CloseViewAction value and ignores the intent's
 * contents.
 */
package com.global.brandhub.video

import com.global.brandhub.video.FullScreenExoPlayerAction.CloseViewAction
import com.global.brandhub.video.FullScreenExoPlayerIntent.CloseViewIntent

internal object CloseViewIntentToAction : (CloseViewIntent) -> CloseViewAction {
    override fun invoke(intent: CloseViewIntent): CloseViewAction =
            CloseViewAction
}
