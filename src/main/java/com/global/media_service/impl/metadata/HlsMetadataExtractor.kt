/*
 * Pulls a metadata string out of HLS response bodies and passes it to IceCastMetadataModel. Each
 * response given to onNewResponse goes through the subject chain built in init, which extracts the
 * string and delivers it on the main scheduler. Responses with nothing usable become empty
 * Optionals and are dropped. After releaseDisposables, new responses reach no one.
 */
package com.global.media_service.impl.metadata

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.kotlin.toOptional
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class HlsMetadataExtractor : KoinComponent {

    companion object {
        private val logger = Logger.create<HlsMetadataExtractor>()
    }

    private val iceCastMetadataModel: IceCastMetadataModel by inject()
    private val schedulerProvider by inject<SchedulerProvider>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val responseSubject = PublishSubject.create<ByteArray>()

    init {
        responseSubject
            .subscribeOn(schedulerProvider.background)
            .map {
                extractMetadata(it).toOptional()
            }
            .observeOn(schedulerProvider.main)
            .subscribeBy { it.ifPresent(iceCastMetadataModel) }
            .let {
                disposables.add(it)
            }
    }

    fun onNewResponse(response: ByteArray){
        responseSubject.onNext(response)
    }

    fun releaseDisposables() {
        disposables.dispose()
    }

    /**
     * For a body containing metadata" : ["a=1", "", "b=2"], the text between the marker and the
     * next ] splits on ", into "a=1, " and "b=2". The last entry with a non-blank quoted value
     * wins, so b=2 is returned. The marker must match that exact spacing, and a ] inside a value
     * cuts the list short.
     */
    private fun extractMetadata(content: ByteArray): String? {
        val decoded = content.decodeToString()

        val metadataMarker = "metadata\" : ["
        val metadataStart = decoded.indexOf(metadataMarker)
        if (metadataStart < 0) {
            return null
        }
        val metadataSubset = decoded
            .substring(metadataStart + metadataMarker.length)
            .substringBefore("]")

        // entries are separated by ",
        val bestMetadata = metadataSubset
            .split("\",")
            // take the last entry whose quoted value is not blank
            .findLast { it.substringAfter("\"").substringBefore("\"").isNotBlank() }

        val rawMetadataValue = bestMetadata
            ?.substringAfter("\"")
            ?.substringBefore("\"")

        if (rawMetadataValue == null) {
            logger.e("Unable parse HLS metadata: $decoded")
            return null
        }

        return rawMetadataValue
    }

}
