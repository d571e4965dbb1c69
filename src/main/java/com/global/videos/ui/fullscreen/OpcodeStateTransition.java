/*
 * Wraps a full-screen video view model state function that needs no argument, chosen by an opcode
 * given at construction: 0 calls hideOverlayState, 1 calls showOverlayState and any other value
 * calls playingState. Each invoke passes the state straight through and returns that function's
 * result.
 */
package com.global.videos.ui.fullscreen;

import kotlin.jvm.functions.Function1;

public final class OpcodeStateTransition implements Function1 {

    public final byte opcode;

    public OpcodeStateTransition(byte opcode)
    {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object state)
    {
        byte b2 = this.opcode;
        switch(b2)
        {
            case 0:
                return FullScreenVideoViewModel$dismissOverlay$1.hideOverlayState((FullScreenVideoViewModel.State) state);
            case 1:
                return FullScreenVideoViewModel$observeStreamStatus$1$1$4.showOverlayState((FullScreenVideoViewModel.State) state);
            default:
                return FullScreenVideoViewModel$observeStreamStatus$1$1$4.playingState((FullScreenVideoViewModel.State) state);
        }
    }

}
