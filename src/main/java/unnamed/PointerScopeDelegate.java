/*
 * Pairs a drag-and-drop modifier node with a pointer input scope. Every density conversion, the
 * view configuration and the h0 call pass their arguments unchanged to the stored
 * PointerInputScope and return its result as is. Because each member forwards directly, this
 * scope's density and pointer behaviour match the wrapped scope exactly. The drag-and-drop node is
 * stored for use through this scope, but no member of this class reads it.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.DragAndDropSourceScope;
import androidx.compose.ui.draganddrop.DragAndDropModifierNode;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A [DragAndDropSourceScope] that delegates to [PointerInputScope].
 */
public final class PointerScopeDelegate implements DragAndDropSourceScope, PointerInputScope {
    /**
     * Only the constructor touches this field within this class; it is public for other users of
     * the scope.
     */
    public final DragAndDropModifierNode dragAndDropNode;
    /**
     * Every forwarding method reads this field. It is not null-checked in the constructor, so any
     * call made with a null scope throws NullPointerException.
     */
    public final PointerInputScope pointerScope;

    /**
     * The parameters come pointer scope first and drag-and-drop node second, the reverse of the
     * field order.
     */
    public PointerScopeDelegate(PointerInputScope pointerInputScope, DragAndDropModifierNode dragAndDropModifierNode) {
        this.dragAndDropNode = dragAndDropModifierNode;
        this.pointerScope = pointerInputScope;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float A1() {
        return this.pointerScope.A1();
    }

    @Override // androidx.compose.ui.unit.Density
    public final int D0(float value) {
        return this.pointerScope.D0(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float E1(float value) {
        return this.pointerScope.E1(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float I0(long value) {
        return this.pointerScope.I0(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final long T(float value) {
        return this.pointerScope.T(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final long U(long value) {
        return this.pointerScope.U(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final long a2(long value) {
        return this.pointerScope.a2(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float c0(long value) {
        return this.pointerScope.c0(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return this.pointerScope.getDensity();
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputScope
    public final ViewConfiguration getViewConfiguration() {
        return this.pointerScope.getViewConfiguration();
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputScope
    public final Object h0(Function2 function2, Continuation continuation) {
        // The function and continuation pass through untouched, so suspension and resumption are
        // handled entirely by the wrapped scope.
        return this.pointerScope.h0(function2, continuation);
    }

    @Override // androidx.compose.ui.unit.Density
    public final long l0(float value) {
        return this.pointerScope.l0(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float q1(int value) {
        return this.pointerScope.q1(value);
    }

    @Override // androidx.compose.ui.unit.Density
    public final float r1(float value) {
        return this.pointerScope.r1(value);
    }
}
