package com.global.logger.api.android_logger

interface ILogger {
    fun v(message: String, throwable: Throwable? = null)
    /**
     * These message-only overloads forward null as the throwable, so callers can leave it out.
     */
    fun v(message: String) = v(message, null)

    fun i(message: String, throwable: Throwable? = null)
    fun i(message: String) = i(message, null)

    fun d(message: String, throwable: Throwable? = null)
    fun d(message: String) = d(message, null)

    fun w(message: String, throwable: Throwable? = null)
    fun w(message: String) = w(message, null)

    fun e(message: String, throwable: Throwable? = null)
    fun e(message: String) = e(message, null)

    fun wtf(message: String, throwable: Throwable? = null)
    fun wtf(message: String) = wtf(message, null)
}
