/*
 * Acts as one single-argument function whose behaviour is picked by kind. For each branch, target
 * and the argument are cast to the types that branch needs, and flag is its one extra input. A
 * mismatched target or argument fails with ClassCastException at the cast, before any side effect.
 * The secondary constructor fixes kind at 3.
 */
package unnamed

import android.view.View
import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.ui.layout.Placeable
import androidx.recyclerview.widget.GridLayoutManager
import com.global.catchup.views.brands.BrandsScrollListener
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets

class CaseDispatchFunction(val target: Any, val flag: Boolean, val kind: Byte) : Function1<Any?, Any?> {

    /** Places [placeable] at the origin when [place] is set. */
    constructor(place: Boolean, placeable: Placeable) : this(placeable, place, 3)

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 to 3, including negative bytes, falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                val owner = target as Observer2
                val context = p1 as EffectScope
                // Both objects get the same flag before the result wraps them.
                owner.callback.setEnabled(flag)
                owner.handler.setEnabled(flag)
                return EnabledEffectResult(context, owner)
            }
            1 -> {
                val self = target as CatchUpBrandsFragment
                val newView = p1 as View
                // When flag is true the toolbar only gets visibility 8, and none of the behavior,
                // insets, title or navigation setup runs.
                if (flag) {
                    self.binding?.toolbar?.setVisibility(8)
                } else {
                    self.binding?.toolbar?.let { toolbar ->
                        self.addBehavior(LibraryFragmentBehavior(R.id.catchup_fragment_toolbar))
                        addSystemBarInsets(toolbar)
                        toolbar.setTitle(self.getString(R.string.title))
                        if (self.showNavigation.value) {
                            toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
                            toolbar.setNavigationOnClickListener(ClickHandler(3, self))
                        }
                    }
                }
                // The list setup below runs for both flag values, skips each call when binding is
                // null, and builds a three-column grid.
                val recycler = self.binding?.recyclerView
                recycler?.setLayoutManager(GridLayoutManager(recycler.context, 3))
                recycler?.setAdapter(self.brandsAdapter.value)
                recycler?.addOnScrollListener(BrandsScrollListener(self))
                self.refreshBehavior.setOnChildScrollUpCallback(ScrollUpCallback(6, self))
                // Refresh events are bridged to an Rx2 stream, mapped, and then fed into the
                // fragment's subject.
                toRx2Observable(self.refreshBehavior.getObservable())
                    .map(DelegatingFunction(MultiMapFunction(21), 8))
                    .subscribe(self.subject.value)
                return Unit
            }
            2 -> {
                val f = target as Function1<CollapsedPlaybarState, CollapsedPlaybarState>
                val state = p1 as CollapsedPlaybarState
                // flag overrides whatever isVisible f produced: f returning isVisible true with
                // flag false yields false.
                return f(state).copy(isVisible = flag)
            }
            3 -> {
                val m = target as Placeable
                val scope = p1 as Placeable.PlacementScope
                if (flag) {
                    scope.i(m, 0, 0, 0f)
                }
                return Unit
            }
            else -> {
                val state = target as ComposePredictiveBackHandler
                val scope = p1 as EffectScope
                state.f(flag)
                return PredictiveBackEffectResult(scope, state)
            }
        }
    }
}
