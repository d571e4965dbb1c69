/*
 * Provides five shared pointer-input handlers, kinds 0 to 4. For every kind, invoke ignores the
 * scope and continuation and returns Unit.a at once, so no pointer events are read.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoopPointerHandler implements PointerInputEventHandler {
    /**
     * The kind only selects a switch arm, and all arms return the same value.
     */
    public static final NoopPointerHandler first = new NoopPointerHandler((byte) 0);
    public static final NoopPointerHandler second = new NoopPointerHandler((byte) 1);
    public static final NoopPointerHandler third = new NoopPointerHandler((byte) 2);
    public static final NoopPointerHandler fourth = new NoopPointerHandler((byte) 3);
    public static final NoopPointerHandler fifth = new NoopPointerHandler((byte) 4);
    public final byte kind;

    public NoopPointerHandler(byte b) {
        this.kind = b;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            case 2:
                return Unit.a;
            case 3:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
