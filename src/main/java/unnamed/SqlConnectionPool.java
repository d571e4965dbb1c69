/*
 * Serves a single open helper as a connection pool. Each call wraps the helper's S1() database
 * handle in a new connection and passes it to the block, and closing the pool closes the helper.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPool;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SqlConnectionPool implements ConnectionPool {

    public final OpenHelperDriver database;

    public SqlConnectionPool(OpenHelperDriver database) {
        this.database = database;
    }

    @Override // androidx.room.coroutines.ConnectionPool, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.database.openHelper.close();
    }

    @Override // androidx.room.coroutines.ConnectionPool
    public final Object u0(boolean z, Function2 function2, Continuation continuation) {
        OpenHelperDriver driver = this.database;
        driver.openHelper.getDatabaseName();
        return function2.invoke(new androidx.room.driver.a_2(new DatabaseConnection(driver.openHelper.S1())), continuation);
    }
}
