/*
 * Turns a navigation link into its side effect. handle checks the link's concrete type and passes
 * it to the share content, an in-app or external browser tab, a view intent, the telephony
 * dispatcher or the review launcher. Every branch uses the application context given at
 * construction. handle returns false only for link types it does not match, so a caller can route
 * those elsewhere.
 */
package com.global.navigation.impl.domain

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.in_app_review.api.InAppReviewLauncher
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.ChromeTabLink
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.InAppReviewLink
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.TextLink
import com.global.webviews.ChromeTab

class LinkSideEffectHandler(
    private val appContext: Context,
    private val chromeTab: ChromeTab,
    private val telephonyDispatcher: TelephonyIntentDispatcher,
    private val inAppReviewLauncher: InAppReviewLauncher,
    private val shareContentProvider: (() -> Context) -> IShareContent,
    private val analyticsLogger: AnalyticsLogger
) {
    /**
     * @return true when the link was understood and handled to a deeper layer. Otherwise false.
     */
    fun handle(link: Link): Boolean {
        when (link) {
            is ShareLink -> {
                // The share content is built again on each share call, from a lambda that supplies
                // the application context.
                shareContentProvider { appContext }.shareLink(link)
            }

            is ChromeTabLink -> {
                chromeTab.open(appContext, link.href)
            }

            is ExternalLink -> {
                chromeTab.openInExternalBrowser(appContext, link.href)
            }

            is ExternalAppLink -> {
                val href = link.href
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                Intent(Intent.ACTION_VIEW, Uri.parse(href))
                    .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    .run {
                        try {
                            appContext.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            // If no installed app can view the URI, the failure is logged and
                            // reported to analytics, and handle still returns true.
                            LOGGER.w("No app can handle external link: $href", e)
                            analyticsLogger.logException(e)
                        }
                    }
            }

            is PhoneLink -> {
                telephonyDispatcher.openDialer(link.href)
            }

            is TextLink -> {
                telephonyDispatcher.sendTextMessage(link.href)
            }

            is InAppReviewLink -> {
                inAppReviewLauncher.launchReview(null)
            }

            else -> {
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Logger tagged with this class, used for the warning when no app is found.
         */
        val LOGGER = Logger.create(LinkSideEffectHandler::class)
    }
}
