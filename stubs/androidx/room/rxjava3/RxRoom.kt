// Stand-in for the unserved androidx.room:room-rxjava3 artifact: the RxRoom helpers that older
// generated DAO code (Cursor/Callable based) calls. Only the members the DAO code uses.
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

object RxRoom {

    /** Runs the callable on subscribe and after each change to one of the tables; a null result emits nothing. */
    @JvmStatic
    fun <T : Any> createFlowable(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T?>): Flowable<T> =
        a_2.invalidations(db, tableNames).concatMapMaybe {
            Maybe.fromCallable { if (inTransaction) db.runInTransaction(callable) else callable.call() }
        }

    /** Runs the callable on subscribe. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T>): Single<T> = Single.fromCallable(callable)
}
