package com.global.user.gigya.error

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.player.R
import java.io.IOException

/**
 * Turns a failure of a sign-in call into the text of a snack bar, or null when there is nothing to
 * show.
 */
interface GigyaToastMessageConverter {
    fun errorToMessage(error: Throwable?): String?
}

typealias IAnalyticsToastMessageConverter = GigyaToastMessageConverter

/**
 * Service errors show their own message; connection failures the no-internet text. Anything else
 * is unexpected: it is logged and shown as a generic error.
 */
class GigyaToastMessageConverterImpl(
    private val resourceProvider: IResourceProvider,
    private val analyticsLogger: AnalyticsLogger,
) : GigyaToastMessageConverter {

    override fun errorToMessage(error: Throwable?): String? = when (error) {
        null -> null
        is GigyaCustomError -> error.message
        is IOException -> resourceProvider.getString(R.string.no_internet_connection)
        else -> {
            analyticsLogger.logException(error)
            resourceProvider.getString(R.string.something_went_wrong)
        }
    }
}
