/*
 * Supplies the setup and reducer callbacks for an overlay MVI core and for a push opt-in screen.
 * Both read or write the one Preferences instance the object holds. The setup branch pairs three
 * intent resolvers with three processors. One of those processors is a new instance of this class
 * with kind 1, so the same class also serves as the initial-state reducer.
 */
package unnamed

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.storage.Preferences
import com.global.notification.push.optin.PushOptInMainAction
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.notification.push.optin.PushOptInMainState
import com.global.videos.ui.OverlayAction
import com.global.videos.ui.OverlayState
import com.global.videos.ui.`OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.videos.ui.`OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.videos.ui.`OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.videos.ui.initialReducer
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Several lambdas share this class; kind picks which one runs:
// 0 wires up the overlay processors, 1 builds the initial overlay state,
// anything else marks the push opt-in notification screen as done.
class OverlayMviFunction(
    private val preferences: Preferences,
    private val kind: Byte
) : (Any?, Any?) -> Any {

    /**
     * Both arguments are cast even when a branch does not use them, so a wrong type throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any =
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val core = first as MviCore<OverlayAction, OverlayState>
                second as CoroutineScope
                // This one ref is handed to both the second and the third processor, which lets
                // them share a value between them.
                val ref = Ref.ObjectRef<Any?>()
                // Each resolver is registered just before its processor is appended, so the three
                // resolver and processor pairs are set up in order.
                core.registerIntentResolvers(IntentResolverFunction(core, 26))
                core.processorStreamList.add(
                    `OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, OverlayMviFunction(preferences, 1))
                )
                core.registerIntentResolvers(IntentResolverFunction(core, 27))
                core.processorStreamList.add(
                    `OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, RefProcessorFunction(15, ref))
                )
                core.registerIntentResolvers(IntentResolverFunction(core, 28))
                core.processorStreamList.add(
                    `OverlayViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(
                        core,
                        PreferencesRefProcessorFunction(preferences, ref, 17)
                    )
                )
                Unit
            }
            1 -> {
                first as OverlayAction.InitialAction
                second as OverlayState
                // The toggle is read each time the initial action arrives, so a changed preference
                // shows up in the next initial state.
                Observable.just(initialReducer(preferences.videoPlayNextToggle.get()))
            }
            else -> {
                first as PushOptInMainAction.PushOptInNotificationScreenDoneAction
                second as PushOptInMainState
                // The ordinal of DONE is stored, so reordering the enum constants would change
                // what saved values mean.
                preferences.pushOptInNotificationScreenState.put(Preferences.PushOptInNotificationState.DONE.ordinal)
                // This branch returns an RxJava 2 Observable, while kind 1 returns an RxJava 3
                // one.
                io.reactivex.Observable.just(PushOptInMainReducer.dummyReducer())
            }
        }
}
