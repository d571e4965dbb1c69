/*
 * Packs thirteen small behaviours into one function object: caseIndex picks a branch in invoke, p0
 * is cast to the type that branch expects, and the single Long argument is used as a threshold,
 * colour, position, id, seek value, stored value, query key or state field. Because caseIndex is
 * fixed at construction, the same instance always takes the same branch. Depending on the branch,
 * the result is a Boolean, a copied state object, a query row, Unit or null.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.global.db.PodcastDownload
import com.global.guacamole.mvi3.Lce
import com.global.videos.ui.FullScreenExoPlayerState
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel
import com.global.videos.ui.video_detail.VideoDetailState

/**
 * Takes one untyped value per call, so an input of the wrong type for the chosen branch fails at
 * the cast with ClassCastException instead of at compile time.
 */
public class ActionDispatcher2(
    public val argument: Long,
    public val caseIndex: Byte
) : (Any?) -> Any? {

    /**
     * Secondary constructor that always yields caseIndex 0, the threshold-comparison branch.
     */
    public constructor(storage: io.ktor.client.plugins.cookies.a, argument: Long) : this(argument, 0)

    override fun invoke(p0: Any?): Any? {
        // Any caseIndex outside 0 to 11, including negative byte values, falls through to the
        // final else branch.
        when (caseIndex.toInt()) {
            0 -> {
                p0 as io.ktor.client.plugins.cookies.a.a
                // The lookup may return null, and both null and a value equal to argument give
                // false; with argument 1000, a value of 999 returns true while 1000 returns false.
                val lastUpdateTimeMs = io.ktor.client.plugins.cookies.a.b(p0.a, p0.b)
                return lastUpdateTimeMs != null && lastUpdateTimeMs < argument
            }
            1 -> {
                p0 as ContentDrawScope2
                // the upper 32 bits of the packed size hold the width as float bits
                val radius = Float.fromBits((p0.drawSize.packed() shr 32).toInt()) / 2f
                // The radius is half the drawn width, so a width of 48f gives 24f, and the same
                // radius goes to both the bitmap helper and the ScopeLambda so they share one
                // size.
                val full = TextSelectionUtils.renderSelectionHandleBitmap(p0, radius)
                // argument is passed to the colour filter factory as its second input, alongside
                // the default colour.
                val colorFilter = ColorFilterParams.Factory.create(ColorFilterParams.defaultColor, argument)
                // Returns whatever addOperation gives back rather than Unit.
                return p0.addOperation(ScopeLambda(radius, full, colorFilter, 0.toByte()))
            }
            2 -> {
                p0 as ContinuationHolder.Pending
                val callback = p0.callback
                // Nothing happens unless both callback and continuation are set; if either is
                // null, the call does nothing and Unit is returned.
                if (callback != null) {
                    val continuation = p0.continuation
                    if (continuation != null) {
                        continuation.resumeWith(
                            runCatching {
                                callback.invoke(argument)
                            }
                        )
                    }
                }
                return Unit
            }
            3 -> {
                p0 as SemanticsOwnerNode
                // The semantics action fills this list; if the action key is absent or its action
                // is null, the list stays empty and the branch returns false.
                val output = ArrayList<Any?>()
                val entry = SemanticsConfigurationUtils.getOrNull(
                    p0.config(),
                    SemanticsActionKeys.layoutResultAction
                ) as SemanticsActionEntry?
                if (entry != null) {
                    val action = entry.action as ((Any?) -> Any?)?
                    action?.invoke(output)
                }
                var matches = false
                if (output.isNotEmpty()) {
                    // Only the first collected entry is checked; it must be an ItemMeasureState,
                    // and its packed size is compared with argument as a packed value.
                    val packed = (output.first() as ItemMeasureState).measure.node.packedSize()
                    matches = PackedValueUtils.isEqual(packed, argument)
                }
                return matches
            }
            4 -> {
                (p0 as SemanticsPropertyReceiver).set(SelectionHandleDefaults.handleInfo, SelectionHandleInfo(Handle.Cursor, argument, SelectionHandleAnchor.Middle, isStartHandle = true))
                return Unit
            }
            5 -> {
                p0 as FullScreenExoPlayerState
                // Keeps only the second component of the old state; the four Boolean slots become
                // false, the last two slots become null, and the details page is requested for
                // video id argument.
                return p0.copy(false, p0.component2(), false, false, false, openVideoDetailsPage = true, videoIdToOpenDetailsFor = argument, null, null)
            }
            6 -> {
                p0 as FullScreenVideoViewModel.State
                // Only seekPosition changes; every other field is copied over.
                return p0.copy(seekPosition = argument)
            }
            7 -> {
                p0 as SetStore
                // Stores argument under the shared default key and returns null rather than Unit.
                p0.put(DateKeyFormatter.defaultKey, argument)
                return null
            }
            8 -> {
                p0 as ContentDrawScope
                // Content is drawn first, so the gradient paint issued afterwards lands on top of
                // it.
                p0.drawContent()
                // Two stops: fully transparent at the start and the colour held in argument at the
                // end, giving a fade into that colour across the gradient.
                val colorStops = arrayOf(
                    0.0f to ColorConstants(ColorConstants.transparent),
                    1.0f to ColorConstants(argument)
                )
                val gradient = GradientBrushes.Factory.fromColorStops(GradientBrushes.factory, colorStops, 8)
                DrawScope.P1(p0, gradient, 0L, 0L, 0f, null, null, 0, 126)
                return Unit
            }
            9 -> {
                p0 as SQLiteConnection
                // Looks up the episode and its show by DOWNLOAD_MANAGER_ID; use closes the
                // statement even when returning from inside the block.
                p0.prepare("SELECT shows.SHOW_ID, shows.AUTHOR, episodes.EPISODE_ID, shows.TITLE, shows.IMAGE_URL, shows.HREF, episodes.DURATION, episodes.AUTODOWNLOAD\n            FROM episodes\n            INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n            WHERE DOWNLOAD_MANAGER_ID==?").use { statement ->
                    statement.bindLong(1, argument)
                    // Only the first matching row is read; any further rows are ignored, and no
                    // row at all yields null.
                    if (statement.step()) {
                        val showId = statement.Y1(0)
                        // AUTHOR is the only column checked for NULL, so author is the only field
                        // here that can be null.
                        val author = if (statement.isNull(1)) null else statement.Y1(1)
                        val episodeId = statement.Y1(2)
                        val title = statement.Y1(3)
                        val imageUrl = statement.Y1(4)
                        val href = statement.Y1(5)
                        val duration = statement.getLong(6)
                        // Any non-zero AUTODOWNLOAD value counts as true, so 1 gives true and 0
                        // gives false.
                        val isAutoDownload = statement.getLong(7).toInt() != 0
                        return PodcastDownload(showId, author, episodeId, title, imageUrl, href, duration, isAutoDownload)
                    }
                    return null
                }
            }
            10 -> {
                p0 as Lce<VideoDetailState>
                // Only Content is rebuilt, keeping video and shareLink and putting argument in the
                // third constructor slot; any other Lce value is returned unchanged.
                return when (p0) {
                    is Lce.Content -> Lce.Content(
                        VideoDetailState(
                            video = p0.data.video,
                            shareLink = p0.data.shareLink,
                            argument,
                        ),
                    )
                    else -> p0
                }
            }
            11 -> {
                // Case 11 and the else branch each hand argument and the cast input to an external
                // helper and return its result unchanged.
                return com.braze.requests.framework.b.b(argument, p0 as com.braze.requests.framework.h)
            }
            else -> {
                return com.braze.requests.framework.g.b(argument, p0 as com.braze.requests.framework.b)
            }
        }
    }
}
