/*
 * Turns each initial intent into the shared GetDataAction value, which starts the stream-status
 * subscription in the setup.
 */
package com.global.brandhub.video

import com.global.brandhub.video.FullScreenExoPlayerAction.GetDataAction
import com.global.brandhub.video.FullScreenExoPlayerIntent.InitialIntent

internal object InitialIntentToGetDataAction : (InitialIntent) -> GetDataAction {

    override fun invoke(intent: InitialIntent)
            : GetDataAction = GetDataAction

}
