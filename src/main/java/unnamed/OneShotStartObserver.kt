/*
 * When onStart fires, sets the shared resetFlag to false and then passes itself to the fragment
 * lifecycle's d.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class OneShotStartObserver(
    val resetFlag: Ref.BooleanRef,
    val fragment: Fragment,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        resetFlag.element = false
        fragment.lifecycle.d(this)
    }
}
