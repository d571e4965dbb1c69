/*
 * Packs seven one-argument callbacks into one Function1 and picks one by kind. They are a catch-up
 * episode query run on a SQLite connection, a list item click, a prefetch size report, and removal
 * of map entries whose value differs from count. The other three are a copy of schedules block
 * state and two placement steps, one for kind 5 and one for any other value. Each instance keeps
 * its inputs in payload, context and count, whose types and meaning depend on kind, and invoke
 * casts them back to what its branch expects. Only kinds 0 and 4 return a value; every other
 * branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DerivedState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeWithExtras
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl
import com.global.layout.views.itemlist.ClickedListItemData
import com.global.layout.views.itemlist.ComposeLinearItemViewHolder
import com.global.layout.views.itemlist.ListItem
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState
import java.util.ArrayList
import java.util.Date

/**
 * The private constructor fixes the field order. The public ones below only reorder the arguments,
 * so a caller's argument order never changes which field a value lands in. Depending on kind,
 * count serves as a day window, a click event argument, the first ItemOffset value, the value
 * compared with scope.e, a brand id or a scroll limit.
 */
class SwitchLambda private constructor(@JvmField val kind: Byte, @JvmField val count: Int, @JvmField val payload: Any?, @JvmField val context: Any?) : Function1<Any?, Any?> {
    
    constructor(payload: Any?, count: Int, context: Any?, kind: Byte) : this(kind, count, payload, context)
    
    constructor(payload: Any?, context: Any?, count: Int, kind: Byte) : this(kind, count, payload, context)
    
    /**
     * Always builds a kind 4 instance, so invoke returns a copy of the incoming block state using
     * this metadata and text.
     */
    constructor(context: com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata, payload: String, count: Int) : this(4, count, payload, context)
    
