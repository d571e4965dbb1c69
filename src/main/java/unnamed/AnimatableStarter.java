/*
 * Runnable that starts the given vector drawable when it runs. Both switch branches call start(),
 * so the stored mode byte does not change what happens.
 */
package unnamed;

public final class AnimatableStarter implements Runnable {

   public final byte mode;
   public final androidx.vectordrawable.graphics.drawable.c drawable;

   public AnimatableStarter(androidx.vectordrawable.graphics.drawable.c drawable, byte mode) {
      this.mode = mode;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      androidx.vectordrawable.graphics.drawable.c drawable = this.drawable;
      switch(mode) {
      case 0:
         drawable.start();
         return;
      default:
         drawable.start();
      }
   }
}
