package com.global.corecontracts.share

/** Analytics of sharing; the share module keeps one for every share sheet it opens. */
interface ShareAnalytics