    override fun invoke(argument: Any?): Any? {
        // Bytes 0 to 5 have their own branches; any other value falls through to the text
        // placement in else.
        when (this.kind) {
            0.toByte() -> {
                val showId: String = this.payload as String
                val dao: CatchupEpisodesDao_Impl = this.context as CatchupEpisodesDao_Impl
                val _connection: SQLiteConnection = argument as SQLiteConnection
                // Keeps episodes of the given show whose START_DATE plus count days is still later
                // than now. START_DATE is stored in milliseconds and divided by 1000 for
                // unixepoch. With count 7, an episode stays listed until seven days after its
                // start. GROUP BY yields one row per EPISODE_ID.
                val _sql: String = "\n        SELECT catchup_episodes.EPISODE_ID, catchup_episodes.SHOW_ID, catchup_episodes.START_DATE, catchup_episodes.END_DATE, catchup_episodes.FILE_URL, catchup_episodes.FILEPATH, catchup_episodes.DOWNLOAD_MANAGER_ID, catchup_episodes.DOWNLOAD_STATE, catchup_episodes.DOWNLOAD_DATE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.DESCRIPTION, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.SHARE_URL, catchup_episodes.AUTODOWNLOAD, catchup_episodes.IS_PREMIUM\n            FROM catchup_episodes\n            INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n            WHERE catchup_episodes.SHOW_ID == ? AND datetime('now') < datetime(START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n            GROUP BY catchup_episodes.EPISODE_ID\n    "
                val _stmt: SQLiteStatement = _connection.x2(_sql)
                val _result: MutableList<CatchupEpisodeWithExtras> = ArrayList()
                try {
                    // Positions 1 and 2 receive showId and count, matching the two ? placeholders
                    // in order: the SHOW_ID match and the day window.
                    val _bindIndex: Int = 1
                    _stmt.A0(_bindIndex, showId)
                    var _argIndex: Int = 2
                    _stmt.V(_argIndex, this.count.toLong())
                    // Cursor indexes follow the SELECT list from 0. Column 17, AUTODOWNLOAD, is
                    // selected but not read, which is why IsPremium is 18.
                    val _cursorIndexOfEpisodeId: Int = 0
                    val _cursorIndexOfShowId: Int = 1
                    val _cursorIndexOfStartDate: Int = 2
                    val _cursorIndexOfEndDate: Int = 3
                    val _cursorIndexOfFileUrl: Int = 4
                    val _cursorIndexOfFilepath: Int = 5
                    val _cursorIndexOfDownloadManagerId: Int = 6
                    val _cursorIndexOfDownloadState: Int = 7
                    val _cursorIndexOfDownloadDate: Int = 8
                    val _cursorIndexOfBrandId: Int = 9
                    val _cursorIndexOfBrandName: Int = 10
                    val _cursorIndexOfTheme: Int = 11
                    val _cursorIndexOfImageUrl: Int = 12
                    val _cursorIndexOfImageWithBackgroundUrl: Int = 13
                    val _cursorIndexOfDescription: Int = 14
                    val _cursorIndexOfUniversalLink: Int = 15
                    val _cursorIndexOfShareUrl: Int = 16
                    val _cursorIndexOfIsPremium: Int = 18
                    while (_stmt.u2()) {
                        val _item: CatchupEpisodeWithExtras
                        val _tmpEpisodeId: String
                        _tmpEpisodeId = _stmt.Y1(_cursorIndexOfEpisodeId)
                        val _tmpShowId: String
                        _tmpShowId = _stmt.Y1(_cursorIndexOfShowId)
                        val _startDateValue: Long?
                        if (_stmt.isNull(_cursorIndexOfStartDate)) {
                            _startDateValue = null
                        } else {
                            _startDateValue = _stmt.getLong(_cursorIndexOfStartDate)
                        }
                        val _tmpStartDate: Date
                        // START_DATE must convert to a non-null Date. A NULL column aborts the
                        // whole query with IllegalStateException, while END_DATE and DOWNLOAD_DATE
                        // may stay null.
                        _tmpStartDate = dao.convertersDb.fromTimestamp(_startDateValue)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        val _endDateValue: Long?
                        if (_stmt.isNull(_cursorIndexOfEndDate)) {
                            _endDateValue = null
                        } else {
                            _endDateValue = _stmt.getLong(_cursorIndexOfEndDate)
                        }
                        val _tmpEndDate: Date?
                        _tmpEndDate = dao.convertersDb.fromTimestamp(_endDateValue)
                        val _tmpFileUrl: String
                        _tmpFileUrl = _stmt.Y1(_cursorIndexOfFileUrl)
                        val _tmpFilepath: String
                        _tmpFilepath = _stmt.Y1(_cursorIndexOfFilepath)
                        val _tmpDownloadManagerId: Long
                        _tmpDownloadManagerId = _stmt.getLong(_cursorIndexOfDownloadManagerId)
                        val _tmpDownloadState: DownloadState
                        // DOWNLOAD_STATE is stored as an integer and mapped to a DownloadState
                        // through the DAO's converters.
                        _tmpDownloadState = dao.convertersDb.intToDownloadState(_stmt.getLong(_cursorIndexOfDownloadState).toInt())
                        val _downloadDateValue: Long?
                        if (_stmt.isNull(_cursorIndexOfDownloadDate)) {
                            _downloadDateValue = null
                        } else {
                            _downloadDateValue = _stmt.getLong(_cursorIndexOfDownloadDate)
                        }
                        val _tmpDownloadDate: Date?
                        _tmpDownloadDate = dao.convertersDb.fromTimestamp(_downloadDateValue)
                        val _tmpBrandId: Int
                        // BRAND_ID is read as a long and narrowed to Int.
                        _tmpBrandId = _stmt.getLong(_cursorIndexOfBrandId).toInt()
                        val _tmpBrandName: String
                        _tmpBrandName = _stmt.Y1(_cursorIndexOfBrandName)
                        val _tmpTheme: String
                        _tmpTheme = _stmt.Y1(_cursorIndexOfTheme)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.Y1(_cursorIndexOfImageUrl)
                        val _tmpImageWithBackgroundUrl: String
                        _tmpImageWithBackgroundUrl = _stmt.Y1(_cursorIndexOfImageWithBackgroundUrl)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.Y1(_cursorIndexOfDescription)
                        val _tmpUniversalLink: String
                        _tmpUniversalLink = _stmt.Y1(_cursorIndexOfUniversalLink)
                        val _tmpShareUrl: String?
                        if (_stmt.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null
                        } else {
                            _tmpShareUrl = _stmt.Y1(_cursorIndexOfShareUrl)
                        }
                        val _tmpIsPremium: Boolean
                        val _isPremiumValue: Int
                        // IS_PREMIUM is stored as an integer: 0 gives false, and any other value,
                        // such as 1 or 2, gives true.
                        _isPremiumValue = _stmt.getLong(_cursorIndexOfIsPremium).toInt()
                        val _isPremiumFlag: Boolean
                        _isPremiumFlag = _isPremiumValue != 0
                        _tmpIsPremium = _isPremiumFlag
                        _item = CatchupEpisodeWithExtras(_tmpEpisodeId, _tmpShowId, _tmpStartDate, _tmpEndDate, _tmpFileUrl, _tmpFilepath, _tmpDownloadManagerId, _tmpDownloadState, _tmpDownloadDate, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpDescription, _tmpUniversalLink, _tmpShareUrl, _tmpIsPremium)
                        _result.add(_item)
                    }
                } finally {
                    // Runs even when a row throws, so a failed conversion does not leave the
                    // statement open.
                    _stmt.close()
                }
                // Rows keep the order in which they were read; no match gives an empty list.
                return _result as Any
            }
            1.toByte() -> {
                val viewHolder: ComposeLinearItemViewHolder<*> = this.payload as ComposeLinearItemViewHolder<*>
                val item: ListItem = this.context as ListItem
                // The click type is only cast. The emitted event carries the item, count as its
                // second argument and null as its third.
                val clickType: ClickType = argument as ClickType
                viewHolder.itemClicks.onNext(ClickedListItemData(item, this.count, null))
                return Unit
            }
            2.toByte() -> {
                val onGloballyPositioned: Function1<ItemOffset?, Unit>? = this.payload as Function1<ItemOffset?, Unit>?
                val config: ScrollConfig = this.context as ScrollConfig
                val scope: LazyLayoutPrefetchState.PrefetchResultScope = argument as LazyLayoutPrefetchState.PrefetchResultScope
                // With no callback, nothing is summed and the branch just returns Unit.
                if (onGloballyPositioned != null) {
                    val prefetchedItemCount: Int = scope.b()
                    var prefetchedItemSize: Int = 0
                    var i: Int = 0
                    while (i < prefetchedItemCount) {
                        // Suppose two packed values each hold width 100, with heights 40 and 60. A
                        // vertical config sums the heights to 100, while any other orientation
                        // sums the widths to 200.
                        val size: Long = scope.a(i)
                        // The packed size holds the width in the high and the height in the low 32 bits.
                        prefetchedItemSize += (if (config.orientation == Orientation.Vertical) size and 0xFFFFFFFFL else size shr 32).toInt()
                        i = i + 1
                    }
                    // The callback receives count as the first ItemOffset value and the summed
                    // size as the second.
                    onGloballyPositioned.invoke(ItemOffset(this.count, prefetchedItemSize))
                }
                return Unit
            }
            3.toByte() -> {
                val scope: androidx.compose.runtime.h = this.payload as androidx.compose.runtime.h
                val program: MultiValueMap<*, *> = this.context as MultiValueMap<*, *>
                val composition: Composition = argument as Composition
                // Work happens only when the scope's e equals count, its f is this same map and
                // the composition is a b. Otherwise the map is left unchanged.
                if (scope.e == this.count && program == scope.f && composition is androidx.compose.runtime.b) {
                    val metadata: LongArray = program.metadata
                    // Words are walked from index 0 to size - 2, so a metadata array shorter than
                    // 2 skips the loop entirely.
                    val lastIndex: Int = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i: Int = 0
                        while (true) {
                            var slot: Long = metadata[i]
                            // Metadata words whose slots are all empty are skipped.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every word but the last yields 8 slots. On the last word, i -
                                // lastIndex is 0, its inverse is -1, and -1 ushr 31 is 1, so only
                                // 7 slots are read.
                                val slotCount: Int = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // A byte below 0x80 marks a full slot.
                                    if ((slot and 0xFFL) < 128L) {
                                        // Each word covers 8 slots, so word 2, slot 3 maps to
                                        // entry 19.
                                        val index: Int = (i shl 3) + j
                                        val instance: Any? = program.keys[index]
                                        // An entry is dropped when its stored value is not count;
                                        // entries whose value equals count stay.
                                        val remove: Boolean = program.values[index] != this.count
                                        if (remove) {
                                            val observations: ObservationMap = composition.f
                                            ObservationMapUtils.removeValue(observations, instance, scope)
                                            // A DerivedState key needs two more steps. It is
                                            // passed to removeKey on composition.i once
                                            // observations no longer contains it. It is also
                                            // removed from the scope's g map when that map exists.
                                            if (instance is DerivedState<*>) {
                                                if (!observations.contains(instance)) {
                                                    ObservationMapUtils.removeKey(composition.i, instance)
                                                }
                                                val dependencies: ObservationMap? = scope.g
                                                if (dependencies != null) {
                                                    dependencies.remove(instance)
                                                }
                                            }
                                        }
                                        if (remove) {
                                            program.removeValueAt(index)
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's byte into the low
                                    // byte tested above.
                                    slot = slot shr 8
                                }
                                // Breaking after the shorter last word ends the scan before the i
                                // == lastIndex check is reached.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                return Unit
            }
            4.toByte() -> {
                val ref: SchedulesAndCatchUpLiveShowMetadata = this.context as SchedulesAndCatchUpLiveShowMetadata
                val text: String = this.payload as String
                val block: SchedulesAndCatchUpBlockState = argument as SchedulesAndCatchUpBlockState
                // Returns a new state and leaves block unchanged. The metadata and text fill the
                // first two copy parameters, and count becomes brandId.
                return block.copy(ref, text, brandId = this.count)
            }
            5.toByte() -> {
                val state: LazyScrollState = this.payload as LazyScrollState
                val placeable: androidx.compose.ui.layout.z = this.context as androidx.compose.ui.layout.z
                val placementScope: androidx.compose.ui.layout.z.a_2 = argument as androidx.compose.ui.layout.z.a_2
                // The value read from the scroll state is clamped into 0..count: with count 300, a
                // raw 450 becomes 300 and a raw -10 becomes 0.
                var scrollOffset: Int = state.scrollState.a.g()
                if (scrollOffset < 0) {
                    scrollOffset = 0
                }
                if (scrollOffset > this.count) {
                    scrollOffset = this.count
                }
                // Content moves against the scroll direction. Unreversed, an offset of 300 with
                // count 300 gives -300. Reversed, that same offset gives 0, and offset 0 gives
                // -300.
                val absoluteOffset: Int = if (state.isReversed) scrollOffset - this.count else -scrollOffset
                // Only the scroll axis receives the offset; the other axis stays 0.
                val xOffset: Int = if (state.isVertical) 0 else absoluteOffset
                val yOffset: Int = if (!state.isVertical) 0 else absoluteOffset
                // The scope's a flag is true only for this single placement call and is reset
                // straight after.
                placementScope.a = true
                androidx.compose.ui.layout.z.a_2.w(placementScope, placeable, xOffset, yOffset)
                placementScope.a = false
                return Unit
            }
            else -> {
                val scrollParams: ScrollParams = this.payload as ScrollParams
                val placeable: androidx.compose.ui.layout.z = this.context as androidx.compose.ui.layout.z
                val placementScope: androidx.compose.ui.layout.z.a_2 = argument as androidx.compose.ui.layout.z.a_2
                val cursorOffset: Int = scrollParams.cursorOffset
                val scrollerPosition: androidx.compose.foundation.text.p = scrollParams.scrollerPosition
                val textMapping = scrollParams.textMapping
                val holder: LayoutResultHolder? = scrollParams.layoutResultProvider.invoke() as LayoutResultHolder?
                val bounds = ScrollMeasure.cursorBounds(placementScope, cursorOffset, textMapping, if (holder != null) holder.layoutResult else null, false, placeable.a)
                // Orientation is fixed to vertical here. count and placeable.b go to
                // scrollerPosition.a along with the cursor bounds.
                scrollerPosition.a(Orientation.Vertical, bounds, this.count, placeable.b)
                // Places the child with no horizontal shift and a vertical shift equal to the
                // negated value rounded to the nearest int: 12.6 gives -13.
                androidx.compose.ui.layout.z.a_2.p(placementScope, placeable, 0, Math.round(-scrollerPosition.a.a()))
                return Unit
            }
        }
    }
}
