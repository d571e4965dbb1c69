/*
 * Applies a stored error to a full-screen video view model state through one of two functions
 * picked by the opcode: 0 calls withErrorMessage and any other value calls toErrorState. Each
 * invoke returns what that function gives for the given state and the same error.
 */
package com.global.videos.ui.fullscreen;

import kotlin.jvm.functions.Function1;

public final class ErrorStateTransition implements Function1 {


    public final Throwable error;
    public final byte opcode;

    public ErrorStateTransition(Throwable error,byte opcode)
    {
        this.opcode = opcode;
        this.error = error;
    }

    @Override
    public final Object invoke(Object state)
    {
        byte b2 = this.opcode;
        switch(b2)
        {
            case 0:
                return FullScreenVideoViewModel$observeStreamStatus$1.withErrorMessage( error,  (FullScreenVideoViewModel.State) state);
            default:
                return FullScreenVideoViewModel$playVideo$1.toErrorState( error,  (FullScreenVideoViewModel.State) state);
        }
    }
}
