package com.global.guacamole.playback

/** A view that shows whether the device is online. */
interface IConnectivityView {
    fun setConnectivity(isConnected: Boolean)
}
