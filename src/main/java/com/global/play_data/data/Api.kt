package com.global.play_data.data

/** The play data service, created on first use. */
interface Api {
    fun getPlayDataApi(): PlayDataApi
}
