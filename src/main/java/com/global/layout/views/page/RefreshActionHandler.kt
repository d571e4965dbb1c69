/*
 * Turns the current block list plus a refresh request into a Single emitting the next block list,
 * delegating the work to helpers called on PageViewModel. Dependency updates use the
 * offline-refresh and refresh use cases with the shared feature path; scroll requests use the
 * next-group and fetch-before-presenting use cases.
 */
package com.global.layout.views.page

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

import kotlin.jvm.internal.Ref

/**
 * The feature path is held in a mutable Ref, so a path set through the same Ref after construction
 * is what later refreshes see.
 */
internal class RefreshActionHandler(
  private val refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
  private val featurePathRef: Ref.ObjectRef<String>,
  private val schedulerProvider: SchedulerProvider,
  private val refreshBlocksUseCase: RefreshBlocksUseCase,
  private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
  private val shouldFetchBlockBeforePresentingUseCase: ShouldFetchBlockBeforePresentingUseCase
) : (List<Block>, RefreshAction) -> Single<List<Block>> {

  override fun invoke(blocks: List<Block>, refreshAction: RefreshAction): Single<List<Block>> = refreshAction.let {
    // As the function's result, this when must cover every RefreshAction subtype, so adding one
    // fails to compile until handled here.
    when (it) {
      is RefreshAction.DependencyUpdate -> PageViewModel.handleRefreshAction(
        refreshOfflineBlocksUseCase, featurePathRef, schedulerProvider, refreshBlocksUseCase, blocks, it
      )
      is RefreshAction.Scroll -> PageViewModel.handleScrollAction(
        getNextGroupOfBlocksUseCase, schedulerProvider, shouldFetchBlockBeforePresentingUseCase, blocks, it
      )
    }
  }
}
