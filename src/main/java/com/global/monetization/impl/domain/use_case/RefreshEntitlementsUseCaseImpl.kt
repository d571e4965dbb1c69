/*
 * Refreshes customer info for a signed-in user, at most once per five minutes, unless a forced
 * call finds no active entitlements. The last successful fetch time lives in the companion object,
 * so every instance shares one throttle. Failures are logged and handed back as Result.failure
 * carrying the original exception.
 */
package com.global.monetization.impl.domain.use_case

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.guacamole.types.NetworkException
import com.global.logger.api.android_logger.Logger
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.user.models.SignInUserModel
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshEntitlementsUseCaseImpl(
    private val customerInfoRepository: CustomerInfoRepository,
    private val signInUserModel: SignInUserModel,
    private val analyticsLogger: AnalyticsLogger
) : RefreshEntitlementsUseCase {

    private val logger = Logger.create(RefreshEntitlementsUseCaseImpl::class)

    companion object {
        // Holds zero until the first successful fetch, so the first call is not throttled.
        private val lastUpdateMs = AtomicLong(0)

        // Lets code in this module clear the shared timestamp so the next call fetches again.
        internal fun resetLastUpdateMs() {
            lastUpdateMs.set(0)
        }

        // Minimum time between two refreshes unless forced
        private val throttleInterval = 5.minutes.inWholeMilliseconds
    }

    override suspend operator fun invoke(forceIfEmpty: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            if (!signInUserModel.isSignedIn()) {
                return@withContext Result.failure(
                    MonetizationException("Unable to refresh entitlements because user is signed out")
                )
            }
            val now = System.currentTimeMillis()
            // forceIfEmpty bypasses the throttle only when the repository currently holds no
            // active entitlements.
            val shouldRefetch =
                forceIfEmpty && customerInfoRepository.activeEntitlements.value.isEmpty()

            // Example: last update at 1,000,000 ms and now at 1,200,000 ms gives a gap of 200,000,
            // which is under 300,000, so the call succeeds without fetching.
            if (!shouldRefetch && now - lastUpdateMs.get() < throttleInterval) {
                return@withContext Result.success(Unit)
            }

            val result = customerInfoRepository.fetchCustomerInfo()

            if (result.isSuccess) {
                // Only a success moves the timestamp, so a failed fetch can be retried on the very
                // next call.
                lastUpdateMs.set(now)
            }

            result.exceptionOrNull()?.let {
                // Network failures only become a local warning. Any other failure goes to
                // analytics wrapped in a MonetizationException.
                if (it is NetworkException) {
                    logger.w("Unable to refresh entitlements: $it")
                } else {
                    analyticsLogger.logException(
                        MonetizationException(
                            "Unable to refresh entitlements",
                            it
                        )
                    )
                }
            }
            // The fetched value is dropped, so callers get Unit or the fetch's own exception.
            if (result.isSuccess) {
                Result.success(Unit)
            } else {
                Result.failure(
                    result.exceptionOrNull()!!
                )
            }
        }
}
