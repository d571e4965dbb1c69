package unnamed

import io.reactivex.rxjava3.core.Observable

/** Rx helper the playlist playbar combines its streams with. */
object Helpers {

    /** One upstream subscription shared by every subscriber; a late one gets the latest item first. */
    @JvmStatic
    fun <T : Any> wrap(source: Observable<T>): Observable<T> = source.replay(1).refCount()
}
