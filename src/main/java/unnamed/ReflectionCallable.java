/*
 * No-argument function around a reflection target: each invoke passes the target, its m() result
 * and two nulls to ReflectionCalls.call and returns the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionCallable implements Function0 {
    public final kotlin.reflect.jvm.internal.l target;

    public ReflectionCallable(final kotlin.reflect.jvm.internal.l target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final kotlin.reflect.jvm.internal.k target = this.target;
        return ReflectionCalls.call(target, target.m(), null, null);
    }
}
