/*
 * Draws one frame through a SurfaceSyncGroup: without a root surface control it returns at once,
 * otherwise it stores a new group in syncGroup, adds the root control with a RunnableAction,
 * checks the add succeeded, runs the draw task and applies a new transaction on the next draw.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
   public SurfaceSyncGroup syncGroup;

   public final void drawSynced(SurfaceView surfaceView, TaskDispatcher internalDrawTask) {
      AttachedSurfaceControl attachedSurfaceControl = surfaceView.getRootSurfaceControl();
      if (attachedSurfaceControl == null) {
         return;
      }
      SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup(("exo-sync-b-334901521"));
      this.syncGroup = surfaceSyncGroup;
      SharedUtils.checkStateOnly(surfaceSyncGroup.add(attachedSurfaceControl, new RunnableAction((byte)18)));
      internalDrawTask.run();
      attachedSurfaceControl.applyTransactionOnDraw(TransactionFactory.create());
   }
}
