/*
 * Decides, from a request and an optional cached response, whether to answer from the cache, send
 * a conditional request, or go to the network without the cache, following HTTP caching rules.
 * Factory2 reads Date, Expires, Last-Modified, ETag and Age from the cached headers once, in its
 * initializer. compute() then applies its checks in a fixed order and returns the outcome as a
 * CacheStrategy2. The companion's combineHeaders merges a cached header set with a network header
 * set. In that merge, end-to-end network headers replace cached headers of the same name.
 */
package unnamed

import coil.network.CacheResponse
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Request
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The outcome of compute(). A null request with a cacheResponse means the cached copy is fresh
 * enough to use. A request with a null cacheResponse means go to the network without the cache.
 * Both set means the request carries an If-None-Match or If-Modified-Since validator for the
 * cached copy.
 */
class CacheStrategy2 private constructor(
    val request: Request?,
    val cacheResponse: CacheResponse?
) {

    companion object {

        /**
         * Cached headers are added first and network headers second. Content-Length,
         * Content-Encoding and Content-Type always come from the cached set. For example, cached
         * "ETag: a" with network "ETag: b" yields only "ETag: b". A cached "Warning: 110 ..." is
         * dropped even if the network set has no Warning header.
         */
        fun Headers.combineHeaders(network: Headers) = with(Headers.Builder()) {
            for (i in 0 until this@combineHeaders.size) {
                val fieldName = this@combineHeaders.name(i)
                val value = this@combineHeaders.value(i)
                // Drop "1xx" warnings; keep cached headers the network response doesn't replace.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(fieldName, true) ||
                        "Content-Encoding".equals(fieldName, true) ||
                        "Content-Type".equals(fieldName, true) ||
                        !fieldName.isEndToEnd || network[fieldName] == null)) {
                    this.addUnsafeNonAscii(fieldName, value)
                }
            }
            for (i in 0 until network.size) {
                val fieldName = network.name(i)
                if (!"Content-Length".equals(fieldName, true) &&
                    !"Content-Encoding".equals(fieldName, true) &&
                    !"Content-Type".equals(fieldName, true) &&
                    fieldName.isEndToEnd) {
                    this.addUnsafeNonAscii(fieldName, network.value(i))
                }
            }
            this.build()
        }

        /**
         * Case-insensitive check that is false for the eight hop-by-hop names listed. Headers with
         * those names are kept from the cached set and never taken from the network set.
         */
        val String.isEndToEnd
            get() = !"Connection".equals(this, true)
                    && !"Keep-Alive".equals(this, true)
                    && !"Proxy-Authenticate".equals(this, true)
                    && !"Proxy-Authorization".equals(this, true)
                    && !"TE".equals(this, true)
                    && !"Trailers".equals(this, true)
                    && !"Transfer-Encoding".equals(this, true)
                    && !"Upgrade".equals(this, true)
    }

    class Factory2(
        private val request: Request,
        private val cacheResponse: CacheResponse?
    ) {

        private var sentRequestAtMillis = 0L
        private var receivedResponseAtMillis = 0L
        private var servedDate: Date? = null
        private var servedDateString: String? = null
        private var lastModified: Date? = null
        private var lastModifiedString: String? = null
        private var expires: Date? = null
        private var etag: String? = null
        /**
         * -1 means no usable Age header; compute() checks for exactly this value.
         */
        private var ageSeconds = -1

        init {
            if (cacheResponse != null) {
                sentRequestAtMillis = cacheResponse.sentRequestAtMillis
                receivedResponseAtMillis = cacheResponse.receivedResponseAtMillis
                val headers = cacheResponse.responseHeaders
                for (i in 0 until headers.size) {
                    val fieldName = headers.name(i)
                    when {
                        fieldName.equals("Date", true) -> {
                            servedDate = headers.getDate("Date")
                            servedDateString = headers.value(i)
                        }
                        fieldName.equals("Expires", true) -> {
                            expires = headers.getDate("Expires")
                        }
                        fieldName.equals("Last-Modified", true) -> {
                            lastModified = headers.getDate("Last-Modified")
                            lastModifiedString = headers.value(i)
                        }
                        fieldName.equals("ETag", true) -> {
                            etag = headers.value(i)
                        }
                        fieldName.equals("Age", true) -> {
                            // Clamp to the non-negative Int range; unparsable values count as absent.
                            ageSeconds = headers.value(i).toLongOrNull()?.let {
                                when {
                                    // For example, "Age: 9999999999" becomes Int.MAX_VALUE, "-5"
                                    // becomes 0, and "abc" stays -1.
                                    it > Int.MAX_VALUE -> Int.MAX_VALUE
                                    it < 0L -> 0
                                    else -> it.toInt()
                                }
                            } ?: -1
                        }
                    }
                }
            }
        }

        fun compute(): CacheStrategy2 {
            val request = request
            // With no cached response, the only option is the network.
            val cacheResponse = cacheResponse ?: return CacheStrategy2(request, null)
            // A cached response not received over TLS is never used for an HTTPS request.
            if (request.isHttps && !cacheResponse.isTls) return CacheStrategy2(request, null)
            val cacheControl: CacheControl = cacheResponse.cacheControl
            // no-store on either side, or "Vary: *", makes the cached copy unusable.
            if (request.cacheControl.noStore || cacheResponse.cacheControl.noStore ||
                cacheResponse.responseHeaders["Vary"] == "*") {
                return CacheStrategy2(request, null)
            }
            val requestCacheControl = request.cacheControl
            // A request that forbids cached answers, or already carries its own validators, is
            // sent to the network unchanged and without the cache.
            if (requestCacheControl.noCache ||
                request.header("If-Modified-Since") != null ||
                request.header("If-None-Match") != null) {
                return CacheStrategy2(request, null)
            }
            val servedDate = servedDate
            // Apparent age runs from the server's Date to receipt and is never negative. A larger
            // Age header overrides it: received 5 s after Date with "Age: 30" gives 30000 ms.
            var receivedAge = if (servedDate != null) {
                maxOf(0L, receivedResponseAtMillis - servedDate.time)
            } else {
                0L
            }
            if (ageSeconds != -1) {
                receivedAge = maxOf(receivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
            }
            // Adds the round trip (sentRequestAtMillis to receivedResponseAtMillis) and the value
            // from coil.util.b.a minus receivedResponseAtMillis.
            val age = receivedAge +
                (receivedResponseAtMillis - sentRequestAtMillis) +
                ((coil.util.b.a.invoke() as Number).toLong() - receivedResponseAtMillis)
            val responseCacheControl = cacheResponse.cacheControl
            val expires = expires
            val lastModified = lastModified
            // The freshness lifetime comes from the first source that applies: response max-age,
            // then Expires minus the served time, then the Last-Modified heuristic (only when the
            // URL has no query). Otherwise it is 0. For example, a response served 100 days after
            // its Last-Modified stays fresh for 10 days.
            var maxAgeMillis = when {
                responseCacheControl.maxAgeSeconds != -1 ->
                    TimeUnit.SECONDS.toMillis(responseCacheControl.maxAgeSeconds.toLong())
                expires != null -> {
                    val servedMillis = servedDate?.time ?: receivedResponseAtMillis
                    val delta = expires.time - servedMillis
                    if (delta > 0L) delta else 0L
                }
                // Heuristic freshness: a tenth of the time since the last modification.
                lastModified != null && request.url.query == null -> {
                    val servedMillis = servedDate?.time ?: sentRequestAtMillis
                    val delta = servedMillis - lastModified.time
                    if (delta > 0L) delta / 10 else 0L
                }
                else -> 0L
            }
            // A request max-age can only shorten the lifetime, never extend it.
            if (requestCacheControl.maxAgeSeconds != -1) {
                maxAgeMillis = minOf(
                    maxAgeMillis,
                    TimeUnit.SECONDS.toMillis(requestCacheControl.maxAgeSeconds.toLong())
                )
            }
            val minFreshMillis = if (requestCacheControl.minFreshSeconds != -1) {
                TimeUnit.SECONDS.toMillis(requestCacheControl.minFreshSeconds.toLong())
            } else {
                0L
            }
            var staleMillis = 0L
            // must-revalidate on the cached response cancels any max-stale allowance the request
            // grants.
            if (!cacheControl.mustRevalidate && requestCacheControl.maxStaleSeconds != -1) {
                staleMillis = TimeUnit.SECONDS.toMillis(requestCacheControl.maxStaleSeconds.toLong())
            }
            // For example, with age 50 s, min-fresh 10 s, max-age 60 s and no max-stale, 60 < 60
            // is false, so the cache is not served directly.
            if (!cacheControl.noCache &&
                age + minFreshMillis <
                maxAgeMillis + staleMillis) {
                return CacheStrategy2(null, cacheResponse)
            }
            val conditionName: String
            val conditionValue: String
            // Validators are chosen in the order ETag, Last-Modified, then Date. With none of them
            // there is nothing to validate with, so the cache is dropped.
            when {
                etag != null -> {
                    conditionName = "If-None-Match"
                    conditionValue = etag!!
                }
                lastModified != null -> {
                    conditionName = "If-Modified-Since"
                    conditionValue = lastModifiedString!!
                }
                servedDate != null -> {
                    conditionName = "If-Modified-Since"
                    conditionValue = servedDateString!!
                }
                else -> return CacheStrategy2(request, null)
            }
            // The conditional request is returned together with cacheResponse, so the caller holds
            // both the request and the copy it validates.
            val conditionalRequest = request.newBuilder()
                .addHeader(conditionName, conditionValue)
                .build()
            return CacheStrategy2(conditionalRequest, cacheResponse)
        }
    }
}
