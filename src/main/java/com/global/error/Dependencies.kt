package com.global.error

import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.error.coroutines.MaxRetrySuspendHandler
import com.global.error.coroutines.RetrySuspendHandler
import com.global.error.rx3.ErrorHandler
import com.global.error.rx3.LimitedRetryHandlerModel
import com.global.error.rx3.MviErrorHandlerImp
import com.global.error.rx3.RetryHandler
import org.koin.dsl.module

val errorModule = module {
    // The error handlers share one retry handler, so a retry signalled anywhere reaches them all.
    single<IRetryHandler> { RetryHandler() }
    single<IErrorHandler> { ErrorHandler(get()) }
    single<MviErrorHandler> { MviErrorHandlerImp(get()) }
    single<IErrorLimitReachedModel> { LimitedRetryHandlerModel(get()) }
    // Each caller gets its own suspend retry handler.
    factory<RetrySuspendHandler> { MaxRetrySuspendHandler() }
}
