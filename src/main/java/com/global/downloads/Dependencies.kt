/*
 * Declares the Koin bindings of the downloads feature. Use cases, analytics and helpers are built
 * new on every request, while notification state, redirects, the download manager helper and the
 * downloads model are shared single instances. Each argument filled by get() is resolved from this
 * container, so every dependency must be registered here or in another loaded module. The
 * presenters also take one runtime value from parameters passed at injection.
 */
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
import android.app.DownloadManager
import android.content.Context
import com.global.downloads.mydownloads.DownloadManagerHelper
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.downloads.mydownloads.DownloadManagerRequestCreator
import com.global.downloads.mydownloads.DownloadManagerRequestCreatorImpl
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadingStatusBuilder
import com.global.downloads.mydownloads.DownloadingStatusBuilderImpl
import com.global.downloads.mydownloads.DownloadsModel
import com.global.downloads.mydownloads.DownloadsModelImpl
import com.global.downloads.mydownloads.StorageModel
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter
import com.global.downloads.ui.mydownloads.presenters.MyDownloadsPresenter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

public val downloadsModule: Module = module {
  // factoryOf builds through the constructor reference and resolves each parameter by type. The
  // bind call exposes the instance under its interface, so callers request the interface.
  factoryOf(::DownloadsAnalyticsImpl) { bind<DownloadsAnalytics>() }
  factoryOf(::DownloadProgressIndicationImpl) { bind<DownloadProgressIndication>() }
  factoryOf(::DownloadByIdUseCaseImpl) { bind<DownloadByIdUseCase>() }
  factoryOf(::GetCompletedDownloadUseCaseImpl) { bind<GetCompletedDownloadUseCase>() }
  factoryOf(::RetryFailedDownloadsUseCaseImpl) { bind<RetryFailedDownloadsUseCase>() }
  factoryOf(::MonitorDownloadsForActionsUseCaseImpl) { bind<MonitorDownloadsForActionsUseCase>() }
  factoryOf(::OpenMyDownloadsShowImpl) { bind<OpenMyDownloadsShow>() }
  // This is registered only under its own class, with no interface binding.
  factoryOf(::GetDownloadSourceForPlaybackItems)
  // singleOf keeps one instance per Koin container, so any state held here is shared by every
  // class that injects it.
  singleOf(::NotificationStateManagerImpl) { bind<NotificationStateManager>() }
  singleOf(::RedirectRepositoryImpl) { bind<RedirectRepository>() }
  // DownloadingStatus.builder() asks for a builder without parameters; it builds DownloadingStatus.
  factory<DownloadingStatusBuilder> { DownloadingStatusBuilderImpl(::DownloadingStatus) }
  // The creator is built directly with no dependencies, and a new one is made on each request.
  factory<DownloadManagerRequestCreator> { DownloadManagerRequestCreatorImpl() }
  // One helper, so every observer of a download shares its completion receiver.
  single<DownloadManagerHelper> {
    // The DownloadManager comes from the application's system services, not from the container. A
    // failed cast throws when the helper is first created.
    DownloadManagerHelperImpl(get(), get(), get(), get(),
      androidApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager, get())
  }
  // This has no interface binding, so it is injected as StorageModel itself.
  factoryOf(::StorageModel)
  // The last constructor argument (the coroutine context) keeps its default.
  single<DownloadsModel> { DownloadsModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
  // The screens pass the refresh behavior (my downloads) or the show (a show's downloads).
  factory { params -> MyDownloadsPresenter(get(), params.get(), get(), get(), get(), get(), get()) }
  // params.get() takes the passed parameter by its type. Here it fills the last constructor
  // argument.
  factory { params ->
    MyDownloadsShowPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get())
  }
}
