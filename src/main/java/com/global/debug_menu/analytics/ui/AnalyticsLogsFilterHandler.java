/*
 * Wraps a two-input AnalyticsLogsViewModel reducer as a Function1. The model, an extra argument
 * and a kind byte are captured at construction, and invoke adds the incoming PlaybarStateHolder.
 */
package com.global.debug_menu.analytics.ui;

import com.global.debug_menu.analytics.data.AnalyticsFilter;
import com.global.debug_menu.analytics.data.AnalyticsScreenConfiguration;

import kotlin.jvm.functions.Function1;

import unnamed.PlaybarStateHolder;

public final class AnalyticsLogsFilterHandler implements Function1 {
    public final byte kind;
    public final AnalyticsLogsViewModel model;
    public final Object argument;

    public AnalyticsLogsFilterHandler(AnalyticsLogsViewModel viewModel, Object arg0, byte kind) {
        this.kind = kind;
        this.model = viewModel;
        this.argument = arg0;
    }

    @Override
    public final Object invoke(Object state) {
        Object arg = this.argument;
        // Kind 0 casts the argument to AnalyticsScreenConfiguration for loadFiltersConfiguration.
        // Any other kind casts it to AnalyticsFilter for selectFilter, so an argument that does
        // not match its kind fails the cast.
        switch (this.kind) {
            case 0:
                return AnalyticsLogsViewModel$loadFiltersConfiguration$1.reduce(this.model, (AnalyticsScreenConfiguration) arg, (PlaybarStateHolder) state);
            default:
                return AnalyticsLogsViewModel$selectFilter$1.reduce(this.model, (AnalyticsFilter) arg, (PlaybarStateHolder) state);
        }
    }
}
