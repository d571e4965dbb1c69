/*
 * Turns one tapped block action into navigation, playback or delegated handling. invoke wraps the
 * action in a one-item stream on the background scheduler and splits it into typed branches that
 * are merged back together. Link and click actions end in withNavigation and emit Links, play
 * actions start playback and report failures on the message bus, and every action also goes to a
 * handler from the factory. The referrer state, section link and brand description set through
 * setAnalyticsRequiredInfo are shared by these branches, so they must be set before invoke.
 */
package com.global.layout.domain.handlers

import com.global.action.ActionHandlerFactory
import com.global.action.UserAction
import com.global.action.UserActionWithArguments
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.layout.domain.ReferrerState
import com.global.layout.views.actions.TapAction.AdditionalLinkAction
import com.global.layout.views.actions.TapAction.ClickAction
import com.global.layout.views.actions.TapAction.LinkAction
import com.global.layout.views.actions.TapAction.PlayAction
import com.global.layout.views.page.block.article.item.WideCarouselItem
import com.global.layout.views.page.block.article.item.toVideo
import com.global.layout.views.page.item.LayoutLinkInfo
import com.global.navigation.withNavigation
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.domain.PlaybackUnauthorisedException
import com.global.videos.domain.SetRelatedVideosUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import unnamed.applySchedulers

/**
 * tapExtraInfoSubject is an output shared with other code: the play branch pushes enriched tap
 * info into it before playback starts.
 */
