/*
 * Compose modifier node that forwards key events to two optional callbacks, keyHandler in R0 and
 * preKeyHandler in h1.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierNode;

import kotlin.jvm.functions.Function1;

public final class KeyInputNode extends Modifier.Node implements KeyInputModifierNode {
    /**
     * Both handlers are mutable and may be null, so they can be swapped after the node is created.
     */
    public Function1 preKeyHandler;
    public Function1 keyHandler;

    public KeyInputNode(Function1<? super ComposeKeyEvent, Boolean> preKeyHandler, Function1<? super ComposeKeyEvent, Boolean> keyHandler) {
        this.preKeyHandler = preKeyHandler;
        this.keyHandler = keyHandler;
    }

    @Override
    public final boolean R0(KeyEvent keyEvent) {
        // Wraps the raw event in ComposeKeyEvent and returns the callback's Boolean; with no
        // callback the result is false.
        Function1 handler = this.keyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean h1(KeyEvent keyEvent) {
        Function1 handler = this.preKeyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }
}
