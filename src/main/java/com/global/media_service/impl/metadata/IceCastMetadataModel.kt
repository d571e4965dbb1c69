/*
 * Takes raw key=value metadata strings through accept and re-emits each one as a map on
 * metadataMapObservable. The subject keeps nothing, so a subscriber sees only strings accepted
 * after it subscribes.
 */
package com.global.media_service.impl.metadata

import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java8.util.function.Consumer

internal class IceCastMetadataModel : Consumer<String> {

    companion object {
        private val logger = Logger.create<IceCastMetadataModel>()
    }

    private val rawMetadataSubject = PublishSubject.create<String>()

    override fun accept(rawMetadata: String) {
        rawMetadataSubject.onNext(rawMetadata)
    }

    /**
     * Emits the key=value pairs of each raw metadata string, entries separated by ';'.
     */
    var metadataMapObservable: Observable<Map<String, String>> = rawMetadataSubject
        .map { getMetadataMap(it) }

    private fun getMetadataMap(rawMetadata: String): Map<String, String> {

        val metadataMap = HashMap<String, String>()
        // Trailing empty pieces are dropped first. For example, "title=a=b;url=x;" maps title to
        // a=b and url to x, because the split below stops at the first =.
        rawMetadata.split(";").dropLastWhile { it.isEmpty() }.forEach { keyValue ->

            // skip empty entries and entries starting with a null character
            if (keyValue.isEmpty() || keyValue[0] == '\u0000')
                return@forEach

            val keyAndValues = keyValue.split("=", limit = 2)
            if (keyAndValues.size < 2) {
                logger.e("Could not parse metadata into key=value: $keyValue")
                return@forEach
            }
            val key = keyAndValues[0]
            // A repeated key keeps its last value.
            metadataMap[key] = keyAndValues[1]
        }

        return metadataMap
    }

}
