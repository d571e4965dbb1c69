/*
 * Exposes a fixed stack of Media3 data sources as one source. Every call goes to the outer
 * IceCastStreamDataSource, which wraps BufferedDataSource, then VariableUrlDataSource, then a
 * DefaultDataSource that uses the injected OkHttp source. That same OkHttp instance is also handed
 * to the outer layer, so the innermost HTTP source and the outermost wrapper share one object.
 */
package com.global.media_service.impl.datasources

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.global.media_service.impl.datasources.utils.TrackBuffer
import java.util.Collections
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Data source chain: [DefaultDataSource] with the injected OkHttp data source,
 * wrapped by [VariableUrlDataSource], [BufferedDataSource] and [IceCastStreamDataSource].
 */
internal class UniversalDataSource(context: Context, trackBufferProvider: (Uri) -> TrackBuffer?) : DataSource, KoinComponent {

    /**
     * Resolved from Koin the first time it is accessed, which happens while dataSource below is
     * built.
     */
    private val okHttpDataSource by inject<DefaultOkHttpDataSource>()

    /**
     * Opens and reads pass through the layers from the outside in, so swapping the wrapping order
     * changes which layer sees which URI and bytes.
     */
    private val dataSource = IceCastStreamDataSource(
        BufferedDataSource(
            VariableUrlDataSource(
                DefaultDataSource(context, okHttpDataSource)
            ),
            trackBufferProvider
        ),
        okHttpDataSource
    )

    override fun addTransferListener(transferListener: TransferListener) {
        dataSource.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long = dataSource.open(dataSpec)

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int = dataSource.read(buffer, offset, readLength)

    /**
     * Reports the URI of the outermost layer.
     */
    override fun getUri(): Uri? = dataSource.uri

    /**
     * Always empty, whatever the wrapped layers received.
     */
    override fun getResponseHeaders(): Map<String, List<String>> = Collections.emptyMap()

    override fun close() {
        dataSource.close()
    }
}
