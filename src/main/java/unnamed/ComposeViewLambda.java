/*
 * Gives an AndroidComposeView five one-argument callbacks, picked by the type byte. Type 0 builds
 * a platform g object from the view, its text input service and the given coroutine scope. Type 1
 * runs a thunk on the view's looper thread, wrapping it with the view's uncaught-exception handler
 * when one is set. Type 2 passes a focus request's value to the view's focus owner. Types 3 and
 * above return the view's saved-state registry or its scroll-capture-in-progress value and ignore
 * the scope argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewLambda implements Function1<Object, Object> {
    /**
     * Values above 3 all fall through to the default branch.
     */
    public final byte type;
    public final AndroidComposeView view;

    public ComposeViewLambda(AndroidComposeView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        AndroidComposeView view = this.view;
        switch (type) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                AndroidComposeView.b b2 = AndroidComposeView.Y1;
                return new androidx.compose.ui.platform.g(view, view.getTextInputService(), coroutineScope);
            }
            case 1: {
                Function0 function0 = (Function0) arg;
                // With no handler set, the thunk runs unwrapped.
                RootForTest.UncaughtExceptionHandler exceptionHandler = view.v;
                if (exceptionHandler != null) {
                    function0 = new ThunkRunner(function0, exceptionHandler, (byte) 7);
                }
                // Run directly when already on the view's looper, otherwise post to its handler
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // If the view has no handler, looper is null; the thunk then runs at once only
                // when the calling thread also has no looper. If the calling thread does have one,
                // it is posted nowhere and does not run at all.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new HandlerPostRunnable(function0, (byte) 2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FocusRequestEvent focusRequestEvent = (FocusRequestEvent) arg;
                AndroidComposeView.b b2 = AndroidComposeView.Y1;
                // Calls e with the event's value and false.
                view.getFocusOwner().e(focusRequestEvent.value, false);
                return Unit.INSTANCE;
            }
            case 3: {
                CompositionLocalAccessorScope accessorScope = (CompositionLocalAccessorScope) arg;
                return view.getSavedStateRegistry();
            }
            default: {
                CompositionLocalAccessorScope accessorScope = (CompositionLocalAccessorScope) arg;
                return view.getScrollCaptureInProgress();
            }
        }
    }
}
