/*
 * Abstract base declaring two hooks: one dispatches remember observers through a RememberManager,
 * the other builds an OpenAddressingMap from an applier and a root set.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;

public abstract class ComposeApplierBase {
   public abstract void dispatchRememberObservers(RememberManager rememberManager);

   public abstract OpenAddressingMap createRoot(Applier applier, androidx.collection.g rootSet);
}
