/*
 * Holds the flag strings that playback items carry; PlaybackItem matches them exactly, case
 * included, to decide format, auth and ad status.
 */
package com.global.guacamole.playback

internal class Flags {
    companion object {
        internal const val FORMAT_HLS_VIDEO = "format.hls_video"
        internal const val FORMAT_ICECAST = "format.icecast"
        internal const val FORMAT_HLS = "format.hls"
        internal const val AUTH_LICENSE = "auth.license"
        internal const val AUTH_HD_AUTH = "auth.HDAuth"
        internal const val GLOBAL_AD_SUPPORTED_FLAG = "GlobalAdSupported"
        internal const val AD_FREE_FLAG = "AdFree"
    }
}
