/*
 * Wraps a LiveBadge call as a two-argument composable lambda that draws the stored style, always
 * passing updateChangedFlags(1) as its flags.
 */
package com.global.expanded.impl.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeUtils;

public final class LiveBadgeContent implements Function2 {
    /**
     * The only input LiveBadge receives besides the composer and the flags.
     */
    public final LiveBadgeStyle style;

    public LiveBadgeContent(LiveBadgeStyle liveBadgeStyle, int changed) {
        this.style = liveBadgeStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BadgeRowKt.LiveBadge(this.style, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
