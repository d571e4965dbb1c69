/*
 * Turns a float and a byte kind into a one-argument state reducer that applies the float to a
 * PlaybarStateHolder.
 */
package com.global.expanded.impl.ui;

import kotlin.jvm.functions.Function1;

import unnamed.PlaybarStateHolder;

public final class PlaybarFloatAction implements Function1 {
    // Selects which state reducer runs
    public final byte kind;
    public final float value;

    public PlaybarFloatAction(float value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float value = this.value;
        PlaybarStateHolder playbarStateHolder = (PlaybarStateHolder) obj;
        // Kind 0 feeds the value to the playback speed reducer, and any other kind feeds it to the
        // slider position reducer. The argument is cast to PlaybarStateHolder before either call.
        switch (kind) {
            case 0:
                return ExpandedPlaybarViewModel$handlePlaybackSpeed$1.reducePlaybackSpeed(value, playbarStateHolder);
            default:
                return ExpandedPlaybarViewModel$handleSliderUpdate$1$1.reduceSliderPosition(value, playbarStateHolder);
        }
    }
}
