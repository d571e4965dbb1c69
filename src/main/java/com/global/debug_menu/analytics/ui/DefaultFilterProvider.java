/*
 * Supplies a default filter on each call by delegating to the selectFilter reducer's
 * createDefault.
 */
package com.global.debug_menu.analytics.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultFilterProvider implements Function0 {
    @Override
    public final Object invoke() {
        return AnalyticsLogsViewModel$selectFilter$1.createDefault();
    }
}
