package com.global.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.navigation.INavigator
import com.global.in_app_review.api.InAppReviewLauncher
import com.global.logger.api.android_logger.Logger
import com.global.navigation.deeplink.DeepLinkRepo
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.deeplink.UniversalLinkMapper

/**
 * Opens the link an in-app message carries while the app is open: the in-app review link asks for a
 * review; any other link is resolved by the BFF and opened the way a universal link is. A link the BFF
 * cannot resolve is handed to the system, as the message would have opened it.
 */
interface InAppDeepLinkNavigator {

    fun navigate(url: String)

    class Impl(
        private val context: Context,
        private val deepLinkRepo: DeepLinkRepo,
        private val navigator: INavigator,
        private val schedulerProvider: SchedulerProvider,
        featureFlagProvider: FeatureFlagProvider,
        private val inAppReviewLauncher: InAppReviewLauncher,
        mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
    ) : InAppDeepLinkNavigator {

        private val linkMapper = UniversalLinkMapper(mapToFeatureLinkUseCase, featureFlagProvider)

        override fun navigate(url: String) {
            if (url == IN_APP_REVIEW_URL) {
                inAppReviewLauncher.launchReview(null)
                return
            }
            deepLinkRepo.resolve(url)
                .map { info -> requireNotNull(linkMapper.map(info)) { "No link for $url" } }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .subscribe({ link -> navigator.navigate(link) }) {
                    LOGGER.w("Failed to resolve in-app link: $url", it)
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: ActivityNotFoundException) {
                        LOGGER.w("No app can open in-app link: $url", e)
                    }
                }
        }
    }

    companion object {
        /** The in-app message link that asks the user for a store review (the app's own link scheme). */
        const val IN_APP_REVIEW_URL = "exampleappbrazelink://in-app-review"

        val LOGGER = Logger.create(InAppDeepLinkNavigator::class)
    }
}