internal class BlocksActionsHandlerImpl(
    private val schedulers: SchedulerProvider,
    private val navigator: INavigator,
    private val relatedVideosUseCase: SetRelatedVideosUseCase,
    private val playUseCaseFactory: PlayUseCaseFactory,
    private val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val actionHandlerFactory: ActionHandlerFactory,
    private val analyticsHandler: BlocksAnalyticsHandler,
    private val analyticsLogger: AnalyticsLogger
) : BlocksActionsHandler() {

    /**
     * Stays null until setReferrerState runs. Only the play branch reads it directly, as a guard;
     * every other branch goes through qReferrerState.
     */
    private var referrerState: ReferrerState? = null

    override fun setReferrerState(state: ReferrerState) {
        referrerState = state
    }

    /**
     * Behaves like a lateinit property. If setReferrerState was never called, the additional-link,
     * click and argument branches throw here, and the error ends the merged stream.
     */
    private val qReferrerState
        get() = referrerState
            ?: throw UninitializedPropertyAccessException("lateinit property referrerState has not been initialized")

    /**
     * The action moves to the background scheduler before any branch sees it.
     */
    override fun invoke(userAction: UserAction): Observable<Link> = applySchedulers(
        schedulers,
        Observable.just(userAction)
            .observeOn(schedulers.background)
            .throttleFirst(1, TimeUnit.SECONDS)
    )
        .run {
            // Inside run, filter, ofType and map all apply to the same cold one-item stream, so
            // each branch subscribes separately and receives the action. Only the navigation
            // branches emit Links. The Completable branches add nothing but completion, and the
            // two link branches wait 300 ms first.
            Observable.merge(
                listOf(
                    filter { it is LinkAction }
                        .delay(300, TimeUnit.MILLISECONDS)
                        .map { (it as LinkAction).link }
                        .withNavigation(navigator),

                    filter { it is AdditionalLinkAction }
                        .delay(300, TimeUnit.MILLISECONDS)
                        .map {
                            (it as AdditionalLinkAction).link
                                .copy(
                                    primaryReferrer = qReferrerState.primaryReferrer
                                )
                        }
                        .withNavigation(navigator),

                    filter { it is ClickAction }
                        .map { (it as ClickAction).itemClickAction }
                        .doOnNext {
                            // The related-video list is rebuilt on every click. For example, three
                            // WideCarouselItems give three videos, while a single item of any
                            // other type among them clears the list. An empty relatedItems list
                            // also sets an empty list, because any finds nothing.
                            val items = it.relatedItems
                            if (items.any { item -> item !is WideCarouselItem }) {
                                // not all the items are the same type => not a video carousel
                                relatedVideosUseCase(emptyList())
                            } else {
                                relatedVideosUseCase(
                                    items.map { item -> (item as WideCarouselItem).toVideo() }
                                )
                            }
                        }
                        .map { action ->
                            sectionLink?.also { section ->
                                analyticsHandler(
                                    itemClick = action,
                                    referrerState = qReferrerState,
                                    pageName = section.dynamicSection?.pageName,
                                    brandDescription = brandDescription
                                )
                            }
                            // The secondary referrer is computed from this click. Click analytics
                            // above fire only when a section link was set, but navigation happens
                            // either way.
                            LayoutLinkInfo(
                                action,
                                qReferrerState.primaryReferrer,
                                qReferrerState.secondaryReferrer(action)
                            )
                        }
                        .withNavigation(navigator),

                    ofType(PlayAction::class.java)
                        .flatMapCompletable { playAction ->

                            playAction.extraInfo?.let { info ->

                                referrerState?.let {

                                    // The tap info is published only when extraInfo, the referrer
                                    // state, blockId and that block's metadata all exist.
                                    // Otherwise playback still starts and nothing is published. A
                                    // null screen universal link becomes an empty string.
                                    info.blockId?.let(qReferrerState::getBlockMetadata)?.let { metadata ->

                                        tapExtraInfoSubject.onNext(
                                            info.copy(
                                                totalBlocks = totalVisibleBlocks,
                                                primaryReferrer =
                                                qReferrerState.primaryReferrer.screenUniversalLink.orEmpty(),
                                                blockIndex = metadata.blockIndex,
                                                totalItemsInBlock = metadata.itemCount
                                            )
                                        )
                                    }
                                }
                            }

                            // The play use case is chosen for each playable. Returning true from
                            // onErrorComplete swallows every playback error after a message is
                            // posted, so a failed play never ends the merged stream.
                            playUseCaseFactory.getPlayUseCase(playAction.playable)
                                .invoke(playAction.playable, Subplatform.APP)
                                .onErrorComplete { throwable ->
                                    throwable.printStackTrace()

                                    val blockType = playAction.extraInfo?.blockType
                                    // The access-revoked message needs both a PLAYABLE block type
                                    // and a PlaybackUnauthorisedException. Every other case,
                                    // including a missing extraInfo, gets the generic player
                                    // error.
                                    val subtitle = if (blockType == BlockType.PLAYABLE &&
                                        throwable is PlaybackUnauthorisedException
                                    ) {
                                        ErrorMessage(
                                            resourceProvider.getString(com.global.player.R.string.error_player_access_revoked_title),
                                            resourceProvider.getString(com.global.player.R.string.error_player_access_revoked_subtitle)
                                        )
                                    } else {
                                        ErrorMessage(
                                            resourceProvider.getString(com.global.player.R.string.error_player_title),
                                            resourceProvider.getString(com.global.player.R.string.error_player_subtitle)
                                        )
                                    }

                                    messageBus.postMessage(subtitle)
                                    true
                                }
                        }
                        .toObservable(),

                    map { action ->
                        if (action is UserActionWithArguments) {
                            // The action is changed in place before it reaches its handler.
                            // Actions without arguments pass through unchanged.
                            action.primaryReferrer = qReferrerState.primaryReferrer
                            action.totalVisibleBlocks = totalVisibleBlocks
                        }
                        action
                    }
                        .flatMapCompletable { action ->
                            actionHandlerFactory.getActionHandler(action)
                                ?.handle(action)
                                ?.doOnError {
                                    // A failing handler is logged as an AssertionError naming the
                                    // action and then treated as complete. When there is no
                                    // handler, or handle returns null, the action completes at
                                    // once.
                                    analyticsLogger.logException(
                                        AssertionError("Unsupported user action: $action. Check your qualifiers.")
                                    )
                                }
                                ?.onErrorComplete()
                                ?: Completable.complete()
                        }
                        .toObservable()
                )
            )
        }
}
