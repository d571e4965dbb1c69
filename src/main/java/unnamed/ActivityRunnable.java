/*
 * Runnable that acts on a held ComponentActivity, chosen by the kind byte: kind 0 passes the
 * activity to the static ComponentActivity.e, and any other value reads ComponentActivity.a and
 * then invalidates the activity's options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final byte kind;
    public final ComponentActivity activity;
    public ActivityRunnable(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ComponentActivity.e(this.activity);
            return;
         default:
            int ignored = ComponentActivity.a;
            this.activity.invalidateMenu();
      }
   }
}
