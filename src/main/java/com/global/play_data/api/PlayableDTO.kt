/*
 * Sealed root of the payload types that PlayableDeserializer returns.
 */
package com.global.play_data.api

public sealed class PlayableDTO
