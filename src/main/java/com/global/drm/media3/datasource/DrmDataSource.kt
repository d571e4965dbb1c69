/*
 * Wraps an upstream DataSource so each opened request carries a Bearer Authorization header built
 * from the interactor's current token. Opens and reads go through a ResolvingDataSource, which
 * calls back into resolveDataSpec; that method also records the token it used in drmToken. When
 * open or read throws an IOException, the recorded token and the exception go to the interactor
 * before the exception is rethrown, so error handling sees the token that was actually sent.
 */
package com.global.drm.media3.datasource

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.TransferListener
import com.global.drm.data.DrmToken
import com.global.logger.api.android_logger.Logger
import java.io.IOException

internal class DrmDataSource(
    dataSource: DataSource,
    private val interactor: DrmDataSourceInteractor,
) : DataSource,
    ResolvingDataSource.Resolver {
    private val resolvingDataSource = ResolvingDataSource(dataSource, this)
    private val logger = Logger.create(DrmDataSource::class.java)

    // Populated in resolveDataSpec().
    @Volatile
    var drmToken: DrmToken? = null

    override fun addTransferListener(transferListener: TransferListener) =
        resolvingDataSource.addTransferListener(transferListener)

    override fun close() = resolvingDataSource.close()

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    override fun getUri(): Uri? = resolvingDataSource.uri

    override fun open(dataSpec: DataSpec): Long = try {
        resolvingDataSource.open(dataSpec)
    } catch (e: IOException) {
        rethrowStreamError(e)
    }

    override fun read(
        buffer: ByteArray,
        offset: Int,
        length: Int,
    ): Int = try {
        resolvingDataSource.read(buffer, offset, length)
    } catch (e: IOException) {
        rethrowStreamError(e)
    }

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // The token is captured again on each open, so a later stream error is reported against
        // the token attached to this request; a null token leaves the spec unchanged.
        this.drmToken = interactor.drmToken
        val token = drmToken ?: return dataSpec

        val headers = buildMap {
            putAll(dataSpec.httpRequestHeaders)
            // Because this put comes after putAll, it replaces any Authorization header the
            // original spec already had.
            put(AUTH_HEADER, "$AUTH_HEADER_PREFIX ${token.token}")
        }

        return dataSpec
            .buildUpon()
            .setHttpRequestHeaders(headers)
            .build()
            .also { logger.d("Open dataSpec: $it, headers: ${it.httpRequestHeaders.keys}.") }
    }

    override fun resolveReportedUri(uri: Uri): Uri = uri

    /**
     * If the interactor throws, getOrThrow rethrows that exception instead of the original; with
     * no recorded token, the original IOException is thrown.
     */
    private fun rethrowStreamError(exception: IOException): Nothing {
        runCatching { drmToken?.let { interactor.handleStreamError(it, exception) } }
            .getOrThrow()
        throw exception
    }

    private companion object {
        const val AUTH_HEADER = "Authorization"
        const val AUTH_HEADER_PREFIX = "Bearer"
    }
}
