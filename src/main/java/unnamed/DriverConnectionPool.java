/*
 * Implements a Room ConnectionPool over a single lazily created connection holder, built on first
 * use by a DispatchingThunk with tag 5 over this pool. Each u0 call hands that same holder to the
 * supplied block. close() closes the holder's inner connection.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteDriver;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DriverConnectionPool implements ConnectionPool {
    public final Lazy connectionHolder;
    public final SQLiteDriver driver;
    public final String fileName;

    public DriverConnectionPool(SQLiteDriver driver, String fileName) {
        // A null fileName throws NullPointerException here, before any field is set.
        fileName.getClass();
        this.driver = driver;
        this.fileName = fileName;
        this.connectionHolder = kotlin.b.b(new DispatchingThunk((byte) 5, this));
    }

    /**
     * close() reads the lazy value, so closing a pool that was never used first creates the holder
     * and then closes it.
     */
    @Override // androidx.room.coroutines.ConnectionPool, java.lang.AutoCloseable
    public final void close() {
        ((androidx.room.coroutines.a_2) this.connectionHolder.getValue()).a.close();
    }

    @Override // androidx.room.coroutines.ConnectionPool
    public final Object u0(boolean z, Function2 function2, Continuation continuation) {
        // The boolean argument is ignored, so every request shares the one holder.
        return function2.invoke((androidx.room.coroutines.a_2) this.connectionHolder.getValue(), continuation);
    }
}
