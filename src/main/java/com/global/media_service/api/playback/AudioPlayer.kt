package com.global.media_service.api.playback

/**
 * The audio output of the app's player; AudioPlayerConnectionMedia3 adds the controls.
 */
interface AudioPlayer
