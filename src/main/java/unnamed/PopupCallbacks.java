/*
 * Implements three popup callbacks in one Function1, chosen by the kind byte. Kind 0 stores a
 * PackedSize content size and then refreshes layout, kind 1 passes on coordinates taken from a
 * LayoutCoordinates, and any other kind runs a Function0 on the popup handler's thread. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupCallbacks implements Function1 {
    public final byte kind;
    public final BackDispatcherOwner popup;

    public PopupCallbacks(BackDispatcherOwner popup, byte discriminator) {
        this.kind = discriminator;
        this.popup = popup;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        switch(this.kind) {
            case 0: {
                // Any argument that is not a PackedSize throws ClassCastException here.
                this.popup.setPopupContentSize_fhxjrPA((PackedSize)object0);
                this.popup.refreshLayout();
                return Unit.INSTANCE;
            }
            case 1: {
                this.popup.updateCoordinates(((LayoutCoordinates)object0).b0());
                return Unit.INSTANCE;
            }
            default: {
                Function0 logger = (Function0)object0;
                Lazy lazy0 = BackDispatcherOwner.LAZY;
                Handler handler0 = this.popup.getHandler();
                // run right away on the view's own looper, otherwise post to its handler
                if((handler0 == null ? null : handler0.getLooper()) == Looper.myLooper()) {
                    logger.invoke();
                }
                else {
                    Handler handler1 = this.popup.getHandler();
                    // When there is no handler, the block is dropped. The exception is a calling
                    // thread with no Looper: there the null-versus-null test above is true, so the
                    // block runs directly.
                    if(handler1 != null) {
                        handler1.post(new HandlerPostRunnable(logger, ((byte)13)));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
