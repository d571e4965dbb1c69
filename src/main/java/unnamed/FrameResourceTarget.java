/*
 * Load target for one frame. When the bitmap is ready it keeps it and posts message 1, carrying
 * this target, to the handler at timeMillis. Clearing the load drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.transition.Transition;

public final class FrameResourceTarget extends BaseFrameTarget {

   public final int index;
   public final Handler handler;
   public final long timeMillis;
   public Bitmap bitmap;


   public FrameResourceTarget(Handler handler, int index, long timeMillis) {
      this.handler = handler;
      this.index = index;
      this.timeMillis = timeMillis;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
      this.bitmap = null;
   }

   @Override
   public void onResourceReady(Object resource, Transition transition) {
      this.bitmap = (Bitmap)resource;
      Handler handler = this.handler;
      // sendMessageAtTime reads timeMillis on the uptime clock, so it must be an uptime value, not
      // wall-clock time.
      handler.sendMessageAtTime(handler.obtainMessage(1, this), this.timeMillis);
   }
}
