package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

/**
 * Tabs service connection that, once connected, makes one remote call, ignores any RemoteException
 * from it, and then unbinds itself from the stored context.
 */
public final class UnbindingServiceConnection extends TabsServiceConnection {
   
   public final Context context;

   public UnbindingServiceConnection(Context context) {
      this.context = context;
   }

   @Override
   public void onTabsServiceConnected(ComponentName name, TabsClient client) {
      try {
         client.service.invokeRemote();
      } catch (RemoteException e) {
      }

      // Unbinding happens even when the remote call failed, because the exception is swallowed
      // above.
      this.context.unbindService(this);
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
   }
}
