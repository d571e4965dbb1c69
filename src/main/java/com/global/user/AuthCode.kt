package com.global.user

interface AuthCode {
    /**
     * A single-use code that signs the current account in on a web page, or null when signed out
     * or when none could be had.
     */
    suspend fun getAuthCode(): String?
}
