/*
 * Concrete subclass that hands the window layout component and consumer adapter straight to
 * BaseWindowLayoutAdapter and adds nothing further.
 */
package unnamed;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends BaseWindowLayoutAdapter {
    public WindowLayoutAdapter(final WindowLayoutComponent component, final ConsumerAdapter adapter) {
        super(component, adapter);
    }
}
