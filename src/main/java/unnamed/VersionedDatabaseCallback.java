/*
 * A database callback whose c and f steps do nothing. In e it writes fallbackVersion as the
 * database version, but only when that value is below 1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class VersionedDatabaseCallback extends SupportSQLiteOpenHelper.a_2 {

    public final int fallbackVersion;

    public VersionedDatabaseCallback(int fallbackVersion, int version) {
        super(version);
        this.fallbackVersion = fallbackVersion;
    }

    @Override
    public final void c(DatabaseReflection db) {
    }

    @Override
    public final void f(DatabaseReflection db, int oldVersion, int newVersion) {
    }

    @Override
    public final void e(DatabaseReflection db) {
        int fallbackVersion = this.fallbackVersion;
        // For example, 0 is written through setVersion, while 2 leaves the version untouched.
        if (fallbackVersion < 1) {
            db.setVersion(fallbackVersion);
        }
    }
}
