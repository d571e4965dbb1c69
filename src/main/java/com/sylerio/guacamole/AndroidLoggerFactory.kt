/*
 * Supplies ILogger instances whose six severity methods each wrap the building of a level-specific
 * log record, tagged with the factory's tag, in a lambda handed to the private log function. The
 * single-argument overloads pass a null throwable to the two-argument ones, so every call ends up
 * in log. Records are built only inside that lambda, so what a log call costs depends on whether
 * log invokes it.
 */
package com.sylerio.guacamole

import com.global.guacamole.types.ILogger
import com.global.guacamole.types.ILoggerFactory

class AndroidLoggerFactory : ILoggerFactory {

    override fun create(tag: String): ILogger {
        // The anonymous logger captures tag from create, so each create call returns an
        // independent logger bound to its own tag.
        return object : ILogger {

            override fun v(message: String, throwable: Throwable?) {
                log {
                    VerboseLog(tag, message, throwable)
                }
            }

            override fun d(message: String, throwable: Throwable?) {
                log {
                    DebugLog(tag, message, throwable)
                }
            }

            override fun i(message: String, throwable: Throwable?) {
                log {
                    InfoLog(tag, message, throwable)
                }
            }

            override fun wtf(message: String, throwable: Throwable?) {
                log {
                    WtfLog(tag, message, throwable)
                }
            }

            override fun w(message: String, throwable: Throwable?) {
                log {
                    WarnLog(tag, message, throwable)
                }
            }

            override fun e(message: String, throwable: Throwable?) {
                log {
                    ErrorLog(tag, message, throwable)
                }
            }

            /**
             * For example d("x") becomes d("x", null) and takes the same DebugLog path as an
             * explicit call with no throwable.
             */
            override fun v(message: String) = v(message, null)
            override fun d(message: String) = d(message, null)
            override fun i(message: String) = i(message, null)
            override fun wtf(message: String) = wtf(message, null)
            override fun w(message: String) = w(message, null)
            override fun e(message: String) = e(message, null)
        }
    }

    /**
     * Takes builders rather than built records, so the severity methods only allocate a lambda
     * unless it is run here.
     */
    private fun log(function: () -> Unit) {
        // Logging is currently disabled; the message is never built.
    }
}
