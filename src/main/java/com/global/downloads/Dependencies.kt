package com.global.downloads

import com.global.downloads.domain.DownloadByIdUseCase
import com.global.downloads.domain.DownloadByIdUseCaseImpl
import com.global.downloads.domain.GetCompletedDownloadUseCase
import com.global.downloads.domain.GetCompletedDownloadUseCaseImpl
import com.global.downloads.domain.GetDownloadSourceForPlaybackItems
import com.global.downloads.domain.RetryFailedDownloadsUseCase
import com.global.downloads.domain.RetryFailedDownloadsUseCaseImpl
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.downloads.mydownloads.DownloadProgressIndicationImpl
import com.global.downloads.mydownloads.DownloadsAnalytics
import com.global.downloads.mydownloads.DownloadsAnalyticsImpl
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCase
import com.global.downloads.mydownloads.MonitorDownloadsForActionsUseCaseImpl
import com.global.downloads.mydownloads.NotificationStateManager
import com.global.downloads.mydownloads.NotificationStateManagerImpl
import com.global.downloads.mydownloads.RedirectRepository
import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.global.downloads.mydownloads.OpenMyDownloadsShow
import com.global.downloads.ui.mydownloads.OpenMyDownloadsShowImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Constructor parameters of each registered class are resolved from Koin, so every dependency they
 * take must be declared in a loaded module.
 */
public val downloadsModule: Module = module {
  singleOf(::DownloadsAnalyticsImpl)
  factoryOf(::DownloadsAnalyticsImpl) { bind<DownloadsAnalytics>() }
  // Factories build a new instance on every injection, so these hold no state shared between
  // callers.
  factoryOf(::DownloadProgressIndicationImpl) { bind<DownloadProgressIndication>() }
  factoryOf(::DownloadByIdUseCaseImpl) { bind<DownloadByIdUseCase>() }
  factoryOf(::GetCompletedDownloadUseCaseImpl) { bind<GetCompletedDownloadUseCase>() }
  factoryOf(::RetryFailedDownloadsUseCaseImpl) { bind<RetryFailedDownloadsUseCase>() }
  factoryOf(::MonitorDownloadsForActionsUseCaseImpl) { bind<MonitorDownloadsForActionsUseCase>() }
  factoryOf(::OpenMyDownloadsShowImpl) { bind<OpenMyDownloadsShow>() }
  // Not bound to an interface, so it is resolvable only by its concrete class.
  factoryOf(::GetDownloadSourceForPlaybackItems)
  // Singletons, so every injection point shares one instance and its state.
  singleOf(::NotificationStateManagerImpl) { bind<NotificationStateManager>() }
  singleOf(::RedirectRepositoryImpl) { bind<RedirectRepository>() }
}
