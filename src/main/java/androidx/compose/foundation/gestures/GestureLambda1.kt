/*
 * Forwards one-argument invoke calls to one of two gesture lambda bodies chosen by the kind byte:
 * kind 0 goes to the content-in-view animation body and any other value goes to the default fling
 * body. The four captured fields are cast to the types each body expects. A caller must pair each
 * kind with matching captures, or invoke throws ClassCastException.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import unnamed.FlingAnimationFrame

// Shared one-argument lambda; kind selects which lambda body runs.
public class GestureLambda1(@JvmField public val first: Any?, @JvmField public val second: Any?, @JvmField public val third: Any?, @JvmField public val fourth: Any?, @JvmField public val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0.toByte() -> {
                return `ContentInViewNode$launchAnimation$2$1`.d(
                    first as j,
                    second as c1,
                    third as Job,
                    fourth as NestedScrollScope,
                    p1 as Float?
                )
            }
            else -> {
                // Every kind other than 0 lands here, not only 1, and p1 must be a
                // FlingAnimationFrame.
                return `DefaultFlingBehavior$performFling$2`.b(
                    first as Ref.FloatRef,
                    second as ScrollScope,
                    third as Ref.FloatRef,
                    fourth as DefaultFlingBehavior,
                    p1 as FlingAnimationFrame
                )
            }
        }
    }

}
