/*
 * A single Function1 that bundles many small callbacks, with the byte id fixed at construction
 * choosing which branch of invoke runs. Every branch first casts its argument to the type it
 * expects, so passing the wrong type for an id throws ClassCastException. Branches either return a
 * fixed value (true, Unit or Lce.Loading), hand the argument to a helper, build an animation
 * transform, or map a BrandHubIntent to its BrandHubAction.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.global.brandhub.ui.BrandHubAction
import com.global.brandhub.ui.BrandHubFragment
import com.global.brandhub.ui.BrandHubIntent
import com.global.brandhub.ui.BrandHubState
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.actions.TapAction
import kotlin.reflect.KClass

/**
 * Several small callbacks in one class; [id] selects which one runs.
 */
class BrandHubActionResolver(@JvmField val id: Byte) : Function1<Any?, Any?> {

    /**
     * The id is widened to Int for the when; any value not listed, including negative bytes and 29
     * and up, reaches the else branch.
     */
    override fun invoke(o: Any?): Any? {
        // Only branch 24 assigns s, so it stays null for every other id.
        var s: String? = null
        when (id.toInt()) {
            // Ids 0, 18, 19 and 20 cast their argument but always return true, whatever the value.
            0 -> {
                val value = o as BackdropValue?
                val constant = BackdropConstants.value
                return true
            }
            1 -> {
                // p is set to true before NodeUpdater.update runs, so the update sees the flag
                // already set.
                val node = o as androidx.compose.ui.node.b
                node.p = true
                NodeUpdater.update(node)
                return Unit
            }
            2 -> {
                (o as androidx.compose.ui.node.b).y2()
                return Unit
            }
            3 -> {
                // Ids 3, 8, 10, 11, 12, 14 and 17 all do the same thing: pass the receiver to
                // SemanticsSetup.configure and return Unit.
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            4 -> {
                // Ids 4, 5, 21 and 22 only cast the argument, which may be null, and return Unit.
                val target = o as NoOpTarget?
                return Unit
            }
            5 -> {
                val target = o as NoOpTarget?
                return Unit
            }
            6 -> {
                // Returns the argument unchanged; a null or non-Long argument makes the cast
                // throw.
                return o as Long
            }
            7 -> {
                val kc = o as KClass<*>
                return KClassResolver.resolve(kc)
            }
            8 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            9 -> {
                // The tap action is only type-checked, and nothing is done with it.
                o as TapAction
                return Unit
            }
            10 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            11 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            12 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            13 -> {
                (o as ContentDrawScope).drawContent()
                return Unit
            }
            14 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            15 -> {
                o as AnimatedContentTransitionScope<*>
                // Ids 15 and 16 return the same result, built from the same two calls with
                // identical arguments.
                return androidx.compose.animation.d.d(
                    androidx.compose.animation.p.g(null, 3),
                    androidx.compose.animation.p.h(null, 3)
                )
            }
            16 -> {
                o as AnimatedContentTransitionScope<*>
                return androidx.compose.animation.d.d(
                    androidx.compose.animation.p.g(null, 3),
                    androidx.compose.animation.p.h(null, 3)
                )
            }
            17 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                return Unit
            }
            18 -> {
                val value = o as BottomDrawerValue?
                val constant = BottomDrawerConstants.value
                return true
            }
            19 -> {
                val value = o as BottomSheetValue?
                return true
            }
            20 -> {
                val value = o as BottomSheetValue?
                val companion = androidx.compose.material.j.b
                return true
            }
            21 -> {
                val scope = o as androidx.compose.ui.layout.z.a?
                return Unit
            }
            22 -> {
                val scope = o as androidx.compose.ui.layout.z.a?
                return Unit
            }
            23 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                val companion = BrandHubFragment.Companion
                // Ids 23 and 25 build a ContentTransform from the same two calls, with
                // sizeTransform set to null.
                return ContentTransform(
                    androidx.compose.animation.p.g(null, 3),
                    androidx.compose.animation.p.h(null, 3),
                    sizeTransform = null
                )
            }
            24 -> {
                // Content is turned into a string from the state's initialBrandIndex and
                // "content", so two Content values with different indexes give different strings.
                // Loading and Error give the fixed strings "loading" and "error", and any other
                // value goes to ExhaustiveWhen.fail.
                val lce = o as Lce<*>
                val companion = BrandHubFragment.Companion
                if (lce is Lce.Content<*>) {
                    s = StringConcat.of((lce.data as BrandHubState).initialBrandIndex, "content")
                } else if (lce == Lce.Loading) {
                    s = "loading"
                } else if (lce is Lce.Error) {
                    s = "error"
                } else {
                    ExhaustiveWhen.fail()
                }
                return s
            }
            25 -> {
                o as AnimatedContentTransitionScope<*>
                return ContentTransform(
                    androidx.compose.animation.p.g(null, 3),
                    androidx.compose.animation.p.h(null, 3),
                    sizeTransform = null
                )
            }
            26 -> {
                // Ids 26 to 28 translate an intent into its matching action; the deep link intent
                // carries its link into DeepLinkAction.
                o as BrandHubIntent.RefreshBrandPagesIntent
                return BrandHubAction.RefreshBrandPagesAction
            }
            27 -> {
                o as BrandHubIntent.ScrollToTopIntent
                return BrandHubAction.ScrollToTopAction
            }
            28 -> {
                val intent = o as BrandHubIntent.DeepLinkIntent
                return BrandHubAction.DeepLinkAction(intent.link)
            }
            else -> {
                // The argument is only checked to be an Lce; whatever its variant, the result is
                // Lce.Loading.
                o as Lce<*>
                return Lce.Loading
            }
        }
    }
}
