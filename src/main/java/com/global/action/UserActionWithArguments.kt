package com.global.action

import com.global.core.analytics.data.PrimaryReferrer

/**
 * A user action that is given the page's referrer and block count before it is handled.
 */
interface UserActionWithArguments : UserAction {
    var primaryReferrer: PrimaryReferrer?
    var totalVisibleBlocks: Int?
}
