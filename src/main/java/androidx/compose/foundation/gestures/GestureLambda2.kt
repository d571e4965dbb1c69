/*
 * Forwards two-argument invoke calls to one of three scroll lambda bodies chosen by kind. Kind 0
 * goes to the animateScrollBy body, which takes a FloatRef and Float pairs. Kind 1 goes to the 2D
 * animateScrollBy body, which takes a LongRef. Any other value goes to the semanticsScrollBy body.
 * first is typed Serializable, which both Ref types satisfy.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import unnamed.ItemPredicate

// Shared two-argument lambda; kind selects which lambda body runs.
public class GestureLambda2(@JvmField public val first: java.io.Serializable, @JvmField public val second: Any?, @JvmField public val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind) {
            0.toByte() -> {
                return `ScrollExtensionsKt$animateScrollBy$2`.b(
                    first as Ref.FloatRef,
                    second as ScrollScope,
                    p1 as Float?,
                    p2 as Float?
                )
            }
            1.toByte() -> {
                return `ScrollExtensionsKt$animateScrollBy$4`.b(
                    first as Ref.LongRef,
                    second as Scroll2DScope,
                    p1 as ItemPredicate,
                    p2 as ItemPredicate
                )
            }
            else -> {
                // Every kind above 1 reaches this branch. Its casts match kind 1 except for the
                // scope type, NestedScrollScope instead of Scroll2DScope.
                return `Scrollable2DKt$semanticsScrollBy$2`.b(
                    first as Ref.LongRef,
                    second as NestedScrollScope,
                    p1 as ItemPredicate,
                    p2 as ItemPredicate
                )
            }
        }
    }

}
