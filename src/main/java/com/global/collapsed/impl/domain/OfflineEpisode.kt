/*
 * Holds the outcome of an offline lookup for an episode; the URL defaults to empty and the premium
 * flag to false.
 */
package com.global.collapsed.impl.domain

internal data class OfflineEpisode(val foundOfflineFile: Boolean,
                          val playUrl: String = "",
                          val isPremium: Boolean = false) {
  override fun toString(): String {
    return ("OfflineEpisode(foundOfflineFile=" + this.foundOfflineFile
        + ", playUrl="
        + this.playUrl
        + ", isPremium="
        + this.isPremium
        + ")")
  }
}
