// Stand-in for the unserved androidx.room:room-rxjava3 artifact: the RxRoom helpers that the generated DAO code
// calls, both the older (Callable based) and the newer (query block on a SQLiteConnection) forms. Only the members
// the DAO code uses.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
object RxRoom {

    /** Runs the callable on subscribe and after each change to one of the tables; a null result emits nothing. */
    @JvmStatic
    fun <T : Any> createFlowable(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T?>): Flowable<T> =
        invalidations(db, tableNames).concatMapMaybe {
            Maybe.fromCallable { if (inTransaction) db.runInTransaction(callable) else callable.call() }
        }

    /** Runs the callable on subscribe. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T>): Single<T> = Single.fromCallable(callable)

    /** A write: runs the block on subscribe. */
    @JvmStatic
    fun createCompletable(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SQLiteConnection, *>): Completable =
        Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }

    /** Runs the query on subscribe and again each time one of the tables changes. */
    @JvmStatic
    fun <T : Any> createFlowable(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<SQLiteConnection, *>): Flowable<T> =
        invalidations(db, tableNames).concatMapMaybe { createMaybe<T>(db, true, inTransaction, block) }

    /** Emits on subscribe and after each change to one of the tables, on the query executor. */
    internal fun invalidations(db: RoomDatabase, tableNames: Array<String>): Flowable<Unit> {
        val scheduler = Schedulers.from(db.queryExecutor)
        return Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            db.invalidationTracker.addObserver(observer)
            emitter.setDisposable(Disposable.fromAction { db.invalidationTracker.removeObserver(observer) })
            if (!emitter.isCancelled) emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
    }

    /** A read: empty when the query gives no row. */
    @JvmStatic
    fun <T : Any> createMaybe(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SQLiteConnection, *>): Maybe<T> =
        Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) as T? }

    /** As [createFlowable], for an Observable. */
    @JvmStatic
    fun <T : Any> createObservable(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<SQLiteConnection, *>): Observable<T> =
        invalidations(db, tableNames).toObservable().concatMapMaybe { createMaybe<T>(db, true, inTransaction, block) }

    /** A single result: fails with [EmptyResultSetException] when the query gives no row. */
    @JvmStatic
    fun <T : Any> createSingle(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SQLiteConnection, *>): Single<T> =
        Single.create { emitter ->
            if (emitter.isDisposed) return@create
            try {
                val result = performBlocking(db, isReadOnly, inTransaction, block) as T?
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    throw EmptyResultSetException("Query returned empty result set.")
                }
            } catch (e: EmptyResultSetException) {
                emitter.tryOnError(e)
            }
        }
}
