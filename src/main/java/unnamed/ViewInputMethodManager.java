/*
 * Implements Compose's InputMethodManager for one View. Selection updates, input restarts,
 * activity checks, cursor anchor info and extracted text go to the platform InputMethodManager
 * with this view as target. c and d show and hide the keyboard through a SoftKeyboardController
 * built for the same view. The platform manager is resolved lazily through an IndexedFunction on
 * first use.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.text.input.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ViewInputMethodManager implements InputMethodManager {
    public final View view;
    public final Lazy inputMethodManager;
    public final SoftKeyboardController legacyInput;

    public ViewInputMethodManager(View view) {
        this.view = view;
        // NONE mode does no synchronization, so this lazy must be read from one thread only.
        // Concurrent first reads could create the value more than once.
        this.inputMethodManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedFunction((byte) 21, this));
        // Unlike the platform manager, the keyboard controller is created eagerly.
        this.legacyInput = new SoftKeyboardController(this.view);
    }

    /**
     * Arguments go to updateSelection in the same order: selection start and end, then composing
     * candidates start and end.
     */
    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void a(int selectionStart, int selectionEnd, int candidatesStart, int candidatesEnd) {
        ((android.view.inputmethod.InputMethodManager) this.inputMethodManager.getValue()).updateSelection(this.view, selectionStart, selectionEnd, candidatesStart, candidatesEnd);
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void b() {
        ((android.view.inputmethod.InputMethodManager) this.inputMethodManager.getValue()).restartInput(this.view);
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void c() {
        this.legacyInput.impl.show();
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void d() {
        this.legacyInput.impl.hide();
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final boolean isActive() {
        return ((android.view.inputmethod.InputMethodManager) this.inputMethodManager.getValue()).isActive(this.view);
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void updateCursorAnchorInfo(CursorAnchorInfo cursorAnchorInfo) {
        ((android.view.inputmethod.InputMethodManager) this.inputMethodManager.getValue()).updateCursorAnchorInfo(this.view, cursorAnchorInfo);
    }

    @Override // androidx.compose.ui.text.input.InputMethodManager
    public final void updateExtractedText(int token, ExtractedText extractedText) {
        ((android.view.inputmethod.InputMethodManager) this.inputMethodManager.getValue()).updateExtractedText(this.view, token, extractedText);
    }
}
