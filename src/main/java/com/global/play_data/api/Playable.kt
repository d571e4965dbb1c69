/*
 * Sealed set of playable content kinds, so a when over Playable must handle all four cases.
 */
package com.global.play_data.api

sealed class Playable {
  data class CatchUp(val href: String, val brandId: Int) : Playable()
  data class Station(val streamUrl: String, val universalId: String, val brandId: Int) : Playable()
  data class Playlist(val href: String) : Playable()
  data class Podcast(val href: String) : Playable()
}
