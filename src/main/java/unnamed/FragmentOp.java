/*
 * Mutable record of one fragment operation: a command code, the fragment it applies to, four
 * animation resources and the lifecycle caps before and after. The two filled constructors differ
 * only in allowAnimations, which is true for the three-argument form and false for the
 * two-argument one. Both start both max states at RESUMED.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentOp {
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public int cmd;
   public Fragment fragment;
   public boolean allowAnimations;
   public Lifecycle.State oldMaxState;
   public Lifecycle.State newMaxState;

   // The third argument only selects this overload.
   public FragmentOp(int cmd, Fragment fragment, int marker) {
      this.cmd = cmd;
      this.fragment = fragment;
      this.allowAnimations = true;
      this.oldMaxState = Lifecycle.State.RESUMED;
      this.newMaxState = Lifecycle.State.RESUMED;
   }

   public FragmentOp(Fragment fragment, int cmd) {
      this.cmd = cmd;
      this.fragment = fragment;
      this.allowAnimations = false;
      this.oldMaxState = Lifecycle.State.RESUMED;
      this.newMaxState = Lifecycle.State.RESUMED;
   }

   /**
    * Leaves every field at its Java default: zeros, false, and a null fragment and states.
    */
   public FragmentOp() {
   }
}
