package com.global.sharecontent

import com.global.corecontracts.share.IShareContent
import com.global.corecontracts.share.ShareAnalytics
import org.koin.dsl.module

val shareContentModule = module {
    single { NativeShareUtil }
    // The caller passes, as parameter 0, the function that gives what to share.
    factory<IShareContent> { params -> ShareContent(params.get(), get(), get()) }
    single<ShareAnalytics> { ShareAnalyticsImpl(get()) }
}
