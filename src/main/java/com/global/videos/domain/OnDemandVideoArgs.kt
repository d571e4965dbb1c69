package com.global.videos.domain

import java.io.Serializable

/** An on-demand video to play, by the id (href) the BFF knows it by. */
data class OnDemandVideoArgs(val videoId: String) : Serializable
