package unnamed

import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

/** Turns a failed lookup into an empty result: any error becomes an empty Optional. */
class DefaultOnErrorFunction<T : Any> : Function<Throwable, Optional<T>> {
    override fun apply(error: Throwable): Optional<T> = Optional.empty()
}
