/*
 * Gives a Single that emits the Completable produced by playing the content id from its remote
 * play data for the given subplatform.
 */
package unnamed

import com.global.core.analytics.data.Subplatform
import com.global.play_data.domain.PlayMediaIdUseCaseImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/** No stored download: plays the content from its remote play data. */
class DownloadFallbackSupplier(
    private val useCase: PlayMediaIdUseCaseImpl,
    private val contentId: String,
    private val subplatform: Subplatform,
) : Supplier<SingleSource<Completable>> {
    /**
     * Single.just takes a finished value, so playFromPlayData runs as soon as get is called, not
     * when the Single is subscribed.
     */
    override fun get(): SingleSource<Completable> = Single.just(useCase.playFromPlayData(contentId, subplatform))
}
