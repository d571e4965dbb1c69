/*
 * One class plays three roles, and the constructor used decides which one; owner and payload
 * change type with that role. Built from a flag, a message and an exception, it carries a message
 * that getMessage reads. Built from a MediaSessionImpl and a controller, it handles the Boolean
 * result of a play request in onSuccess and onFailure. Built from a ServiceClient and a
 * PendingRequest, it guards that request under its own lock: a swaps the request, e clears the
 * flag and dispatches, and accept removes the matching listener entry from a SessionService. Call
 * only the methods that belong to the role an instance was built for, because the casts of payload
 * and owner fail otherwise.
 */
package unnamed;

import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.SessionResult;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzv;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

public class PendingCallback implements FutureCallback, RemoteCall, zzdr {
   /**
    * Shared instance with the flag set and no message or exception; both factories below build
    * instances with the flag cleared.
    */
   public static final PendingCallback DEFAULT = new PendingCallback(true, null, null);
   public final Object owner;
   public Object payload;
   /**
    * In the request role, e clears this flag, and accept reads it under the same lock, so a
    * removal that runs after e skips the location service.
    */
   public boolean notifyOnComplete;

   /**
    * The exception is stored in owner and the message in payload.
    */
   public PendingCallback(final boolean notifyOnComplete, final String message, final Exception error) {
      this.notifyOnComplete = notifyOnComplete;
      this.payload = message;
      this.owner = error;
   }

   public PendingCallback(final MediaSessionImpl owner, final androidx.media3.session.w0 payload, final boolean notifyOnComplete) {
      this.owner = owner;
      this.payload = payload;
      this.notifyOnComplete = notifyOnComplete;
   }

   /**
    * The request role starts with the flag set.
    */
   public PendingCallback(final ServiceClient owner, final PendingRequest payload) {
      this.owner = owner;
      this.notifyOnComplete = true;
      this.payload = payload;
   }

   public static PendingCallback withMessage(final String message) {
      return new PendingCallback(false, message, null);
   }

   public static PendingCallback withException(final String message, final Exception error) {
      return new PendingCallback(false, message, error);
   }

   @Override
   public synchronized void a(final PendingRequest request) {
      PendingRequest current = (PendingRequest) this.payload;
      if (current != request) {
         current.item = null;
         this.payload = request;
      }
   }

   // Unregisters the pending listener and reports whether one was registered.
   @Override
   public void accept(final Object client, final Object resultSource) {
      SessionService service = (SessionService) client;
      ResultCallback2 callback = (ResultCallback2) resultSource;
      MediaItemRef item;
      boolean active;
      // The item is read and cleared in one locked step, so only the first of several concurrent
      // calls sees it; the later ones report FALSE.
      synchronized (this) {
         item = ((PendingRequest) this.payload).item;
         active = this.notifyOnComplete;
         ((PendingRequest) this.payload).item = null;
      }
      if (item == null) {
         callback.onResult(Boolean.FALSE);
         return;
      }
      // Lookup and removal share the map's lock, and an entry that is already gone is reported as
      // FALSE.
      synchronized (service.listeners) {
         LocationListenerEntry entry = (LocationListenerEntry) service.listeners.remove(item);
         if (entry != null) {
            entry.holder.zza().item = null;
            if (active) {
               // Both branches hand the callback to a wrapper instead of answering it here; the
               // feature branch tags the call with the entry's identity hash, so a hash of 12345
               // gives "ILocationCallback@12345".
               if (service.hasFeature(LocationFeatures.CALLBACK_REMOVAL)) {
                  zzv locationService = (zzv) service.getLocationService();
                  String tag = "ILocationCallback@" + System.identityHashCode(entry);
                  ConnectionRequest request = new ConnectionRequest(2, null, entry, null, tag);
                  locationService.C1(request, new StatusResultCallback(Boolean.TRUE, callback));
               } else {
                  zzv locationService = (zzv) service.getLocationService();
                  LocationRemovalCallback removalCallback = new LocationRemovalCallback(callback);
                  locationService.Z(new RequestPayload(2, null, null, entry, null, removalCallback, null));
               }
            } else {
               // When the flag has been cleared, the entry is removed only locally and TRUE is
               // reported without calling the service.
               callback.onResult(Boolean.TRUE);
            }
            return;
         }
         callback.onResult(Boolean.FALSE);
      }
   }

   /**
    * Valid only for instances from the message constructor, since other roles store a non-String
    * payload.
    */
   public String getMessage() {
      return (String) this.payload;
   }

   @Override
   public void e() {
      MediaItemRef item;
      synchronized (this) {
         this.notifyOnComplete = false;
         item = ((PendingRequest) this.payload).item;
      }
      if (item != null) {
         ((ServiceClient) this.owner).dispatch(item, 2441);
      }
   }

   @Override
   public void onFailure(final Throwable error) {
      // A failed play request is only logged, and no controller is notified.
      Logger.logError("MediaSessionImpl", "Failed calling onPlayRequested", error);
   }

   @Override
   public void onSuccess(final Object value) {
      // Only TRUE triggers any action; FALSE leaves the session untouched.
      if ((Boolean) value) {
         MediaSessionImpl session = (MediaSessionImpl) this.owner;
         androidx.media3.session.w0 controller = (androidx.media3.session.w0) this.payload;
         boolean notify = this.notifyOnComplete;
         SessionResult result = MediaSessionImpl.G;
         boolean hasCurrentItem = session.v.isCommandAvailable(16) && session.v.getCurrentMediaItem() != null;
         boolean canResume = session.v.isCommandAvailable(31) || session.v.isCommandAvailable(20);
         androidx.media3.session.w0 resolvedController = session.v(controller);
         FeatureFlagSet commandsBuilder = new FeatureFlagSet();
         commandsBuilder.flags.add(1);
         PlaybackState2 commands = commandsBuilder.build();
         // For example, with no current item and command 20 available, the app's callback is asked
         // for a non-null future. That future is handled later on an executor built from the
         // session, and the early return skips the player check and notification below.
         if (!hasCurrentItem && canResume) {
            ListenableFuture future = session.e_3.onPlaybackResumption(session.k_2, resolvedController, true);
            Checks.checkNotNull(future, "Callback.onPlaybackResumption must return a non-null future");
            CacheEditorCallback resumptionCallback = new CacheEditorCallback(session, resolvedController, notify, commands);
            ExecutorAdapter executor = new ExecutorAdapter((byte) 3, session);
            future.k(new PendingAction(future, resumptionCallback, (byte) 8), executor);
            return;
         }

         // With no item and neither resume command available, a warning is logged, but the player
         // check and notification still run.
         if (!hasCurrentItem) {
            Logger.logWarning("MediaSessionImpl", "Play requested without current MediaItem, but playback resumption prevented by missing available commands");
         }

         PlayerChecks.checkPlayer(session.v);
         if (notify) {
            session.r(resolvedController, commands);
         }
      }
   }

   @Override
   public synchronized PendingRequest zza() {
      return (PendingRequest) this.payload;
   }
}
