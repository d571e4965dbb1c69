/*
 * Tells live video apart from video played on demand.
 */
package com.global.navigation.links

enum class VideoType {
    LIVE,
    ON_DEMAND,
}
