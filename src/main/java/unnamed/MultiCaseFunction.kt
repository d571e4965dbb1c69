/*
 * Bundles eleven unrelated one-argument functions into one class: `type` picks the case inside
 * `invoke`, and `arg` is the only captured value every case reads. `invoke` casts the untyped
 * argument to the type its case expects and forwards it to a private helper, so a mismatched
 * argument fails with ClassCastException before any work is done. Depending on the case, `arg` is
 * passed to a method on `e`, bound twice into a catch-up shows query, used in a thrown index
 * message, masked to an unsigned 32-bit value, or copied into a state object. Both fields are
 * fixed at construction.
 */
package unnamed

import androidx.compose.ui.focus.e
import androidx.compose.ui.platform.AndroidComposeView
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.db.dao.catchup.CatchupShowsDao_Impl
import com.global.layout.chips.PageGroupViewModel
import com.global.videos.ui.OverlayState

/**
 * A one-argument function whose behaviour is selected by [type], with [arg] as its captured value.
 */
class MultiCaseFunction(
    @JvmField val type: Byte,
    @JvmField val arg: kotlin.Int,
) : Function1<Any, Any> {
    /**
     * Cases 0 to 9 are matched explicitly; every other byte value, including negative ones, falls
     * through to the `PageGroupViewModel.State.Content` case.
     */
    override fun invoke(p1: Any): Any {
        return when (type.toInt()) {
            0 -> {
                invokeImpl0((p1 as e))
            }
            1 -> {
                invokeImpl1((p1 as e))
            }
            2 -> {
                invokeImpl2((p1 as SQLiteConnection))
            }
            3 -> {
                invokeImpl3((p1 as kotlin.Int))
            }
            4 -> {
                invokeImpl4((p1 as ValueSource))
            }
            5 -> {
                invokeImpl5((p1 as ValueSource))
            }
            6 -> {
                invokeImpl6((p1 as e))
            }
            7 -> {
                invokeImpl7((p1 as e))
            }
            8 -> {
                invokeImpl8((p1 as e))
            }
            9 -> {
                invokeImpl9((p1 as OverlayState))
            }
            else -> invokeImpl10((p1 as PageGroupViewModel.State.Content))
        }
    }

    /**
     * Cases 0 and 1 have identical bodies: after the bare `AndroidComposeView.Y1` reference, which
     * only evaluates the field, they return `M(arg)` on the argument.
     */
    private fun invokeImpl0(it: e): Any {
        AndroidComposeView.Y1
        return it.M(arg)
    }

    private fun invokeImpl1(it: e): Any {
        AndroidComposeView.Y1
        return it.M(arg)
    }

    /**
     * The query builds a union of three sets. The first holds shows with unseen episodes whose
     * start time plus `arg` days is still ahead, with their count. The second holds shows with any
     * such episode, at count 0. The third holds subscribed shows, at count 0. The outer GROUP BY
     * with MAX keeps one row per show with its real count. For example, with arg 7, a show with 3
     * unseen episodes started 2 days ago appears with 3 and with 0, and reports 3. START_DATE is
     * divided by 1000 because 'unixepoch' expects seconds.
     */
    private fun invokeImpl2(connection: SQLiteConnection): List<CatchupShowSummary> {
        CatchupShowsDao_Impl.Companion
        val _sql: String = "\n            SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, IMAGE_WITH_BACKGROUND_URL, BRAND_ID, BRAND_NAME, THEME, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, MAX(EPISODES_COUNT) AS EPISODES_COUNT, IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION FROM\n            (\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, COUNT(*) AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE catchup_episodes.SEEN = 0 AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_shows\n                WHERE IS_SUBSCRIBED == 1\n            )\n        GROUP BY SHOW_ID\n        ORDER BY TITLE\n    "
        // The statement is closed in `finally`, so it is released even when binding or a column
        // read throws.
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            val _argIndex: kotlin.Int = 1
            // SQLite parameters are 1-based; both `?` placeholders, one per date-window branch,
            // receive the same day count.
            _stmt.bindLong(_argIndex, arg.toLong())
            val _argIndex_ = 2
            _stmt.bindLong(_argIndex_, arg.toLong())
            // Column indexes are fixed positions that must stay in step with the SELECT list order
            // of the outer query.
            val _columnIndexOfId: kotlin.Int = 0
            val _columnIndexOfTitle: kotlin.Int = 1
            val _columnIndexOfDescription: kotlin.Int = 2
            val _columnIndexOfImageUrl: kotlin.Int = 3
            val _columnIndexOfImageWithBackgroundUrl: kotlin.Int = 4
            val _columnIndexOfBrandId: kotlin.Int = 5
            val _columnIndexOfBrandName: kotlin.Int = 6
            val _columnIndexOfTheme: kotlin.Int = 7
            val _columnIndexOfStationName: kotlin.Int = 8
            val _columnIndexOfIsSubscribed: kotlin.Int = 9
            val _columnIndexOfAutodownload: kotlin.Int = 10
            val _columnIndexOfEpisodesCount: kotlin.Int = 11
            val _columnIndexOfIsSubscribedToBundleExpression: kotlin.Int = 12
            val _result: MutableList<CatchupShowSummary> = mutableListOf()
            // `step()` returns false once rows run out, so a query with no rows yields an empty
            // list.
            while (_stmt.step()) {
                val _item: CatchupShowSummary
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpImageUrl: String
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                val _tmpImageWithBackgroundUrl: String
                _tmpImageWithBackgroundUrl = _stmt.getText(_columnIndexOfImageWithBackgroundUrl)
                val _tmpBrandId: kotlin.Int
                _tmpBrandId = _stmt.getLong(_columnIndexOfBrandId).toInt()
                val _tmpBrandName: String
                _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
                val _tmpTheme: String
                _tmpTheme = _stmt.getText(_columnIndexOfTheme)
                val _tmpStationName: String
                _tmpStationName = _stmt.getText(_columnIndexOfStationName)
                val _tmpIsSubscribed: Boolean
                // Flags are stored as integers, and any non-zero value reads as true.
                _tmpIsSubscribed = _stmt.getLong(_columnIndexOfIsSubscribed).toInt() != 0
                val _tmpAutodownload: Boolean
                _tmpAutodownload = _stmt.getLong(_columnIndexOfAutodownload).toInt() != 0
                val _tmpEpisodesCount: kotlin.Int
                _tmpEpisodesCount = _stmt.getLong(_columnIndexOfEpisodesCount).toInt()
                val _tmpIsSubscribedToBundleExpression: String
                _tmpIsSubscribedToBundleExpression = _stmt.getText(_columnIndexOfIsSubscribedToBundleExpression)
                _item =
                    CatchupShowSummary(_tmpId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl,
                        _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationName, _tmpIsSubscribed, _tmpAutodownload,
                        _tmpEpisodesCount, _tmpIsSubscribedToBundleExpression)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * The incoming index is ignored; the message always reports the captured `arg`.
     */
    private fun invokeImpl3(it: kotlin.Int): Nothing {
        throw IndexOutOfBoundsException("""Collection doesn't contain element at index ${arg}.""")
    }

    /**
     * Masking keeps the low 32 bits as a non-negative Long, so arg -1 becomes 4294967295. The
     * argument is ignored; case 5 is identical.
     */
    private fun invokeImpl4(it: ValueSource): UnsignedIntBox {
        return UnsignedIntBox(arg.toLong() and 0xffffffffL)
    }

    private fun invokeImpl5(it: ValueSource): UnsignedIntBox {
        return UnsignedIntBox(arg.toLong() and 0xffffffffL)
    }

    private fun invokeImpl6(it: e): Any {
        return it.M(arg)
    }

    private fun invokeImpl7(it: e): Any {
        return it.M(arg)
    }

    private fun invokeImpl8(it: e): Any {
        return it.w2(arg)
    }

    /**
     * Passes `true`, `arg` and `false` positionally as the first three parameters of `copy`; any
     * other properties keep their values.
     */
    private fun invokeImpl9(it: OverlayState): OverlayState = it.copy(true, arg, false)

    private fun invokeImpl10(it: PageGroupViewModel.State.Content): PageGroupViewModel.State.Content =
        it.copy(arg)
}
