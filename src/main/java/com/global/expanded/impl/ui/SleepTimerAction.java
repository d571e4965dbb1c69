/*
 * Exposes the sleep timer callback as a stateless no-argument function returning that callback's
 * result.
 */
package com.global.expanded.impl.ui;

import kotlin.jvm.functions.Function0;

public final class SleepTimerAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ExpandedPlaybarViewModel$handleSleepTimer$1$1.sleepTimerCallback();
    }
}
