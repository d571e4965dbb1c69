/*
 * Sets up RevenueCat on the given dispatcher in a fixed order. The log handler is installed first,
 * so anything logged while configuring already goes through it. The configuration service then
 * runs with the key and the optional user id, and the customer info subscription is started only
 * after configure returns.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.configure

import com.global.monetization.impl.domain.RevCatConfigurationService
import com.global.monetization.impl.platform.CustomerInfoRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigureRevCatUseCase(
    private val configureRevCatLoggingUseCase: ConfigureRevCatLoggingUseCase,
    private val revCatConfigurationService: RevCatConfigurationService,
    private val customerInfoRepository: CustomerInfoRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend operator fun invoke(
        apiKey: String,
        gigyaId: String?
    ) = withContext(dispatcher) {
        configureRevCatLoggingUseCase()
        revCatConfigurationService.configure(apiKey, gigyaId)
        customerInfoRepository.subscribeToCustomerInfoUpdates()
    }
}
