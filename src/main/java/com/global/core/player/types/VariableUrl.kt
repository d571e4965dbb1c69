package com.global.core.player.types

/** The URL currently behind a player URI; it changes when a new URL is set for the same URI. */
class VariableUrl(url: String) {

    @Volatile
    private var url: String = url

    fun get(): String = url

    fun set(url: String) {
        this.url = url
    }
}
