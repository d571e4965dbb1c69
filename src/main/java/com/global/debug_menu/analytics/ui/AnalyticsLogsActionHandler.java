/*
 * Wraps one AnalyticsLogsViewModel state reduction as a Function1, choosing the reducer by the
 * kind byte fixed at construction.
 */
package com.global.debug_menu.analytics.ui;

import kotlin.jvm.functions.Function1;

import unnamed.PlaybarStateHolder;

public final class AnalyticsLogsActionHandler implements Function1 {
    public final byte kind;
    public final AnalyticsLogsViewModel model;

    public AnalyticsLogsActionHandler(AnalyticsLogsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        // Kind 0 selects clearBeforeNow, and any other value falls through to toggle. A state that
        // is not a PlaybarStateHolder fails the cast.
        switch (this.kind) {
            case 0:
                return AnalyticsLogsViewModel$clearBeforeNow$1.reduce(this.model, (PlaybarStateHolder) state);
            default:
                return AnalyticsLogsViewModel$toggle$1.reduce(this.model, (PlaybarStateHolder) state);
        }
    }
}
