package com.global.configuration.endpoints

import com.global.configuration.global.GlobalConfigRepository
import com.global.corecontracts.configuration.EndpointConfigInteractor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The Herald base URL comes with the global config; a relative one is taken against the BFF base
 * URL, which is also the base of image paths.
 */
class EndpointConfigInteractorImpl(
    private val globalConfigRepository: GlobalConfigRepository,
    private val localUrlConfigSource: LocalUrlConfigSource,
) : EndpointConfigInteractor {

    override val heraldUrlObservable: io.reactivex.Observable<String>
        get() = globalConfigRepository.configFlow
            .filterNotNull()
            .map { config -> localUrlConfigSource.bffUrl.toHttpUrl().resolve(config.herald.apiUrl)?.toString() ?: config.herald.apiUrl }
            .asObservable()

    override fun getBaseImageUrlObservable(): Observable<String> =
        Observable.fromCallable { localUrlConfigSource.bffUrl }
}
