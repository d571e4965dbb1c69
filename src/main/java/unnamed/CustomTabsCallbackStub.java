/*
 * Concrete subclass of the custom-tabs callback stub that declares no members of its own.
 */
package unnamed;

import android.support.customtabs.ICustomTabsCallback;

public final class CustomTabsCallbackStub extends ICustomTabsCallback.a_2 {
}
