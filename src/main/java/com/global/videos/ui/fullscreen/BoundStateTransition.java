/*
 * Wraps one of three full-screen video view model state functions as a single function of the
 * state, picked by an opcode fixed at construction. The stored argument is cast to the type that
 * function needs: opcode 0 calls playingOnDemandState, 1 calls toLoadingState and any other value
 * calls applyOverlay.
 */
package com.global.videos.ui.fullscreen;

import com.global.videos.domain.OverlayData;
import com.global.videos.domain.VideoPlayerArgs;

import kotlin.jvm.functions.Function1;

public final class BoundStateTransition implements Function1 {
    /**
     * Its type must match the opcode: a view model for 0, player arguments for 1, and overlay data
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object argument;
    public final byte opcode;




    public BoundStateTransition( byte opcode, Object argument) {
        this.opcode = opcode;
                this.argument =  argument;
    }


    @Override
    public final Object invoke(Object state) {
        byte var3 = this.opcode;

        switch (var3) {

            case 0:
                return FullScreenVideoViewModel$observeStreamStatus$1$1$4.playingOnDemandState( (FullScreenVideoViewModel) this.argument, (FullScreenVideoViewModel.State) state);
            case 1:
                return FullScreenVideoViewModel$playVideo$1.toLoadingState((VideoPlayerArgs) this.argument, (FullScreenVideoViewModel.State) state);
            default:
                return FullScreenVideoViewModel$showOverlay$1.applyOverlay((OverlayData) this.argument,   (FullScreenVideoViewModel.State) state);
        }
    }
}
