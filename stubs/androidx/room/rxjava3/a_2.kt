// Stand-in for the unserved androidx.room:room-rxjava3 artifact: the helper the generated DAO code
// calls (under its shrunk name) to turn a query block into an RxJava 3 type. Only the members the
// DAO code uses.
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

@Suppress("ClassName", "UNCHECKED_CAST")
object a_2 {

    /** A write: runs the block in a transaction on subscribe. */
    @JvmStatic
    fun a(db: RoomDatabase, block: Function1<SQLiteConnection, *>): Completable =
        Completable.fromAction { performBlocking(db, false, true, block) }

    /** Runs the query on subscribe and again each time one of the tables changes. */
    @JvmStatic
    fun <T : Any> b(db: RoomDatabase, tableNames: Array<String>, block: Function1<SQLiteConnection, *>): Flowable<T> =
        invalidations(db, tableNames).concatMapMaybe { c<T>(db, block) }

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
    fun <T : Any> c(db: RoomDatabase, block: Function1<SQLiteConnection, *>): Maybe<T> =
        Maybe.fromCallable { performBlocking(db, true, false, block) as T? }

    /** As [b], for an Observable. */
    @JvmStatic
    fun <T : Any> d(db: RoomDatabase, tableNames: Array<String>, block: Function1<SQLiteConnection, *>): Observable<T> =
        invalidations(db, tableNames).toObservable().concatMapMaybe { c<T>(db, block) }

    /** A single result: fails with [EmptyResultSetException] when the query gives no row. */
    @JvmStatic
    fun <T : Any> e(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SQLiteConnection, *>): Single<T> =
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
