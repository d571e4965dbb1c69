/*
 * Builds console loggers for a tag. Each logger returned by create captures its tag and sends all
 * six levels through one shared print routine. That routine writes a timestamped line to standard
 * output, then prints any throwable's stack trace.
 */
package com.global.guacamole.types

import com.global.guacamole.utils.time.TimeProxy

internal class DefaultLoggerFactory : ILoggerFactory {
    override fun create(tag: String): ILogger = object : ILogger {
        override fun v(message: String, throwable: Throwable?) =
            logIO("V", tag, message, throwable)

        override fun i(message: String, throwable: Throwable?) =
            logIO("I", tag, message, throwable)

        override fun d(message: String, throwable: Throwable?) =
            logIO("D", tag, message, throwable)

        override fun w(message: String, throwable: Throwable?) =
            logIO("W", tag, message, throwable)

        override fun e(message: String, throwable: Throwable?) =
            logIO("E", tag, message, throwable)

        override fun wtf(message: String, throwable: Throwable?) =
            logIO("WTF", tag, message, throwable)
    }

    private fun logIO(level: String, tag: String, message: String, throwable: Throwable?) {
        // The line reads as [millis] tag/level message, with the time taken from
        // TimeProxy.currentTimeMillis.
        println("[${TimeProxy.currentTimeMillis()}] $tag/$level $message")
        // printStackTrace writes to standard error, so the trace may appear out of order with the
        // message line.
        throwable?.printStackTrace()
    }
}
