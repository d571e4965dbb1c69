/*
 * Launches the startup ad screen in response to ad-display events while the host activity is
 * started: onStart subscribes, drops NONE events and opens StartupAdActivity with the event's
 * brand for STARTUP events on the main thread, and onStop disposes the subscription.
 */
package com.global.ads.behaviour

import com.global.ads.model.AdModel
import com.global.ads.startup.views.StartupAdActivity
import com.global.core.advertising.IAdActivityBehavior
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class AdActivityBehavior(private val adModel: AdModel) : AbstractActivityBehavior(), IAdActivityBehavior{

    /**
     * Starts as an empty disposable so onStop can dispose it even if onStart never ran.
     */
    private var subscription: Disposable = Disposables.empty()

    override fun onStart(lifecycleable: IBehaviorActivity) {
        subscription = adModel.displayAdObservable
            .filter { (adType) -> adType != AdModel.AdType.NONE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (adType, brand) ->
                when (adType) {
                    AdModel.AdType.STARTUP -> {
                        StartupAdActivity.startActivity(lifecycleable.compatActivity, brand)
                    }
                    else -> { }
                }
            }
    }

    override fun onStop(lifecycleable: IBehaviorActivity) {
        subscription.dispose()
    }
}
