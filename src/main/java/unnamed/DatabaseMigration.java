/*
 * Describes a database migration from startVersion to endVersion that a subclass carries out by
 * overriding one migrate overload. The connection overload unwraps a SupportDatabaseConnection and
 * hands its database to the other overload; left unoverridden, either path ends in
 * NotImplementedError.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.NotImplementedError;

public abstract class DatabaseMigration {

    public final int startVersion;
    public final int endVersion;

    public void migrate(final SQLiteConnection connection) {
        // Any other connection type, or null, fails the instanceof check and reaches the error
        // branch.
        final SQLiteConnection supportConnection = connection instanceof SupportDatabaseConnection ? connection : null;
        if (supportConnection != null) {
            this.migrate(((SupportDatabaseConnection) supportConnection).database);
        } else {
            throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
    }


    public void migrate(SupportSQLiteDatabase db) {
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public DatabaseMigration(final int startVersion, final int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
