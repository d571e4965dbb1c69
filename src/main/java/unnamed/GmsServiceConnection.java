/*
 * Feeds Android service binding events into an ApiClientConnection. On connect it stores a service
 * broker under the client's lock, and on disconnect it clears the broker. In both cases it then
 * posts a message to the client's handler, after the lock has been released.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.IGmsServiceBroker;

import java.util.Objects;

public final class GmsServiceConnection implements ServiceConnection {
   public final ApiClientConnection client;
   /**
    * Sent as arg1 of every posted message.
    */
   public final int clientId;

   public GmsServiceConnection(ApiClientConnection client, int clientId) {
      super();
      Objects.requireNonNull(client);
      this.client = client;
      this.clientId = clientId;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ApiClientConnection client = this.client;
      if (binder == null) {
         // A null binder skips the broker update and posts no message.
         client.handleNullBinding();
         return;
      }
      synchronized(client.lock) {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
         // A same-process binder that already implements IGmsServiceBroker is used directly;
         // otherwise calls go through a ServiceBrokerProxy around the raw binder.
         client.service = localInterface != null && localInterface instanceof IGmsServiceBroker
               ? (IGmsServiceBroker)localInterface
               : new ServiceBrokerProxy(binder);
      }
      ApiClientConnection connectedClient = this.client;
      int clientId = this.clientId;
      BindingCompletion completion = new BindingCompletion(connectedClient, 0, null);
      Handler handler = connectedClient.handler;
      // Message what 7 carries clientId, arg2 -1 and the completion object.
      handler.sendMessage(handler.obtainMessage(7, clientId, -1, completion));
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ApiClientConnection client = this.client;
      synchronized(client.lock) {
         client.service = null;
      }
      ApiClientConnection disconnectedClient = this.client;
      int clientId = this.clientId;
      Handler handler = disconnectedClient.handler;
      // Message what 6 carries clientId and arg2 1, with no object.
      handler.sendMessage(handler.obtainMessage(6, clientId, 1));
   }
}
