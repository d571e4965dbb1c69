/*
 * Room data-access object over the dependency table, which pairs a work_spec_id with a
 * prerequisite_id. Each query method binds the id as parameter 1, asserts it is not in a
 * suspending transaction and runs the query on the shared RoomDatabase. It then closes the cursor
 * and releases the statement in finally. Method c writes through insertAdapter inside a
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.DependencyDao;

import java.util.ArrayList;

public final class DependencyDaoImpl implements DependencyDao {
    public final RoomDatabase db;
    public final DependencyInsertAdapter insertAdapter;

    // True when no prerequisite of the given work spec is in a state other than 2.
    @Override
    public boolean b(String id) {
        // COUNT(*)=0 yields 1 when no matching row remains, and getInt(0) != 0 turns that into
        // true; with prerequisites in states 2 and 3 the count is 1, the column is 0, and the
        // result is false.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.c(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        // Both branches fill parameter 1: a null id goes through e0, any other id through v1.
        if (id == null) {
            sql.e0(1);
        } else {
            sql.v1(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor cursor = this.db.query(sql, null);
        try {
            if (cursor.moveToFirst()) {
                final boolean b = cursor.getInt(0) != 0;
                return b;
            }
            // Reached only when the cursor has no row; a COUNT query without GROUP BY returns one
            // row.
            return false;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    // Inserts the dependency inside a transaction.
    @Override
    public void c(WorkDependency dependency) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, so no partial write is kept.
            this.insertAdapter.e(dependency);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // True when some work spec depends on the given prerequisite.
    @Override
    public boolean d(String id) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.c(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            sql.e0(1);
        } else {
            sql.v1(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor cursor = this.db.query(sql, null);
        try {
            if (cursor.moveToFirst()) {
                // An unknown prerequisite or an empty table gives a count of 0, hence false.
                final boolean b = cursor.getInt(0) != 0;
                return b;
            }
            return false;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    // Ids of the work specs that depend on the given prerequisite.
    @Override
    public ArrayList<String> a(String id) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            sql.e0(1);
        } else {
            sql.v1(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor cursor = this.db.query(sql, null);
        try {
            // getCount presizes the list; an id with no dependents gives an empty list, not null.
            final ArrayList list = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    public DependencyDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new DependencyInsertAdapter(db, (byte) 0);
    }
}
