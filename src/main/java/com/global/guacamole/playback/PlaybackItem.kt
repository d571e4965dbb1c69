/*
 * Describes one playable stream whose behaviour comes from its flag strings. Format and auth are
 * worked out again from the flags on every read. The premium and ad checks are worked out once per
 * instance and then kept.
 */
package com.global.guacamole.playback

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackItem(
    val url: String,
    val canUse: String,
    val flags: List<String>,
    val universalId: String,
    val brandId: Int? = null,
    val hdStreamQueryTemplate: String? = null
) : java.io.Serializable {
    // Read from the flags each time, so an item restored from its serialized form has them too.
    val format: Format? get() = findFormat()

    val auth: Auth get() = resolveAuth()

    /**
     * Computed on first read and then kept for the life of the instance.
     */
    val isPremium: Boolean by lazy { hasLicenseFlag() }
    val isAdSupported: Boolean by lazy { hasAdSupportedFlag() }
    val isAdFree: Boolean by lazy { hasAdFreeFlag() }

    enum class Format {
        HLS,
        HLS_VIDEO,
        ICECAST
    }

    sealed class Auth {
        data class License(val contentId: String) : Auth()
        data class HDAuth(val brandId: Int, val hdStreamQueryTemplate: String) : Auth()
        object None : Auth()
    }

    /**
     * The first flag in list order that names a format wins, e.g. [format.hls, format.hls_video]
     * gives HLS; the result is null when no flag matches.
     */
    private fun findFormat(): Format? = flags.firstNotNullOfOrNull {
        when (it) {
            Flags.FORMAT_HLS_VIDEO -> Format.HLS_VIDEO
            Flags.FORMAT_ICECAST -> Format.ICECAST
            Flags.FORMAT_HLS -> Format.HLS
            else -> null
        }
    }

    /**
     * The first flag that yields an auth wins. An HD flag lacking brandId or the template is
     * skipped, so a later license flag can still apply; with no match the result is None.
     */
    private fun resolveAuth(): Auth = flags.firstNotNullOfOrNull {
        when (it) {
            Flags.AUTH_LICENSE -> Auth.License(universalId)
            Flags.AUTH_HD_AUTH -> {
                val brandId = brandId
                val hdStreamQueryTemplate = hdStreamQueryTemplate
                if (brandId != null && hdStreamQueryTemplate != null) {
                    Auth.HDAuth(brandId, hdStreamQueryTemplate)
                } else null
            }
            else -> null
        }
    } ?: Auth.None

    private fun hasLicenseFlag() = Flags.AUTH_LICENSE in flags
    private fun hasAdSupportedFlag() = Flags.GLOBAL_AD_SUPPORTED_FLAG in flags
    private fun hasAdFreeFlag() = Flags.AD_FREE_FLAG in flags
}
