package com.global.ads.startup.views

/** The screen that shows an ad video; the video's fragment hands it the end of the ad. */
interface IAdVideoViewHost {
    /** The ad has ended, failed or was skipped: the host closes it. */
    fun dismissAd()
}
