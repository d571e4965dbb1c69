package com.global.userconsent

import com.global.userconsent.sourcepoint.SourcePointParams

/**
 * Builds the params the consent screen opens with. The consent account, property and privacy
 * manager ids are named nowhere in the app's resources or settings, so they are left empty.
 */
class GetSourcePointParamsInteractor {

    fun getSourcePointParams(showPrivacyManager: Boolean): SourcePointParams = SourcePointParams(
        accountId = 0,
        propertyId = 0,
        propertyName = "",
        pmId = "",
        showPrivacyManager = showPrivacyManager,
    )
}
