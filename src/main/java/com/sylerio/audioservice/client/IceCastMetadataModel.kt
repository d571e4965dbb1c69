/*
 * Receives raw Icecast metadata strings through accept, pushes them into a subject, and exposes
 * each one as a map of key to value. Each string is split on semicolons, then each entry on its
 * first equals sign. Entries that are empty, start with a null character, or lack an equals sign
 * are skipped, and the last of these is logged. When subscribers fall behind, only the newest map
 * is kept.
 */
package com.sylerio.audioservice.client

import com.global.guacamole.types.Logger
import java8.util.function.Consumer
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.subjects.PublishSubject

@Singleton
class IceCastMetadataModel @Inject constructor() : Consumer<String> {

    private val rawMetadataSubject: PublishSubject<String> = PublishSubject.create()
    var metadataMapObservable: Observable<Map<String, String>>

    override fun accept(rawMetadata: String) {
        rawMetadataSubject.onNext(rawMetadata)
    }

    private fun getMetadataMap(rawMetadata: String): Map<String, String> {
        val metadataMap = HashMap<String, String>()

        val metadata = rawMetadata.split(METADATA_DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (line in metadata) {
            if (line.isEmpty() || line[0].toInt() == 0) {
                continue
            }

            // A limit of 2 keeps any further equals signs in the value, so "url=a=b" gives the key
            // "url" and the value "a=b".
            val parts = line.split(METADATA_KEY_VALUE_DELIMITER.toRegex(), limit = 2).toTypedArray()

            if (parts.size < 2) {
                LOG.e("Could not parse metadata into key=value: $line")
                continue
            }

            metadataMap[parts[0]] = parts[1]
        }

        return metadataMap
    }

    init {
        metadataMapObservable = rawMetadataSubject
                .map { metadataString -> getMetadataMap(metadataString) }
                .onBackpressureLatest()
    }

    companion object {
        private val LOG = Logger.FACTORY.create(IceCastMetadataModel::class.java)

        private const val METADATA_DELIMITER = ";"
        private const val METADATA_KEY_VALUE_DELIMITER = "="

        private const val STRING_TERMINATOR = '\u0000'
    }
}
