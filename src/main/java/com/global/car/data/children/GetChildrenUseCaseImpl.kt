/*
 * Builds the media-browser children for a parent id. When connected, it loads the parent's
 * sections, adds episode progress, optionally fetches unfinished episodes and personalised blocks,
 * and then flattens the first section's enabled blocks into AutoMediaItem rows. When offline, it
 * returns a single offline-message row instead. Continue listening and personalised blocks are
 * both looked up from the first section only. Any error in the online chain yields an empty list
 * rather than a failed Single.
 */
package com.global.car.data.children

import com.global.car.api.data.AddEpisodeProgressUseCase
import com.global.car.api.data.BlockGroup
import com.global.car.api.data.BlockType
import com.global.car.api.data.BlockType.CONTINUE_LISTENING
import com.global.car.api.data.BlockType.GRID
import com.global.car.api.data.BlockType.LIST
import com.global.car.api.data.BlockType.PLACEHOLDER
import com.global.car.api.data.BlockType.UNKNOWN
import com.global.car.api.data.CreateContinueListeningBlockUseCase
import com.global.car.api.data.ExtraPageData
import com.global.car.api.data.GetPersonalisedBlocksUseCase
import com.global.car.api.data.Item
import com.global.car.api.data.Section
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.common.BrowserRepository
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.auto.ChildRequestInfo
import com.global.guacamole.data.bff.layout.Action
import com.global.logger.api.android_logger.Logger
import com.global.media.AutoMediaItem
import com.global.media.ContentStyle
import com.global.media.GlobalMediaMetadata
import com.global.media.MetadataFlag
import com.global.media.ResourceToUriConverter
import com.global.player.R

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class GetChildrenUseCaseImpl(
    private val browserRepository: BrowserRepository,
    private val getUnfinishedEpisodesUseCase: GetUnfinishedEpisodesUseCase,
    private val createContinueListeningBlockUseCase: CreateContinueListeningBlockUseCase,
    private val expressionEvaluator: ExpressionEvaluator,
    private val addEpisodeProgressUseCase: AddEpisodeProgressUseCase,
    private val getPersonalisedBlocksUseCase: GetPersonalisedBlocksUseCase,
    private val childUriProvider: MediaBrowserImageUriProvider,
    private val connectivityManagerWrapper: ConnectivityManagerWrapper,
    private val resourcesProvider: IResourceProvider,
    private val resourceConverter: ResourceToUriConverter
) : GetChildrenUseCase {

    override operator fun invoke(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<AutoMediaItem>> {
        // Connectivity is read once, when invoke is called, so the returned Single does not react
        // to later connectivity changes.
        return if (connectivityManagerWrapper.isConnected) {
            // The steps run one after another through flatMap because the continue-listening and
            // personalised-block lookups both read the sections that already carry progress. The
            // Triple carries sections, continue listening and blocks into toMediaMetadata.
            // onErrorReturn turns a failure at any stage into an empty child list.
            browserRepository.getChildrenByParentId(parentId, childRequestInfo)
                .flatMap { addEpisodeProgressUseCase(it) }
                .flatMap { sections ->
                    getContinueListeningItems(sections)
                        .map { listOf(it) }
                        .defaultIfEmpty(emptyList())
                        .flatMap { continueListening -> getPersonalisedBlocks(sections).map { Triple(sections, continueListening, it) } }
                }
                .map { toMediaMetadata(parentId, it.first, it.second, it.third) }
                .onErrorReturn { emptyList() }
        } else {
            // The offline result is one browsable list row with the fixed id "offline-message",
            // built from string and drawable resources.
            Single.just(
                listOf(
                    AutoMediaItem(
                        GlobalMediaMetadata(
                            id = "offline-message",
                            title = resourcesProvider.getString(R.string.offline_message_title),
                            flag = MetadataFlag.BROWSABLE,
                            contentStyle = ContentStyle.LIST_ITEM,
                            subtitle = resourcesProvider.getString(R.string.offline_message_subtitle),
                            imageUri = resourceConverter.toUri(R.drawable.offline_icon)
                        )
                    )
                )
            )
        }
    }

    /**
     * Emits only when the first section contains a CONTINUE_LISTENING block. Otherwise it returns
     * Maybe.empty, which the caller turns into an empty list through defaultIfEmpty.
     */
    private fun getContinueListeningItems(sections: List<Section>): Maybe<ExtraPageData.ContinueListening> {
        sections.firstOrNull()?.content?.firstOrNull { it.type == BlockType.CONTINUE_LISTENING }?.let {
            // Unfinished episodes are wrapped as one ContinueListening entry. If this lookup
            // fails, the error reaches onErrorReturn in invoke and empties the whole result.
            return getUnfinishedEpisodesUseCase()
                .map { ExtraPageData.ContinueListening(it) }
                .toMaybe()
        }
        return Maybe.empty()
    }

    /**
     * With no sections, or no block ids on the first section, the use case is called with an empty
     * id list.
     */
    private fun getPersonalisedBlocks(sections: List<Section>): Single<List<BlockGroup>> =
        getPersonalisedBlocksUseCase.invoke(sections.firstOrNull()?.blockIds ?: listOf())

    /**
     * Only the first section becomes rows. Its blocks keep their order, and their items are
     * flattened into a single list in that same order.
     */
    private fun toMediaMetadata(parentId: String, sections: List<Section>, continueListening: List<ExtraPageData.ContinueListening>, blocks: List<BlockGroup>): List<AutoMediaItem> {
        val result = arrayListOf<AutoMediaItem>()
        // A block is kept only if its isEnabled expression evaluates true and its type is not
        // UNKNOWN.
        val blockContents = sections.firstOrNull()?.content.orEmpty()
            .filter { expressionEvaluator.evaluate(it.isEnabled) }
            .mapNotNull { content ->
                if (content.type == UNKNOWN) null else {
                    // A personalised group with the same id replaces the section's block, but only
                    // its first block is used. Without a match, the section block is used as is.
                    val block = blocks.find { it.id == content.id }?.blocks?.firstOrNull() ?: content
                    // Items are dropped if they are unknown, placeholders, have an Unknown primary
                    // action or are disabled by their expression.
                    val items = block.items
                        .filter { it.type != UNKNOWN }
                        .filter { it.type != PLACEHOLDER }
                        .filter { it.primaryAction != Action.Unknown }
                        .filter { expressionEvaluator.evaluate(it.isEnabled) }
                        .toMutableList()
                        .apply {
                            // The header item takes the block title, or an empty title if it is
                            // null, and is always enabled. It goes in at index 0, so it counts
                            // toward the later take(4).
                            if (content.type == GRID || content.type == PLACEHOLDER) {
                                // Prepend an entry for the block's own action when it has items
                                if (block.primaryAction != Action.Unknown) {
                                    val item = Item(
                                        type = BlockType.ITEM,
                                        title = block.title.orEmpty(),
                                        primaryAction = block.primaryAction,
                                        contentStyle = ContentStyle.LIST_ITEM,
                                        isEnabled = "true"
                                    )
                                    // This runs after filtering, so a block whose items were all
                                    // removed gets no header and stays empty.
                                    if (isNotEmpty()) {
                                        add(0, item)
                                    }
                                }
                            }
                        }
                    // For example, a GRID block with six valid items and a primary action becomes
                    // the header plus its first three items. Other types attach the filtered items
                    // to the section's own content, keeping its id, title and type.
                    when (content.type) {
                        // The continue-listening block is built from the unfinished-episodes list,
                        // which is empty when no such block was requested.
                        CONTINUE_LISTENING -> createContinueListeningBlockUseCase(parentId, content, continueListening)
                        PLACEHOLDER,
                        GRID -> block.copy(items = items.take(4))
                        else -> content.copy(items = items)
                    }
                }
            }
        blockContents.forEach { content ->
            result.addAll(
                content.items.map {
                    // Only Navigate actions make a row browsable. Every other action makes it
                    // playable.
                    val isBrowsable = it.primaryAction is Action.Navigate
                    val flag = if (isBrowsable) MetadataFlag.BROWSABLE else MetadataFlag.PLAYABLE

                    // The id is the PlayStream id when there is one. For Navigate actions it is
                    // the last path segment of the link href, so "/podcasts/123" gives "123".
                    // Otherwise it is the item's own id.
                    val itemId = (it.primaryAction as? Action.PlayStream)?.id
                        ?: if (isBrowsable) it.primaryAction.link.href.substringAfterLast("/") else null
                        ?: it.id

                    // streamId and contentType are set only for PlayStream actions. The image URI
                    // is resolved with the parent id and whether the row is browsable. The content
                    // style falls back to GRID_ITEM only when the returned block's type is GRID.
                    AutoMediaItem(
                        metadata = GlobalMediaMetadata(
                            id = itemId,
                            title = it.title,
                            flag = flag,
                            subtitle = it.subtitle,
                            imageUri = childUriProvider.resolveOrFetch(it.image?.url, parentId, flag == MetadataFlag.BROWSABLE),
                            streamId = (it.primaryAction as? Action.PlayStream)?.id,
                            contentType = (it.primaryAction as? Action.PlayStream)?.contentType,
                            contentStyle = it.contentStyle ?: (if (content.type == GRID) ContentStyle.GRID_ITEM else ContentStyle.LIST_ITEM),
                            parentTitle = when (content.type) {
                                // Only CONTINUE_LISTENING and LIST rows carry the block title as
                                // their parent title. All other rows get null.
                                CONTINUE_LISTENING,
                                LIST -> content.title
                                else -> null
                            },
                            progress = it.progressPercentage,
                            isExplicit = it.isExplicit
                        ),
                        requestInfo = if (isBrowsable) {
                            // Browsable rows pass on the Navigate action's shouldSendAuth, so the
                            // next child request for that row knows whether to authenticate.
                            ChildRequestInfo(shouldSendAuth = it.primaryAction.shouldSendAuth)
                        } else {
                            // Playable rows are never browsed further, so they take the default
                            // request info.
                            ChildRequestInfo.createDefault()
                        }
                    )
                }
            )
        }

        return result
    }

    companion object {
        private val logger = Logger.create(GetChildrenUseCaseImpl::class.java)
    }
}
