package com.global.core.storage

import kotlinx.coroutines.flow.FlowCollector

internal class SecureDataStoreGetFlowErrorHandler(
    store: SecureDataStore,
    key: String
) {

    private val store = store
    private val key = key

    // Logs the failure and emits null in place of the stored value.
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        store.logger.w("failed to getFlow `${key}`", e)
        // Collectors get null instead of the exception, so failures read as absent values.
        collector.emit(null)
    }
}
