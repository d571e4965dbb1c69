/*
 * Implements a one-argument function whose behaviour is fixed at construction by a byte code, with
 * a string fixed alongside it as the only parameter. invoke casts the untyped input to the type
 * the chosen branch expects, then either returns a new value or acts through the input and returns
 * Unit. Database branches take a SQLiteConnection, prepare one statement, bind the string as its
 * single parameter, map rows into entities and close the statement in a finally block. Other
 * branches copy immutable UI or playback state with fields replaced, set accessibility semantics
 * on a receiver, or test the input against the string and return a Boolean. An input of another
 * type fails its cast and throws before any work is done.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.global.catchup.views.episodedetail.EpisodeState
import com.global.db.EpisodePositionEntity
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.layout.views.page.PageState
import com.global.layout.views.page.getPreviousContent
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockViewModel
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.settings.ui.linking.LinkingState

// The opCode selects which operation is applied to the input, using argument as its parameter.
class DbOperationDispatcher(
    val argument: String,
    val opCode: Byte,
) : Function1<Any?, Any?> {
    /**
     * Each call reads only the two constructor values and its input, and nothing is stored between
     * calls, so one instance can be invoked repeatedly with different inputs.
     */
    override fun invoke(input: Any?): Any? {
        val op = opCode
        // The byte is widened to Int before matching. Codes 0 through 28 have their own branch,
        // and every other value, negative bytes included, falls to the final branch. For example,
        // opCode 29 and opCode -1 both delete the episodes row whose EPISODE_ID equals argument.
        when (op.toInt()) {
            // Passes argument and the input, cast to BrazeUser, to AddToSubscriptionGroupStep.a
            // and returns whatever that call returns.
            0 ->
                return AddToSubscriptionGroupStep.a(argument, input as BrazeUser)
            // Returns every catchup_shows row whose SHOW_ID equals argument, as a list in the
            // order the statement yields them. No match gives an empty list, not null.
            1 ->
                return with(input as SQLiteConnection) {
                    // The placeholder keeps argument out of the SQL text; the value is supplied by
                    // the bind below.
                    val id = prepare("SELECT * FROM catchup_shows WHERE SHOW_ID == ?")
                    // The try begins right after prepare, so the statement is closed on every
                    // path, including a failed bind, a failed column lookup or an exception while
                    // building an entity.
                    try {
                        // Parameter indexes are one-based, so 1 targets the only placeholder in
                        // the query.
                        id.bindText(1, argument)
                        // Column positions are resolved by name once, before stepping, and reused
                        // for every row. The mapping therefore does not depend on the column order
                        // that SELECT * produces.
                        val cidx = StatementColumns.indexOf(id, "SHOW_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "TITLE")
                        val cidx_2 = StatementColumns.indexOf(id, "DESCRIPTION")
                        val cidx_3 = StatementColumns.indexOf(id, "IMAGE_URL")
                        val cidx_4 = StatementColumns.indexOf(id, "IMAGE_WITH_BACKGROUND_URL")
                        val cidx_5 = StatementColumns.indexOf(id, "BRAND_ID")
                        val cidx_6 = StatementColumns.indexOf(id, "BRAND_NAME")
                        val cidx_7 = StatementColumns.indexOf(id, "THEME")
                        val cidx_8 = StatementColumns.indexOf(id, "STATION_ID")
                        val cidx_9 = StatementColumns.indexOf(id, "STATION_NAME")
                        val cidx_10 = StatementColumns.indexOf(id, "IS_SUBSCRIBED")
                        val cidx_11 = StatementColumns.indexOf(id, "AUTODOWNLOAD")
                        val cidx_12 = StatementColumns.indexOf(id, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION")
                        ArrayList<CatchupShowEntity>().apply {
                            // step() advances to the next row and returns false after the last
                            // one, which ends the loop. With no matching rows the loop body never
                            // runs.
                            while (id.step()) {
                                // Integer columns are read as Long. BRAND_ID is narrowed with
                                // toInt, and each flag column becomes true for any non-zero value,
                                // so a stored 1 or 2 reads as true and only 0 reads as false.
                                add(
                                    CatchupShowEntity(
                                        showId = id.getText(cidx),
                                        title = id.getText(cidx_1),
                                        description = id.getText(cidx_2),
                                        imageUrl = id.getText(cidx_3),
                                        imageWithBackgroundUrl = id.getText(cidx_4),
                                        brandId = id.getLong(cidx_5).toInt(),
                                        brandName = id.getText(cidx_6),
                                        theme = id.getText(cidx_7),
                                        stationId = id.getLong(cidx_8),
                                        stationName = id.getText(cidx_9),
                                        isSubscribed = id.getLong(cidx_10).toInt() != 0,
                                        autodownload = id.getLong(cidx_11).toInt() != 0,
                                        isSubscribedToBundleExpression = id.getText(cidx_12),
                                    ),
                                )
                            }
                        }
                    } finally {
                        // The list is already complete when this runs. Closing here releases the
                        // statement whether the list was returned or an exception escaped.
                        id.close()
                    }
                }
            // Looks up the single show whose SHOW_ID equals argument, returning it, or null when
            // no row matches.
            2 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("SELECT * from catchup_shows WHERE SHOW_ID == ?")
                    try {
                        id.bindText(1, argument)
                        val cidx = StatementColumns.indexOf(id, "SHOW_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "TITLE")
                        val cidx_2 = StatementColumns.indexOf(id, "DESCRIPTION")
                        val cidx_3 = StatementColumns.indexOf(id, "IMAGE_URL")
                        val cidx_4 = StatementColumns.indexOf(id, "IMAGE_WITH_BACKGROUND_URL")
                        val cidx_5 = StatementColumns.indexOf(id, "BRAND_ID")
                        val cidx_6 = StatementColumns.indexOf(id, "BRAND_NAME")
                        val cidx_7 = StatementColumns.indexOf(id, "THEME")
                        val cidx_8 = StatementColumns.indexOf(id, "STATION_ID")
                        val cidx_9 = StatementColumns.indexOf(id, "STATION_NAME")
                        val cidx_10 = StatementColumns.indexOf(id, "IS_SUBSCRIBED")
                        val cidx_11 = StatementColumns.indexOf(id, "AUTODOWNLOAD")
                        val cidx_12 = StatementColumns.indexOf(id, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION")
                        // Declared nullable so that a query with no rows can return null instead
                        // of throwing.
                        var _result: CatchupShowEntity?
                        if (id.step()) {
                            // Only the first row is read. If several rows match, the rest are
                            // never stepped to.
                            _result =
                                CatchupShowEntity(
                                    showId = id.getText(cidx),
                                    title = id.getText(cidx_1),
                                    description = id.getText(cidx_2),
                                    imageUrl = id.getText(cidx_3),
                                    imageWithBackgroundUrl = id.getText(cidx_4),
                                    brandId = id.getLong(cidx_5).toInt(),
                                    brandName = id.getText(cidx_6),
                                    theme = id.getText(cidx_7),
                                    stationId = id.getLong(cidx_8),
                                    stationName = id.getText(cidx_9),
                                    isSubscribed = id.getLong(cidx_10).toInt() != 0,
                                    autodownload = id.getLong(cidx_11).toInt() != 0,
                                    isSubscribedToBundleExpression = id.getText(cidx_12),
                                )
                        } else {
                            // No row matched, so the caller receives null.
                            _result = null
                        }
                        // The if/else value is the last expression of the block, so it becomes the
                        // result of with. invoke returns it after the finally has closed the
                        // statement.
                        _result
                    } finally {
                        id.close()
                    }
                }
            // Finds the show that owns the episode whose EPISODE_ID equals argument by joining
            // episodes to shows on SHOW_ID. The result is null when the episode is absent or its
            // SHOW_ID has no show, because the inner join drops such rows.
            3 ->
                return with(input as SQLiteConnection) {
                    // SELECT * here yields the columns of both joined tables, and the lookups
                    // below resolve each needed column by name from that combined row.
                    val id =
                        prepare(
                            "SELECT *\n        FROM catchup_shows\n        INNER JOIN catchup_episodes ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n        WHERE catchup_episodes.EPISODE_ID == ?",
                        )
                    try {
                        // The bound value is an episode id, not a show id as in the neighbouring
                        // branches.
                        id.bindText(1, argument)
                        val cidx = StatementColumns.indexOf(id, "SHOW_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "TITLE")
                        val cidx_2 = StatementColumns.indexOf(id, "DESCRIPTION")
                        val cidx_3 = StatementColumns.indexOf(id, "IMAGE_URL")
                        val cidx_4 = StatementColumns.indexOf(id, "IMAGE_WITH_BACKGROUND_URL")
                        val cidx_5 = StatementColumns.indexOf(id, "BRAND_ID")
                        val cidx_6 = StatementColumns.indexOf(id, "BRAND_NAME")
                        val cidx_7 = StatementColumns.indexOf(id, "THEME")
                        val cidx_8 = StatementColumns.indexOf(id, "STATION_ID")
                        val cidx_9 = StatementColumns.indexOf(id, "STATION_NAME")
                        val cidx_10 = StatementColumns.indexOf(id, "IS_SUBSCRIBED")
                        val cidx_11 = StatementColumns.indexOf(id, "AUTODOWNLOAD")
                        val cidx_12 = StatementColumns.indexOf(id, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION")
                        var _result: CatchupShowEntity?
                        if (id.step()) {
                            // Only the first joined row is mapped into the show entity.
                            _result =
                                CatchupShowEntity(
                                    showId = id.getText(cidx),
                                    title = id.getText(cidx_1),
                                    description = id.getText(cidx_2),
                                    imageUrl = id.getText(cidx_3),
                                    imageWithBackgroundUrl = id.getText(cidx_4),
                                    brandId = id.getLong(cidx_5).toInt(),
                                    brandName = id.getText(cidx_6),
                                    theme = id.getText(cidx_7),
                                    stationId = id.getLong(cidx_8),
                                    stationName = id.getText(cidx_9),
                                    isSubscribed = id.getLong(cidx_10).toInt() != 0,
                                    autodownload = id.getLong(cidx_11).toInt() != 0,
                                    isSubscribedToBundleExpression = id.getText(cidx_12),
                                )
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        id.close()
                    }
                }
            // Runs the same query and mapping as code 2: the single show whose SHOW_ID equals
            // argument, or null.
            4 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("SELECT * FROM catchup_shows WHERE SHOW_ID == ?")
                    try {
                        id.bindText(1, argument)
                        val cidx = StatementColumns.indexOf(id, "SHOW_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "TITLE")
                        val cidx_2 = StatementColumns.indexOf(id, "DESCRIPTION")
                        val cidx_3 = StatementColumns.indexOf(id, "IMAGE_URL")
                        val cidx_4 = StatementColumns.indexOf(id, "IMAGE_WITH_BACKGROUND_URL")
                        val cidx_5 = StatementColumns.indexOf(id, "BRAND_ID")
                        val cidx_6 = StatementColumns.indexOf(id, "BRAND_NAME")
                        val cidx_7 = StatementColumns.indexOf(id, "THEME")
                        val cidx_8 = StatementColumns.indexOf(id, "STATION_ID")
                        val cidx_9 = StatementColumns.indexOf(id, "STATION_NAME")
                        val cidx_10 = StatementColumns.indexOf(id, "IS_SUBSCRIBED")
                        val cidx_11 = StatementColumns.indexOf(id, "AUTODOWNLOAD")
                        val cidx_12 = StatementColumns.indexOf(id, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION")
                        var _result: CatchupShowEntity?
                        if (id.step()) {
                            _result =
                                CatchupShowEntity(
                                    showId = id.getText(cidx),
                                    title = id.getText(cidx_1),
                                    description = id.getText(cidx_2),
                                    imageUrl = id.getText(cidx_3),
                                    imageWithBackgroundUrl = id.getText(cidx_4),
                                    brandId = id.getLong(cidx_5).toInt(),
                                    brandName = id.getText(cidx_6),
                                    theme = id.getText(cidx_7),
                                    stationId = id.getLong(cidx_8),
                                    stationName = id.getText(cidx_9),
                                    isSubscribed = id.getLong(cidx_10).toInt() != 0,
                                    autodownload = id.getLong(cidx_11).toInt() != 0,
                                    isSubscribedToBundleExpression = id.getText(cidx_12),
                                )
                        } else {
                            _result = null
                        }
                        // Null or the mapped show; the statement is closed before the value leaves
                        // invoke.
                        _result
                    } finally {
                        id.close()
                    }
                }
            // Runs the same query and mapping as code 2, with the same null result when nothing
            // matches.
            5 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("SELECT * FROM catchup_shows WHERE SHOW_ID == ?")
                    try {
                        id.bindText(1, argument)
                        val cidx = StatementColumns.indexOf(id, "SHOW_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "TITLE")
                        val cidx_2 = StatementColumns.indexOf(id, "DESCRIPTION")
                        val cidx_3 = StatementColumns.indexOf(id, "IMAGE_URL")
                        val cidx_4 = StatementColumns.indexOf(id, "IMAGE_WITH_BACKGROUND_URL")
                        val cidx_5 = StatementColumns.indexOf(id, "BRAND_ID")
                        val cidx_6 = StatementColumns.indexOf(id, "BRAND_NAME")
                        val cidx_7 = StatementColumns.indexOf(id, "THEME")
                        val cidx_8 = StatementColumns.indexOf(id, "STATION_ID")
                        val cidx_9 = StatementColumns.indexOf(id, "STATION_NAME")
                        val cidx_10 = StatementColumns.indexOf(id, "IS_SUBSCRIBED")
                        val cidx_11 = StatementColumns.indexOf(id, "AUTODOWNLOAD")
                        val cidx_12 = StatementColumns.indexOf(id, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION")
                        var _result: CatchupShowEntity?
                        if (id.step()) {
                            _result =
                                CatchupShowEntity(
                                    showId = id.getText(cidx),
                                    title = id.getText(cidx_1),
                                    description = id.getText(cidx_2),
                                    imageUrl = id.getText(cidx_3),
                                    imageWithBackgroundUrl = id.getText(cidx_4),
                                    brandId = id.getLong(cidx_5).toInt(),
                                    brandName = id.getText(cidx_6),
                                    theme = id.getText(cidx_7),
                                    stationId = id.getLong(cidx_8),
                                    stationName = id.getText(cidx_9),
                                    isSubscribed = id.getLong(cidx_10).toInt() != 0,
                                    autodownload = id.getLong(cidx_11).toInt() != 0,
                                    isSubscribedToBundleExpression = id.getText(cidx_12),
                                )
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        id.close()
                    }
                }
            // Marks every catchup_episodes row of the show argument as seen and returns Unit. Zero
            // matching rows is not an error and simply changes nothing.
            6 ->
                return with(input as SQLiteConnection) {
                    val id =
                        prepare(
                            "\n        UPDATE catchup_episodes SET SEEN = 1\n        WHERE SHOW_ID == ?\n    ",
                        )
                    try {
                        id.bindText(1, argument)
                        // A single step() runs the UPDATE to completion. Its Boolean result is
                        // discarded because the statement produces no rows.
                        id.step()
                    } finally {
                        id.close()
                    }
                    // Unit is produced after the finally has closed the statement, so this branch
                    // yields a value on every normal path.
                    Unit
                }
            7 -> {
                // copy leaves the input unchanged and returns a new state in which only subtitle
                // is replaced.
                return (input as CollapsedPlaybarState).copy(subtitle = argument)
            }
            8 -> {
                // Sets two fields in one copy: isLive becomes true whatever its previous value
                // was, and title becomes argument.
                return (input as CollapsedPlaybarState).copy(isLive = true, title = argument)
            }
            9 ->
                return with(input as SemanticsPropertyReceiver) {
                    // Sets role 0 and then the description from argument on the receiver. The
                    // branch returns Unit because its work is done through the receiver.
                    SemanticsSetters.setRole(this, 0)
                    SemanticsSetters.setDescription(this, argument)
                    Unit
                }
            10 ->
                return with(input as SemanticsPropertyReceiver) {
                    // Only the description is set; this branch does not call setRole.
                    SemanticsSetters.setDescription(this, argument)
                    Unit
                }
            11 -> {
                // The positional argument fills the first parameter of copy, and all other fields
                // keep their values.
                return (input as CurrentDateBlockViewModel.State).copy(argument)
            }
            // Returns true when the inner key of any cache key equals argument. map builds a full
            // list of those inner keys before the linear contains check, so the cost grows with
            // the cache size. An empty cache gives false.
            12 ->
                return (input as CacheKeyHolder).cache.keys.map { it.key }.contains(argument)
            13 ->
                return with(input as SemanticsPropertyReceiver) {
                    // Sets only the label, unlike the branches around it that set a description.
                    SemanticsSetters.setLabel(this, argument)
                    Unit
                }
            14 ->
                return with(input as SemanticsPropertyReceiver) {
                    // Calls SemanticsMarker.mark first, then applies the same role and description
                    // as code 9.
                    SemanticsMarker.mark(this)
                    SemanticsSetters.setRole(this, 0)
                    SemanticsSetters.setDescription(this, argument)
                    Unit
                }
            15 ->
                return with(input as SemanticsPropertyReceiver) {
                    // Identical to code 14: mark, then role 0, then the description.
                    SemanticsMarker.mark(this)
                    SemanticsSetters.setRole(this, 0)
                    SemanticsSetters.setDescription(this, argument)
                    Unit
                }
            // Returns all radio_positions rows for episode argument as a list. If there are none,
            // the list is empty.
            16 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("SELECT * FROM radio_positions WHERE EPISODE_ID ==?")
                    try {
                        id.bindText(1, argument)
                        // All five columns are resolved by name once, before the loop.
                        val cidx = StatementColumns.indexOf(id, "EPISODE_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "EPISODE_POSITION")
                        val cidx_2 = StatementColumns.indexOf(id, "EPISODE_DURATION")
                        val cidx_3 = StatementColumns.indexOf(id, "LAST_TIME_LISTENED")
                        val cidx_4 = StatementColumns.indexOf(id, "CONTENT_TYPE")
                        ArrayList<EpisodePositionEntity>().apply {
                            while (id.step()) {
                                // CONTENT_TYPE is narrowed from Long to Int, while position,
                                // duration and last time listened stay Long.
                                add(
                                    EpisodePositionEntity(
                                        episodeId = id.getText(cidx),
                                        position = id.getLong(cidx_1),
                                        duration = id.getLong(cidx_2),
                                        lastTimeListened = id.getLong(cidx_3),
                                        contentType = id.getLong(cidx_4).toInt(),
                                    ),
                                )
                            }
                        }
                    } finally {
                        // The statement is released even if mapping a row throws partway through
                        // the list.
                        id.close()
                    }
                }
            // Deletes the position rows of episode argument. A missing episode deletes nothing and
            // still returns Unit.
            17 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("DELETE FROM radio_positions WHERE EPISODE_ID == ?")
                    try {
                        id.bindText(1, argument)
                        // One step runs the DELETE to completion.
                        id.step()
                    } finally {
                        id.close()
                    }
                    Unit
                }
            // Runs the same query as code 16, but only the first row becomes the result, and no
            // row gives null.
            18 ->
                return with(input as SQLiteConnection) {
                    val id = prepare("SELECT * FROM radio_positions WHERE EPISODE_ID ==?")
                    try {
                        id.bindText(1, argument)
                        val cidx = StatementColumns.indexOf(id, "EPISODE_ID")
                        val cidx_1 = StatementColumns.indexOf(id, "EPISODE_POSITION")
                        val cidx_2 = StatementColumns.indexOf(id, "EPISODE_DURATION")
                        val cidx_3 = StatementColumns.indexOf(id, "LAST_TIME_LISTENED")
                        val cidx_4 = StatementColumns.indexOf(id, "CONTENT_TYPE")
                        var _result: EpisodePositionEntity?
                        if (id.step()) {
                            // Any further rows for the same episode are ignored.
                            _result =
                                EpisodePositionEntity(
                                    episodeId = id.getText(cidx),
                                    position = id.getLong(cidx_1),
                                    duration = id.getLong(cidx_2),
                                    lastTimeListened = id.getLong(cidx_3),
                                    contentType = id.getLong(cidx_4).toInt(),
                                )
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        id.close()
                    }
                }
            19 ->
                return (input as EpisodeState).copy(showTitle = argument)
            // The file size is stored as the given text, unchanged and unparsed.
            20 ->
                return (input as EpisodeState).copy(fileSize = argument)
            21 -> {
                // Reads three optional values from the node's semantics configuration. Each one is
                // null when its key is absent, and the nullable casts keep null as null.
                val property =
                    SemanticsLookup.getOrNull((input as SemanticsOwnerNode).config(), SemanticsKeyDefaults.PRIMARY_TEXT)
                        as AnnotatedString?
                val text =
                    SemanticsLookup.getOrNull(input.config(), SemanticsKeyDefaults.SECONDARY_TEXT)
                        as AnnotatedString?
                val isValue =
                    SemanticsLookup.getOrNull(input.config(), SemanticsKeyDefaults.TEXT_LIST)
                        as List<AnnotatedString>?
                val input =
                    (property?.text == argument) ||
                        (text?.text == argument) ||
                        isValue?.any { it.text.contains(argument) } ?: false
                // The local named input shadows the parameter and holds a Boolean. The primary and
                // secondary texts must equal argument exactly, while list entries only need to
                // contain it. With argument "News", a list entry "Top News" matches but a primary
                // text "News Today" does not. The elvis binds tighter than ||, so an absent list
                // counts as false instead of making the result null.
                return input
            }
            22 ->
                return with(input as SemanticsPropertyReceiver) {
                    SemanticsSetters.setDescription(this, argument)
                    // Description first, then role SECONDARY. Codes 23 and 24 repeat this branch
                    // exactly.
                    SemanticsSetters.setRole(this, RoleValues.SECONDARY)
                    Unit
                }
            23 ->
                return with(input as SemanticsPropertyReceiver) {
                    SemanticsSetters.setDescription(this, argument)
                    SemanticsSetters.setRole(this, RoleValues.SECONDARY)
                    Unit
                }
            24 ->
                return with(input as SemanticsPropertyReceiver) {
                    SemanticsSetters.setDescription(this, argument)
                    SemanticsSetters.setRole(this, RoleValues.SECONDARY)
                    Unit
                }
            25 -> {
                // One copy both ends loading and sets argument as the error message.
                return (input as LinkingState).copy(isLoading = false, errorMessage = argument)
            }
            26 -> {
                // The input is reduced to its previous page content through getPreviousContent,
                // and the top app bar title is replaced. The result is always wrapped in
                // Lce.Content, whatever state the input held.
                return Lce.Content(getPreviousContent(input as Lce<PageState>).copy(topAppBarTitle = argument))
            }
            27 -> {
                // Destructuring takes the first two components of the status: the stream
                // identifier and its playback state.
                val (playlistStreamIdentifier, state) = input as StreamStatus
                // && evaluates left to right and stops at the first false, so the playlist link is
                // fetched only for a playing playlist stream. For example, a paused playlist
                // returns false without calling getPlaylistLink.
                val input =
                    state == StreamStatus.State.PLAYING &&
                        playlistStreamIdentifier.streamType == StreamType.PLAYLIST &&
                        PlaylistStreamIdentifier.getPlaylistLink(playlistStreamIdentifier) == argument
                // The returned Boolean reuses the name input, shadowing the parameter.
                return input
            }
            28 ->
                return with(input as SQLiteConnection) {
                    // Updates the episodes table, not catchup_episodes, and matches rows on
                    // FK_SHOW_ID rather than SHOW_ID.
                    val id =
                        prepare(
                            "\n        UPDATE episodes SET SEEN = 1\n        WHERE FK_SHOW_ID == ?\n    ",
                        )
                    try {
                        id.bindText(1, argument)
                        // One step applies the update to all matching rows; the Boolean it returns
                        // is ignored.
                        id.step()
                    } finally {
                        id.close()
                    }
                    Unit
                }
            else ->
                return with(input as SQLiteConnection) {
                    // Reached for any opCode without its own branch. It deletes the episodes row
                    // whose EPISODE_ID equals argument and returns Unit even when no row matched.
                    val id = prepare("DELETE FROM episodes WHERE EPISODE_ID == ?")
                    try {
                        id.bindText(1, argument)
                        id.step()
                    } finally {
                        // The finally guarantees the statement is closed even if binding or
                        // stepping throws.
                        id.close()
                    }
                    Unit
                }
        }
    }
}
