package com.global.logger

import com.global.logger.android_logger.LogWriter
import com.global.logger.crashlytics.CrashlyticsLoggerRepositoryImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val loggerModule = module {
    // Singletons: all loggers share one LogWriter and its single writer thread.
    singleOf(::CrashlyticsLoggerRepositoryImpl)
    singleOf(::LogWriter)
}
