/*
 * A function object bound to one ViewPagerActivity, where the mode byte selects between two
 * actions. Mode 0 casts its argument to Context and returns the content layout from the activity's
 * binding. Any other mode takes a ConstraintLayout and forwards onResume to the lifecycle
 * delegate. Then, only if the launching intent carries extras, it builds a ViewPagerFragment from
 * them, places it in the fragment container and returns Unit.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import com.global.core.view.ViewPagerActivity
import com.global.core.view.ViewPagerFragment
import com.global.player.R

class ViewPagerActions(
    private val receiver: ViewPagerActivity,
    private val mode: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (this.mode) {
            0.toByte() -> {
                val context = (p1 as Context)
                this.receiver.binding.contentLayout
            }
            else -> {
                val constraintLayout = (p1 as ConstraintLayout)
                // The delegate is notified before any fragment work, and this happens even when
                // the intent has no extras.
                this.receiver.lifecycleDelegate.onResume(this.receiver)

                this.receiver.intent.extras?.let { extras ->
                    this.receiver.let {
                        // A missing IDENTIFIER or TITLE becomes an empty string and missing ITEMS
                        // an empty list, so the fragment is created whenever any extras exist.
                        val identifier: String = extras.getString("IDENTIFIER").orEmpty()
                        val items: ArrayList<Parcelable> =
                            extras.getParcelableArrayList<Parcelable>("ITEMS") ?: ArrayList()

                        val fragment = ViewPagerFragment.create(
                            identifier,
                            items,
                            it.intent.extras?.getString("TITLE").orEmpty()
                        )

                        val transition = androidx.transition.k()
                        // The transition is attached before the transaction is built, so it is in
                        // place when the fragment is added.
                        fragment.setEnterTransition(transition)
                        val transaction = androidx.fragment.app.a_2(it.supportFragmentManager)
                        transaction.i(R.id.fragment_container, fragment, null)
                        // The activity's commitImmediately flag selects which of the two
                        // transaction calls runs, and exactly one of them runs.
                        if (it.commitImmediately) {
                            transaction.f()
                        } else {
                            transaction.m(true, true)
                        }
                    }
                }
                Unit
            }
        }
    }
}
