/*
 * A function object that holds one string and applies it to its argument in a way chosen by the
 * byte i. Depending on i, the argument is cast to a push opt-in state, a Braze user, an SQLite
 * connection, a Compose semantics receiver, a Long or a String, and a wrong type throws
 * ClassCastException. The database cases prepare, run and close their own statement, and the
 * semantics cases return Unit. Any value of i that is not listed falls through to the last branch.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import com.global.db.RevisionsEntity
import com.global.db.legacy.tray.TrayEntity
import com.global.notification.push.optin.PushOptInMainState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class StringArgFunction(
    private val base: String,
    private val i: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0.toByte() -> {
                // copy is called with positional arguments, so the first property becomes false
                // and the second becomes base. The original state is left unchanged.
                return (p1 as PushOptInMainState).copy(false, this.base)
            }
            1.toByte() -> {
                return RemoveFromSubscriptionGroupStep.a(this.base, p1 as BrazeUser)
            }
            2.toByte() -> {
                val connection = (p1 as SQLiteConnection)
                val statement: SQLiteStatement =
                    connection.prepare("SELECT * FROM revisions WHERE TYPE == ?")
                var revisionsEntity: RevisionsEntity? = null
                try {
                    statement.bindText(1, this.base)
                    // Column positions are looked up by name before stepping, so reading does not
                    // rely on the column order that SELECT * yields.
                    val _columnIndexOfType = getColumnIndex(statement, "TYPE")
                    val _columnIndexOfValue = getColumnIndex(statement, "VALUE")

                    // Only the first matching row is read. With no match the result stays null.
                    if (statement.step()) {
                        revisionsEntity = RevisionsEntity(
                            statement.Y1(_columnIndexOfType),
                            statement.Y1(_columnIndexOfValue)
                        )
                    }
                } finally {
                    // The finally block closes the statement on every path, including when binding
                    // or reading throws.
                    statement.close()
                }
                return revisionsEntity
            }
            3.toByte() -> {
                // Cases 3 and 4 behave the same: each sets the stored string as the semantics
                // label.
                val semanticsPropertyReceiver: SemanticsPropertyReceiver =
                    (p1 as SemanticsPropertyReceiver)
                setLabel(semanticsPropertyReceiver, this.base)
                return Unit
            }
            4.toByte() -> {
                setLabel((p1 as SemanticsPropertyReceiver), this.base)
                return Unit
            }
            5.toByte() -> {
                // The argument must be a boxed Long. It becomes the pair's first element and the
                // stored string its second.
                return Pair(p1 as Long, this.base)
            }
            6.toByte() -> {
                // A blank piece replaces the text only if it is at least as long; other pieces are appended.
                val text: String = (p1 as String)
                var result: String = this.base
                // For example, with base "ab": three spaces replace it, giving "   "; a single
                // space keeps "ab"; and "cd" gives "abcd". An empty text counts as blank but only
                // replaces an empty base.
                if (text.isBlank()) {
                    if (text.length >= result.length) {
                        result = text
                    }
                } else {
                    result = result + text
                }
                return result
            }
            7.toByte() -> {
                (p1 as SemanticsPropertyReceiver)[SemanticsKeys.TEXT_VALUE] = this.base
                return Unit
            }
            8.toByte() -> {
                val connection = (p1 as SQLiteConnection)
                val statement: SQLiteStatement =
                    connection.prepare("SELECT * FROM TrayPreferences WHERE MODULE == ?")
                val trayEntities: ArrayList<TrayEntity>
                try {
                    statement.bindText(1, this.base)
                    val _columnIndexOfId = getColumnIndex(statement, "_id")
                    val _columnIndexOfKey = getColumnIndex(statement, "KEY")
                    val _columnIndexOfValue = getColumnIndex(statement, "VALUE")
                    val _columnIndexOfModule = getColumnIndex(statement, "MODULE")
                    val _columnIndexOfCreated = getColumnIndex(statement, "CREATED")
                    val _columnIndexOfUpdated = getColumnIndex(statement, "UPDATED")
                    val _columnIndexOfMigratedKey = getColumnIndex(statement, "MIGRATED_KEY")
                    trayEntities = ArrayList()
                    // Each matching row becomes one TrayEntity. When no row matches, the result is
                    // an empty list, not null.
                    while (statement.step()) {
                        // Nullable integer columns are checked with isNull first. Stored longs are
                        // narrowed with toInt, which keeps only the low 32 bits of a value outside
                        // Int range.
                        val id: Int? = if (statement.isNull(_columnIndexOfId)) null
                            else statement.getLong(_columnIndexOfId).toInt()
                        // KEY is the only text column read without an isNull check, which matches
                        // the non-null key type.
                        val key: String = statement.Y1(_columnIndexOfKey)
                        val value: String? = if (statement.isNull(_columnIndexOfValue)) null
                            else statement.Y1(_columnIndexOfValue)
                        val module: String? = if (statement.isNull(_columnIndexOfModule)) null
                            else statement.Y1(_columnIndexOfModule)
                        val created: Int? = if (statement.isNull(_columnIndexOfCreated)) null
                            else statement.getLong(_columnIndexOfCreated).toInt()
                        val updated: Int? = if (statement.isNull(_columnIndexOfUpdated)) null
                            else statement.getLong(_columnIndexOfUpdated).toInt()
                        val migratedKey: String? = if (statement.isNull(_columnIndexOfMigratedKey)) null
                            else statement.Y1(_columnIndexOfMigratedKey)
                        trayEntities.add(TrayEntity(id, key, value, module, created, updated, migratedKey))
                    }
                } finally {
                    statement.close()
                }
                return trayEntities
            }
            9.toByte() -> {
                val connection = (p1 as SQLiteConnection)
                val statement: SQLiteStatement =
                    connection.prepare("DELETE FROM TrayPreferences WHERE MODULE == ?")
                try {
                    statement.bindText(1, this.base)
                    // A single step runs the DELETE, which removes every row whose MODULE equals
                    // base. Its return value is ignored.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Cases 10 through 19 each pass the stored string and the argument, cast to a Braze
            // user, to a different static member of UserJavascriptInterfaceBase and return its
            // result.
            10.toByte() -> {
                return UserJavascriptInterfaceBase.D(
                    this.base,
                    p1 as BrazeUser
                )
            }
            11.toByte() -> {
                return UserJavascriptInterfaceBase.u(
                    this.base,
                    p1 as BrazeUser
                )
            }
            12.toByte() -> {
                return UserJavascriptInterfaceBase.x(
                    this.base,
                    p1 as BrazeUser
                )
            }
            13.toByte() -> {
                return UserJavascriptInterfaceBase.k(
                    this.base,
                    p1 as BrazeUser
                )
            }
            14.toByte() -> {
                return UserJavascriptInterfaceBase.r(
                    this.base,
                    p1 as BrazeUser
                )
            }
            15.toByte() -> {
                return UserJavascriptInterfaceBase.z(
                    this.base,
                    p1 as BrazeUser
                )
            }
            16.toByte() -> {
                return UserJavascriptInterfaceBase.G(
                    this.base,
                    p1 as BrazeUser
                )
            }
            17.toByte() -> {
                return UserJavascriptInterfaceBase.c(
                    this.base,
                    p1 as BrazeUser
                )
            }
            18.toByte() -> {
                return UserJavascriptInterfaceBase.B(
                    this.base,
                    p1 as BrazeUser
                )
            }
            19.toByte() -> {
                return UserJavascriptInterfaceBase.n(
                    this.base,
                    p1 as BrazeUser
                )
            }
            else -> {
                // Reached for every i that is not listed above, including negative bytes and
                // values from 20 to 127. Besides the label, it also sets the standard role.
                val semanticsPropertyReceiver = (p1 as SemanticsPropertyReceiver)
                setLabel(semanticsPropertyReceiver, this.base)
                setRole(semanticsPropertyReceiver, SemanticRole.STANDARD)
                return Unit
            }
        }
    }
}
