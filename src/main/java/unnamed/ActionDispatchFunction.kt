/*
 * Runs one of eight small actions chosen by kind, all driven by the same token and action strings.
 * Kinds 0 and 5–7 hand both strings and a BrazeUser to a helper and return its result. Kinds 1 and
 * 2 return a copy of a UI state built from the strings. Kinds 3 and 4 read or delete the
 * TrayPreferences row whose MODULE is token and whose KEY is action.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep
import com.global.db.legacy.tray.TrayEntity
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.playlists.views.detail.Playlist
import com.global.playlists.views.detail.PlaylistDetailState

// Several lambdas over the same two strings share this class; kind picks which one runs.
class ActionDispatchFunction(
    val token: String,
    val action: String,
    val kind: Byte
) : (Any?) -> Any? {
    /**
     * Each branch casts argument to the type it expects, so passing the wrong type for a kind
     * throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? =
        when (kind.toInt()) {
            0 -> AddToCustomAttributeArrayStep.a(token, action, argument as BrazeUser)
            1 -> {
                val state = argument as CollapsedPlaybarState
                // Only the fourth and fifth properties change; the rest are copied as they are.
                state.copy(state.component1(), state.component2(), state.component3(), token, action)
            }
            // The playlist becomes a new Playlist built from token and action, passed as the first
            // argument of copy.
            2 -> {
                val state = argument as PlaylistDetailState
                state.copy(Playlist(token, action))
            }
            3 -> {
                val connection = argument as SQLiteConnection
                // Placeholders are 1-based: token fills MODULE and action fills KEY.
                val statement = connection.prepare("SELECT * FROM TrayPreferences WHERE MODULE == ? AND `KEY` == ?")
                try {
                    statement.bindText(1, token)
                    statement.bindText(2, action)
                    // Column positions are looked up by name, so the reads below do not depend on
                    // the column order that SELECT * returns.
                    val idIndex = StatementUtil.columnIndex(statement, "_id")
                    val keyIndex = StatementUtil.columnIndex(statement, "KEY")
                    val valueIndex = StatementUtil.columnIndex(statement, "VALUE")
                    val moduleIndex = StatementUtil.columnIndex(statement, "MODULE")
                    val createdIndex = StatementUtil.columnIndex(statement, "CREATED")
                    val updatedIndex = StatementUtil.columnIndex(statement, "UPDATED")
                    val migratedKeyIndex = StatementUtil.columnIndex(statement, "MIGRATED_KEY")
                    // Only the first matching row is read, and a query with no matching row
                    // returns null.
                    if (statement.step()) {
                        // The id, CREATED and UPDATED columns are read as Long and narrowed to
                        // Int, so values outside the Int range wrap. KEY is read without a null
                        // check.
                        TrayEntity(
                            if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt(),
                            statement.Y1(keyIndex),
                            if (statement.isNull(valueIndex)) null else statement.Y1(valueIndex),
                            if (statement.isNull(moduleIndex)) null else statement.Y1(moduleIndex),
                            if (statement.isNull(createdIndex)) null else statement.getLong(createdIndex).toInt(),
                            if (statement.isNull(updatedIndex)) null else statement.getLong(updatedIndex).toInt(),
                            if (statement.isNull(migratedKeyIndex)) null else statement.Y1(migratedKeyIndex)
                        )
                    } else {
                        null
                    }
                } finally {
                    // The statement is closed in finally, so it is released even if binding or
                    // reading throws.
                    statement.close()
                }
            }
            4 -> {
                val connection = argument as SQLiteConnection
                val statement = connection.prepare("DELETE FROM TrayPreferences WHERE MODULE == ? AND `KEY` == ?")
                try {
                    statement.bindText(1, token)
                    statement.bindText(2, action)
                    // One step runs the delete, and its result is ignored. A delete that matches
                    // no row still completes normally.
                    statement.step()
                } finally {
                    statement.close()
                }
                // This branch returns Unit so that it still yields a value for the Any? result.
                Unit
            }
            5 -> UserJavascriptInterfaceBase.i(token, action, argument as BrazeUser)
            6 -> UserJavascriptInterfaceBase.h(token, action, argument as BrazeUser)
            else -> UserJavascriptInterfaceBase.d(token, action, argument as BrazeUser)
        }
}
