/*
 * Creates tagged loggers that send each message to both Android logcat and the LogWriter file log,
 * but only while developer mode is on. Both dependencies are resolved lazily through inject, so
 * Koin must hold them by the time the first message is logged. Every logger created here writes
 * through the one LogWriter singleton registered in loggerModule.
 */
package com.global.logger.android_logger

import com.global.feature_toggle.api.DeveloperModeProvider
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.logger.api.android_logger.ILogger
import com.global.logger.api.android_logger.ILoggerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@ExcludeFromCoverageReport(reason = "Nothing to test. Impossible to mock the BuildConfig file")
class AndroidLoggerFactory : ILoggerFactory, KoinComponent {

    /**
     * Resolved on first access, not at construction, so the factory itself can be built before
     * Koin has started.
     */
    private val developerModeProvider: DeveloperModeProvider by inject()
    private val logWriter: LogWriter by inject()

    /**
     * Each returned logger captures tag, and all its level methods follow one pattern: check the
     * flag, then pass the same arguments to logcat and to LogWriter.
     */
    override fun create(tag: String) = object : ILogger {

        override fun d(message: String, throwable: Throwable?) {
            // The flag is read on every call, so switching developer mode affects existing loggers
            // without recreating them.
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.d(tag, message, throwable)
                // LogWriter only queues the entry here; the file write happens later on its own
                // thread.
                logWriter.d(tag, message, throwable)
            }
        }

        override fun e(message: String, throwable: Throwable?) {
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.e(tag, message, throwable)
                logWriter.e(tag, message, throwable)
            }
        }

        override fun i(message: String, throwable: Throwable?) {
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.i(tag, message, throwable)
                logWriter.i(tag, message, throwable)
            }
        }

        override fun v(message: String, throwable: Throwable?) {
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.v(tag, message, throwable)
                logWriter.v(tag, message, throwable)
            }
        }

        override fun w(message: String, throwable: Throwable?) {
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.w(tag, message, throwable)
                logWriter.w(tag, message, throwable)
            }
        }

        override fun wtf(message: String, throwable: Throwable?) {
            if (developerModeProvider.isDeveloperModeEnabled()) {
                android.util.Log.wtf(tag, message, throwable)
                logWriter.wtf(tag, message, throwable)
            }
        }

    }
}
