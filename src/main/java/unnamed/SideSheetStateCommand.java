/*
 * An accessibility action that applies a stored state to a SideSheetBehavior by calling its `f`,
 * and always reports the action as handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;

    public final byte state;

    public SideSheetStateCommand(SideSheetBehavior behavior, int state) {
        super();
        this.behavior = behavior;
        // The state is narrowed to a byte. Values outside -128..127 wrap, e.g. 300 becomes 44.
        this.state = (byte) state;
    }

    @Override
    public final boolean a(View view) {
        this.behavior.f(this.state);
        return true;
    }
}
