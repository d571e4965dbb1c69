/*
 * Wraps another KeyListener and gives two delete keys a first chance through
 * androidx.emoji2.text.d.a before the wrapped listener sees them. Every other call, and any key
 * down that call does not handle, is forwarded unchanged to delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {

    public final KeyListener delegate;

    public EmojiKeyListener(KeyListener keyListener) {
        new KeyDownHelper();
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        // Key code 67 is KEYCODE_DEL and 112 is KEYCODE_FORWARD_DEL; they reach d.a with false and
        // true respectively, and any other key counts as unhandled.
        switch (i) {
            case 67:
                handled = androidx.emoji2.text.d.a(editable, keyEvent, false);
                break;
            case 112:
                handled = androidx.emoji2.text.d.a(editable, keyEvent, true);
                break;
            default:
                handled = false;
                break;
        }
        // After a handled delete, MetaKeyKeyListener.adjustMetaAfterKeypress updates the meta
        // state held in editable, and true is returned without calling delegate.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
