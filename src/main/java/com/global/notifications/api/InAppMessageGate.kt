package com.global.notifications.api

/**
 * Allows to block In App messages display.
 * */
interface InAppMessageGate {
    /**
     * Mutable, so callers can switch display on and off at runtime.
     */
    var allowDisplay: Boolean
}
