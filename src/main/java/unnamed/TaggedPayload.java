/*
 * Holds two untyped slots and a byte tag, and implements several Play services, Play Core and
 * Guava callback interfaces. Each method casts primary and secondary to the types its role needs,
 * so an instance works only through the methods that match how it was built. Constructors and
 * factories fill the slots for a cached licenses client, a resources and package-name pair, an
 * image result, a binder messenger or a review client. accept picks by tag between a
 * single-pending binder request and a location listener registration. onSuccess, onFailure and
 * flushUriSources record trigger URI registration results and back off retries.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaggedPayload implements OnCompleteListener, RemoteCall, ReviewManager, zzo, com.google.android.gms.cast.framework.media.internal.zza, FutureCallback, zzjp {
   /**
    * Chooses the branch in accept; the dedicated constructors fix it at 3, 6, 7, 9, 11 or 13, and
    * the generic constructors take it from the caller.
    */
   public final byte tag;
   /**
    * The meaning of primary and secondary depends on the constructor used, and methods cast them
    * unchecked, so a mismatched instance throws ClassCastException.
    */
   public Object primary;
   public Object secondary;
   /**
    * Created on the first getInstance call and returned by every later call.
    */
   public static TaggedPayload instance;

   public TaggedPayload(Object first, Object second, byte tag) {
       this.tag = tag;

      primary = first;
      secondary = second;
   }

   /**
    * The boolean is not stored and only sets this overload apart, which takes the secondary value
    * before the primary one.
    */
   public TaggedPayload(Object second, boolean marker, Object first, byte tag) {
      this.tag = tag;
      primary = first;
      secondary = second;
   }

   public TaggedPayload(Context context) {
       tag = 7;

      // Keeps the application context rather than the passed context, so the cached instance
      // refers to the long-lived context.
      secondary = context.getApplicationContext();
   }

   public TaggedPayload() {
       tag = 3;

   }

   public TaggedPayload(ReviewClient reviewClient) {
       tag = 6;

      // The handler is bound to the main looper, so anything posted through it runs on the main
      // thread.
      secondary = new Handler(Looper.getMainLooper());
      primary = reviewClient;
   }

   public TaggedPayload(ImageLoadTarget target, LoadedImage image){
       tag = 9;

      primary = image;
      // A null target fails here with NullPointerException after primary is already set but before
      // secondary is.
      Objects.requireNonNull(target);
      secondary = target;
   }

   public TaggedPayload(ServiceHost host) {
       tag = 11;

      secondary = host;
   }

   public TaggedPayload(IBinder binder) throws RemoteException {
       tag = 13;
       // Reading the descriptor can itself throw RemoteException, for example when the remote
       // process has died.
       String descriptor = binder.getInterfaceDescriptor();
      // Exactly one slot is filled: a platform Messenger for the standard descriptor or a compat
      // proxy for the compat one, and any other descriptor is logged and rejected.
      if (Objects.equals(descriptor, "android.os.IMessenger")) {
         primary = new Messenger(binder);
         secondary = null;
      } else {
         if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            throw new RemoteException();
         }

         secondary = new MessengerCompatProxy(binder);
         primary = null;
      }

   }

    public static TaggedPayload getInstance(Context context) {
      // Only the first call builds the instance and then attaches a licenses API client made from
      // the stored application context, and later context arguments are ignored.
      if (instance == null) {
          instance = new TaggedPayload(context);
          instance.primary = new LicensesApiClient((Context) instance.secondary, LicensesApiClient.API, null, ApiSettings.DEFAULT);
      }

      return instance;
   }

    public static TaggedPayload forPackage(Context context, String packageName) {
      try {
          // Uses the named package's resources when they can be loaded; otherwise it logs and
          // falls back to this app's own resources and package name, so both paths return a tag 5
          // pair.
          return new TaggedPayload(context.getPackageManager().getResourcesForApplication(packageName), packageName, (byte)5);
      } catch (PackageManager.NameNotFoundException e) {
         Log.w("OssLicenses", "Unable to get resources for " + packageName + ", using local resources.");
          return new TaggedPayload(context.getResources(), context.getPackageName(), (byte)5);
      }
   }

   @Override
   public String a(String key) {
      Map values;
      // Looks up the map stored under the key held in primary and returns the value for key, or
      // null when the map or key is missing or the key maps to null.
      return (values = (Map)((com.google.android.gms.measurement.internal.o)secondary).l().get((String)primary)) != null && values.containsKey(key) ? (String)values.get(key) : null;
   }


   @Override
   public void accept(Object client, Object completion) {
      // Tag 2 sends a binder request through a single pending slot, and every other tag registers
      // a location listener.
      switch (tag) {
         case 2: {
             ResultCallback2 callback = (ResultCallback2) completion;
             RequestParams params = (RequestParams) primary;
             String requestArgument = (String) secondary;
             ApiClientConnection connection = (ApiClientHolder) client;
             params.prepareRequest();
             BinderProxy binder = (RemoteBinderImpl) connection.getService();
             ResultCallback3 remoteCallback = BlurFilters.newCallback();
             // The pending slot is claimed before the transaction is sent. A second concurrent
             // request fails with status 2001 and does not reach the service.
             synchronized (params.lock) {
                // only one request may be pending at a time
                if (params.pendingCallback != null) {
                   callback.setException(StatusExceptions.fromStatus(new Status(2001)));
                   return;
                } else {
                   params.pendingCallback = callback;
                }
             }
             // Runs outside the lock, and this method never clears pendingCallback, so the slot
             // stays claimed after the transaction is sent.
             Parcel parcel = binder.obtainWithDescriptor();
             parcel.writeString(requestArgument);
             ParcelHelper.writeValue(parcel, remoteCallback);
             binder.transactVoid(parcel, 5);

             return;
         }
         default: {
             ResultCallback2 callback = (ResultCallback2) completion;
             SessionService service = (SessionService) client;
             Api api = ServiceClient.API;
             PendingCallback pendingCallback = (PendingCallback)primary;
             LocationRequest locationRequest = (LocationRequest)secondary;
             // The request's listener key indexes service.listeners, and requireNonNull rejects a
             // keyless request before any map or remote state changes.
             PendingRequest request = pendingCallback.getRequest();
             ListenerKey mediaRef = request.key;
             Objects.requireNonNull(mediaRef);
             // Support is checked once before locking and decides both whether an existing entry
             // is reused and which remote call is made.
             boolean supported = service.supportsFeature(LocationFeatures.LISTENER_UPDATES);
             // The remote call is made while the listeners lock is held, so the map update and the
             // registration form one step for other threads using that lock.
             synchronized (service.listeners) {
                LocationListenerEntry existing = (LocationListenerEntry) service.listeners.get(mediaRef);
                LocationListenerEntry locationListenerEntry;
                // Without support an existing entry is updated in place and reused, and existing
                // is cleared; otherwise a new entry replaces any old one in the map.
                if (existing != null && !supported) {
                   existing.holder.update(request);
                   locationListenerEntry = existing;
                   existing = null;
                } else {
                   locationListenerEntry = new LocationListenerEntry(pendingCallback);
                   service.listeners.put(mediaRef, locationListenerEntry);
                }

                if (supported) {
                   zzv locationClient = (zzv) service.getService();
                   String string = mediaRef.getId();
                   // With support, the previous entry, if any, is passed along with the new entry
                   // in one connection request.
                   locationClient.g3(new ConnectionRequest(2, existing == null ? null : existing, locationListenerEntry, null, string), locationRequest, new StatusResultCallback(null, callback));
                } else {
                   zzv locationClient = (zzv) service.getService();
                   // Without support the request is wrapped with all flags false and
                   // Long.MAX_VALUE as the last argument, and the result goes to a callback tied
                   // to the listener entry.
                   LocationRequestInternal requestPayload = new LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                   RegistrationCallback resultCallback = new RegistrationCallback(callback, locationListenerEntry);
                   String sourceId = mediaRef.getId();
                   locationClient.Z(new RequestPayload(1, requestPayload, null, locationListenerEntry, null, resultCallback, sourceId));
                }
             }

             return;
         }
      }
   }

   @Override
   public void b(Bitmap bitmap) {
      // The bitmap is stored on the image and the image is linked into the target before
      // onImageLoaded runs, so the target sees the loaded bitmap.
      LoadedImage image = (LoadedImage)primary;
      image.bitmap = bitmap;
      ImageLoadTarget target = (ImageLoadTarget)secondary;
      target.loadedImage = image;
      target.onImageLoaded();
   }

   @Override
   public void c(String origin, String name, Bundle params, long timestamp) {
      // A RemoteException from the interceptor is logged as a warning instead of propagating, and
      // it is dropped silently when no measurement instance exists.
      try {
         ((zzda)primary).G(origin, name, params, timestamp);
      } catch (RemoteException e) {
         com.google.android.gms.measurement.internal.q measurement = ((AppMeasurementDynamiteService)secondary).h;
         if (measurement != null) {
            MeasurementLog log = measurement.f_2;
            com.google.android.gms.measurement.internal.q.l(log);
            log.warning.logWith(e, "Event interceptor threw exception");
         }
      }
   }

   public String buildCastCategory() {
       // Builds the cast category as base, then a slash and the ID segment, then a slash and the
       // namespace segment, then //ALLOW_IPV6; an ID "ab" with namespaces a and b gives
       // CATEGORY_CAST/AB/a,b//ALLOW_IPV6 after the package prefix.
       StringBuilder builder = new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");
       String applicationId = (String) this.primary;
      if (applicationId != null) {
         String upperId = applicationId.toUpperCase(Locale.ROOT);
         // matches needs the whole uppercased ID to be hex, so "abc" passes as ABC, "xyz" logs a
         // warning and returns null, and nothing is appended.
         if (!upperId.matches("[A-F0-9]+")) {
             Preconditions2.logWarning("Invalid application ID: ".concat(applicationId));
            return null;
         }

         builder.append("/");
         builder.append(upperId);
      }

      Collection<String> namespaces = (Collection) this.secondary;
      int hasApplicationId = 0;
      if (namespaces != null) {
         // An empty collection is rejected with null, while a null collection means no namespace
         // segment.
         if (namespaces.isEmpty()) {
             Preconditions2.logWarning("Must specify at least one namespace");
            return null;
         }

         hasApplicationId = applicationId == null ? 0 : 1;
          // With no ID an extra slash leaves the ID segment empty, so a null ID with namespace a
          // gives CATEGORY_CAST//a//ALLOW_IPV6.
          if (applicationId == null) {
            builder.append("/");
         }

         builder.append("/");
         int first = 1;
         for (String namespace : namespaces) {
            // Each namespace is checked first and escaped only when it does not fully match the
            // safe pattern.
            NamespaceValidator.check(namespace);
            if (first == 0) {
               builder.append(",");
            }

            if (!NamespaceValidator.SAFE_PATTERN.matcher(namespace).matches()) {
                StringBuilder escaped = new StringBuilder(namespace.length());

               // Letters, digits and _ - . : are kept, and any other char becomes % plus four
               // lowercase hex digits of its UTF-16 unit, so a space becomes %0020.
               for (int i = 0; i < namespace.length(); ++i) {
                   char ch = namespace.charAt(i);
                  if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                      escaped.append(ch);
                  } else if (ch >= '0' && ch <= '9') {
                      escaped.append(ch);
                  } else if (ch == '_') {
                      escaped.append(ch);
                  } else if (ch == '-') {
                      escaped.append(ch);
                  } else if (ch == '.') {
                      escaped.append(ch);
                  } else if (ch == ':') {
                      escaped.append(ch);
                  } else {
                      escaped.append(String.format("%%%04x", (int)ch));
                  }
               }

               namespace = escaped.toString();
            }

            builder.append(namespace);
            first = 0;
         }
      } else if (applicationId != null) {
         hasApplicationId = 1;
      }

      // With neither ID nor namespaces both segments stay empty, giving
      // CATEGORY_CAST////ALLOW_IPV6 after the package prefix.
      if (1 != hasApplicationId && namespaces == null) {
          builder.append("/");
      }

      // With an ID but no namespaces this closes the empty namespace segment, so ID abc gives
      // CATEGORY_CAST/ABC///ALLOW_IPV6.
      if (namespaces == null) {
         builder.append("/");
      }

      return builder.append("//ALLOW_IPV6").toString();
   }

    public void flushUriSources() {
       com.google.android.gms.measurement.internal.q measurement = ((com.google.android.gms.measurement.internal.u)secondary).a;
       MeasurementPrefs prefs = measurement.e;
       com.google.android.gms.measurement.internal.q.j(prefs);
      SparseArray uriSources = prefs.getUriSources();
      ParcelableSnapshot snapshot = (ParcelableSnapshot) this.primary;
      // Putting a source that is already present replaces its timestamp, so each source keeps only
      // its latest time.
      uriSources.put(snapshot.source, snapshot.timestamp);
      MeasurementPrefs prefsToWrite = measurement.e;
      com.google.android.gms.measurement.internal.q.j(prefsToWrite);
       int[] sources = new int[uriSources.size()];
      long[] timeStamps = new long[uriSources.size()];

      // SparseArray iterates keys in ascending order, so index i of both arrays describes the same
      // source, and the whole map is rewritten as one bundle.
      for(int i = 0; i < uriSources.size(); ++i) {
         sources[i] = uriSources.keyAt(i);
         timeStamps[i] = (Long)uriSources.valueAt(i);
      }

       Bundle bundle = new Bundle();
      bundle.putIntArray("uriSources", sources);
      bundle.putLongArray("uriTimestamps", timeStamps);
      prefsToWrite.uriSourcesPref.set(bundle);
   }

   public String resolvePackageName(String packageName) {
      try {
          LicensesApiClient client = (LicensesApiClient)primary;
          // Waits at most two seconds for the client; on interruption, failure or timeout it logs
          // and returns the input package name unchanged.
          return (String)com.google.android.gms.internal.oss_licenses.a_2.a(client.execute(0, new PackageNameCall(client, packageName))).get(2L, TimeUnit.SECONDS);
      } catch (InterruptedException | ExecutionException | TimeoutException e) {
         Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", e);
      }
       return packageName;
   }

   @Override
   public void onComplete(Task task) {
      ((PendingTaskRegistry)this.secondary).getPendingTasks().remove((ResultCallback2)this.primary);
   }

   @Override
   public void onFailure(Throwable error) {
       ParcelableSnapshot snapshot = (ParcelableSnapshot)this.primary;
       com.google.android.gms.measurement.internal.u scheduler = (com.google.android.gms.measurement.internal.u)this.secondary;
      // h is cleared on every failure path before the error is classified.
      scheduler.f();
      scheduler.h = false;
       com.google.android.gms.measurement.internal.q measurement = scheduler.a;
       com.google.android.gms.measurement.internal.b config = measurement.d;
       MeasurementLog log = measurement.f_2;
       // Classification runs only when this config flag is on; otherwise every error takes the
       // backoff path.
       boolean classify = config.p(null, com.google.android.gms.measurement.internal.j.S0);
       // 1: retriable, 2: retry later with backoff, 3: drop the URI
       int errorKind = 2;
       if (classify) {
          String message = error.getMessage();
          scheduler.m = false;
          if (message != null) {
             // IllegalStateException, a message with "garbage collected" or a
             // ServiceUnavailableException is retriable, and "Background" also sets m; a
             // SecurityException not ending in READ_DEVICE_CONFIG is dropped, and a null message
             // keeps backoff.
             if (!(error instanceof IllegalStateException) && !message.contains("garbage collected")
                     && !error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                   errorKind = 3;
                }
             } else {
                if (message.contains("Background")) {
                   scheduler.m = true;
                }
                errorKind = 1;
             }
          }
       }

       // The pre-decrement maps kinds 1, 2 and 3 to 0, 1 and 2, so 0 falls to the retriable branch
       // at the end, 2 drops the URI and 1 takes backoff.
       if (--errorKind != 0) {
          if (errorKind != 1) {
             com.google.android.gms.measurement.internal.q.l(log);
             log.error.logWithTwo(MeasurementLog.safeValue(measurement.p().m()), error, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
             // Dropping still records the source through flushUriSources, then resets the delay i
             // to 1 before H is called.
             flushUriSources();
             scheduler.i = 1;
             scheduler.H();
             return;
          }

          scheduler.G().add(snapshot);
          // Once i exceeds the configured maximum it resets to 1 and no timed retry is scheduled,
          // though the snapshot was already added to G.
          if (scheduler.i > ((Integer) com.google.android.gms.measurement.internal.j.v0.a(null)).intValue()) {
             scheduler.i = 1;
             com.google.android.gms.measurement.internal.q.l(log);
             log.warning.logWithTwo(MeasurementLog.safeValue(measurement.p().m()), MeasurementLog.safeValue(error.toString()),
                     "registerTriggerAsync failed. May try later. App ID, throwable");
             return;
          }

          com.google.android.gms.measurement.internal.q.l(log);
          log.warning.logWithThree(MeasurementLog.safeValue(measurement.p().m()), MeasurementLog.safeValue(String.valueOf(scheduler.i)), MeasurementLog.safeValue(error.toString()),
                  "registerTriggerAsync failed. App ID, delay in seconds, throwable");
          // The retry runs after i seconds and then i doubles, so from 1 the delays go 1, 2, 4 and
          // 8 seconds until the maximum is passed.
          int delaySeconds = scheduler.i;
          com.google.android.gms.measurement.internal.s retryTask = scheduler.j_2;
          // The retry task is created on the first backoff and reused by later failures.
          if (retryTask == null) {
             retryTask = new com.google.android.gms.measurement.internal.s(scheduler, measurement, (byte)1, false);
             scheduler.j_2 = retryTask;
          }

          retryTask.b(delaySeconds * 1000L);
          int current = scheduler.i;
          scheduler.i = current + current;
          return;
       }

       com.google.android.gms.measurement.internal.q.l(log);
       log.warning.logWithTwo(MeasurementLog.safeValue(measurement.p().m()), MeasurementLog.safeValue(error.toString()),
               "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
       // Retriable errors reset the backoff to 1 and add the snapshot to G without scheduling a
       // timed retry.
       scheduler.i = 1;
       scheduler.G().add(snapshot);
   }

   @Override
   public void onSuccess(Object result) {
       com.google.android.gms.measurement.internal.u scheduler = (com.google.android.gms.measurement.internal.u)secondary;
      scheduler.f();
      // Success records the source and timestamp, clears h and resets the delay i to 1, so the
      // next failure starts its backoff at one second.
      flushUriSources();
      scheduler.h = false;
      scheduler.i = 1;
      MeasurementLog log = scheduler.a.f_2;
      com.google.android.gms.measurement.internal.q.l(log);
      log.verbose.logWith(((ParcelableSnapshot)primary).name, "Successfully registered trigger URI");
      scheduler.H();
   }
}
