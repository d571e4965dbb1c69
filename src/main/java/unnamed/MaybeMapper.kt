/*
 * Handles OnStateChange requests by matching each request against that type and mapping the
 * outcome through MapperFunctions.onStateChange.
 */
package unnamed

import io.reactivex.Maybe

object MaybeMapper : ScopedRequestHandler() {

    val mapper =
        ScopedRequestHandler.RequestType(ScopedRequest.OnStateChange::class.java as Class<ScopedRequest>)

    override fun handle(request: ScopedRequest): Maybe<*> {
        return mapper.match(request)
            .map(MapperFunctions.onStateChange)
    }
}
