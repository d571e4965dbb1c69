/*
 * When applied, passes the window's current layout attributes to LayoutParamsHelper.update.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends WindowConfigurator {
    @Override
    public void apply(Window window) {
        LayoutParamsHelper.update(window.getAttributes());
    }
}
