/*
 * Registers the logging singletons in Koin: the Crashlytics repository under its interface, and
 * LogWriter exposed as LogSharer so callers can trigger a log share.
 */
package com.global.logger

import com.global.logger.android_logger.LogWriter
import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository
import com.global.logger.crashlytics.CrashlyticsLoggerRepositoryImpl
import com.global.logger.share.LogSharer
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val loggerModule = module {
    singleOf(::CrashlyticsLoggerRepositoryImpl) { bind<CrashlyticsLoggerRepository>() }
    singleOf(::LogWriter) { bind<LogSharer>() }
}
