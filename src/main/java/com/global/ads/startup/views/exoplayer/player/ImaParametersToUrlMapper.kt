/*
 * Turns ImaParameters into an HTTPS ad-request URI on the doubleclick ads host. map first
 * validates the parameters, then adds the fixed request fields, then the tracking fields, and
 * finally packs the consent string and custom targeting into a single cust_params value. Private
 * helpers adapt Long and Boolean values to OkHttp's String-based query methods, and two
 * appendParam overloads build the nested targeting string.
 */
package com.global.ads.startup.views.exoplayer.player

import com.global.ads.startup.views.exoplayer.model.AdTrackingParameters
import com.global.ads.startup.views.exoplayer.model.CustomParameters
import com.global.ads.startup.views.exoplayer.model.ImaParameters
import com.global.guacamole.types.Mapper
import okhttp3.HttpUrl
import java.net.URI

class ImaParametersToUrlMapper : Mapper<ImaParameters, URI> {
    /**
     * The current time in milliseconds serves as the correlator, so each call yields a different
     * URL; the overload below lets a caller fix it.
     */
    override fun map(params: ImaParameters): URI {
        return map(params, System.currentTimeMillis())
    }

    fun map(params: ImaParameters, correlator: Long): URI {
        // Invalid input throws rather than returning a default, so callers must check isValid
        // first or handle the exception.
        if (!params.isValid()) {
            throw IllegalArgumentException("Invalid IMA parameters!")
        }

        val host = "pubads.g.doubleclick.net"

        val urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host(host)
            .addPathSegments("gampad/ads")
            .addQueryParameter("correlator", correlator)
            .addEncodedQueryParameter("iu", params.iu)
            .addEncodedQueryParameter("sz", params.sz)
            .addQueryParameter("env", params.environment)
            .addQueryParameter("impl", params.impl)
            .addQueryParameter("output", params.output)
            .addQueryParameter("description_url", params.descriptionUrl)
            .addQueryParameter("unviewed_position_start", params.unviewedPositionStart)
            .addQueryParameter("gdfp_req", params.gdfpReq)

        insertAdTrackingParameters(urlBuilder, params.adTrackingParameters)
        insertCustomParameters(urlBuilder, params.customParameters, params.adTrackingParameters)

        return urlBuilder.build().toUri()
    }

    private fun insertAdTrackingParameters(builder: HttpUrl.Builder, params: AdTrackingParameters) {
        builder
            .addQueryParameter("idtype", params.idType)
            .addQueryParameter("rdid", params.rdid)
            .addBooleanQueryParameterAsNumber("is_lat", params.is_lat)
            .addBooleanQueryParameterAsNumber("npa", !params.userConsented)
    }

    // Custom targeting is sent as a single, already percent-encoded query value
    private fun insertCustomParameters(builder: HttpUrl.Builder, customParams: CustomParameters?, adTrackingParameters: AdTrackingParameters) {
        val sb = StringBuilder().apply {
            appendParam(this, "gdpr_consent", adTrackingParameters.iabUserConsentString)

            if (customParams != null) {
                appendParam(this, "bundleId", customParams.bundleId)
                appendParam(this, "brand", customParams.brand)
                appendParam(this, "local", customParams.local)
                appendParam(this, "topleveldomain", customParams.topleveldomain)
                appendParam(this, "playerWidth", customParams.playerDimensions.width)
                appendParam(this, "playerHeight", customParams.playerDimensions.height)

                // Coordinates are added only when the location is marked valid, and then always as
                // a pair.
                if (customParams.location.valid) {
                    appendParam(this, "lat", customParams.location.latitude)
                    appendParam(this, "long", customParams.location.longitude)
                }

                appendParam(this, "nmcuid", customParams.nmcuid)
                appendParam(this, "nmc", customParams.nmc)
            }
        }

        // With no consent string and no non-empty custom values, cust_params is left out rather
        // than sent empty.
        if (sb.isNotEmpty()) {
            builder.addEncodedQueryParameter("cust_params", sb.toString())
        }
    }

    /**
     * A null value still adds the key, with no value, because OkHttp writes a null-valued
     * parameter as the bare name.
     */
    private fun HttpUrl.Builder.addBooleanQueryParameterAsNumber(key: String, value: Boolean?): HttpUrl.Builder {
        if (value == null) {
            addQueryParameter(key, null as String?)
        } else {
            val number = if (value) "1" else "0"
            addQueryParameter(key, number)
        }
        return this
    }

    private fun HttpUrl.Builder.addQueryParameter(key: String, value: Long?): HttpUrl.Builder {
        return if (value == null) {
            addQueryParameter(key, null as String?)
        } else {
            addQueryParameter(key, value.toString())
        }
    }

    /**
     * Null or empty values are skipped. Pairs are written with %3D and joined with %26, the
     * encoded forms of = and &, and commas in values become %2C. For example, gdpr_consent "a"
     * followed by brand "x,y" gives gdpr_consent%3Da%26brand%3Dx%2Cy. Keys are not escaped.
     */
    private fun appendParam(sb: StringBuilder, key: String, value: String?) {
        if (value.isNullOrEmpty()) {
            return
        }

        if (sb.isNotEmpty()) {
            sb.append("%26")
        }

        sb.append(key)
        sb.append("%3D")
        sb.append(value.replace(",", "%2C"))
    }

    private fun appendParam(sb: StringBuilder, key: String, value: Number?) {
        if (value == null) {
            return
        }

        appendParam(sb, key, value.toString())
    }
}
