/*
 * Keeps a named integer counter in the work database, reading and advancing it inside one
 * transaction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkCounterStore {
    public final WorkDatabase database;

    public WorkCounterStore(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }

    // Returns the stored value and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
    public final int incrementCounter(String string) {
        // endTransaction in finally runs on every path, and only a path that reaches
        // setTransactionSuccessful keeps the write.
        this.database.beginTransaction();
        try {
            int n;
            Long l = this.database.i().a(string);
            if (l != null) {
                // The stored Long is narrowed with intValue; a missing key reads as 0, so the
                // first call returns 0 and stores 1.
                n = l.intValue();
            } else {
                n = 0;
            }
            // e.g. a stored 2147483647 is returned and 0 is saved.
            int next = n != Integer.MAX_VALUE ? n + 1 : 0;
            PreferenceEntry entry = new PreferenceEntry(string, next);
            this.database.i().b(entry);
            this.database.setTransactionSuccessful();
            return n;
        }
        finally {
            this.database.endTransaction();
        }
    }
}
