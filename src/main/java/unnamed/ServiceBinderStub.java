/*
 * Works as a Binder endpoint for several Play services callbacks, with one class serving every
 * callback type and the kind byte choosing the decoding. onTransact passes codes above 16777215 to
 * Binder and checks the interface token on all others. It then routes to a handler for that kind.
 * Each handler reads the parcel, requires it to be fully consumed, and casts this to the matching
 * callback subclass to settle its pending task. A handler returns false for any code it does not
 * serve.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.play.core.integrity.IntegrityServiceException;

public abstract class ServiceBinderStub extends Binder implements IInterface {

    /**
     * Must match the concrete subclass, since the handlers cast this to the callback type they
     * expect.
     */
    public final byte kind;

    /**
     * This constructor skips attachInterface, so queryLocalInterface finds no local object for
     * such instances.
     */
    public ServiceBinderStub(byte kind) {
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        switch (kind) {
            default:
                return this;
        }
    }

    /**
     * Any bytes left after decoding (dataAvail above 0) throw BadParcelableException with the
     * unread size, and a parcel read exactly to its end passes.
     */
    public static void enforceNoUnreadData(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(Strings.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * All branches attach this object under the given descriptor, so the choice of kind only
     * affects later dispatch.
     */
    public ServiceBinderStub(final String descriptor, byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 2:
                attachInterface(this, descriptor);
                return;
            case 3:
                attachInterface(this, descriptor);
                return;
            case 4:
                attachInterface(this, descriptor);
                return;
            case 5:
                attachInterface(this, descriptor);
                return;
            case 6:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    /**
     * Code 2 carries an optional Bundle. Its callback task is taken off the connection and then
     * settled from the bundle as an error, a missing token, or a token result.
     */
    public boolean handleIntegrityTokenRequest(final Parcel in,
                                               final int code) {
        if (code == 2) {

            Bundle bundle;
            // A leading 0 marks a null Bundle, and any other int means a Bundle follows in the
            // parcel.
            if (in.readInt() == 0) {
                bundle = null;
            } else {
                bundle = ((Parcelable.Creator<Bundle>) Bundle.CREATOR).createFromParcel(in);
            }
            enforceNoUnreadData(in);
            IntegrityTokenCallback callback = (IntegrityTokenCallback) this;
            IntegrityClient client = callback.client;
            IntegrityServiceConnection connection = client.connection;
            PendingTask task = callback.task;
            // The task leaves the connection's tracking before it is completed below.
            connection.removeTask(task);
            callback.logger.log("onRequestIntegrityToken", new Object[0]);
            // When the mapper finds an error, the task fails with it; otherwise the result is read
            // from the same bundle.
            IntegrityServiceException error = client.errorMapper.fromBundle(bundle);
            if (error != null) {
                task.setException(error);
            } else {
                String token = bundle.getString("token");
                if (token == null) {
                    // An absent token fails the task with code -100 rather than producing a
                    // result.
                    task.setException(new IntegrityServiceException(-100, null));
                } else {
                    // Bundle.getLong returns 0 when the key is absent, so the session then gets id
                    // 0.
                    long sessionId = bundle.getLong("request.token.sid");
                    TokenSession session = new TokenSession(callback, client.clientContext, sessionId);
                    task.setResult(new TokenResult(token, session));
                }
            }
            return true;
        }
        return false;
    }

    public boolean handleLocationSettings(final Parcel in,
                                          final int code) {
        // Code 1 carries a SettingsCheckResult, whose status decides how TaskResults completes the
        // task; the response wraps the whole result.
        if (code == 1) {
            SettingsCheckResult result = (SettingsCheckResult) LocationParcels.create(in,
                    SettingsCheckResult.CREATOR);
            LocationParcels.checkFullyRead(in);
            LocationSettingsCallback callback = (LocationSettingsCallback) this;
            TaskResults.complete(result.status,
                    new LocationSettingsResponse(result),
                    callback.task);
            return true;
        }
        return false;
    }

    /**
     * Kinds 4 and 5 serve no codes, so every user transaction they receive reports as unknown.
     */
    public boolean handleNoOp(final int arg1, final Parcel arg2, final Parcel arg3)
            throws RemoteException {
        return false;
    }

    /**
     * Code 1 carries only a Status; the value passed on is the result object the callback already
     * holds, not data from the parcel.
     */
    public boolean handleStatusAndResult(final int code, final Parcel in, final Parcel out) {
        if (code == 1) {
            Status status = (Status) (ParcelReaders.create(in,
                    Status.CREATOR));
            ParcelReaders.checkFullyRead(in);
            TaskResults.complete(status, ((StatusResultCallback) this).result,
                    ((StatusResultCallback) this).callback);
            return true;
        }
        return false;
    }

    /**
     * Code 1 carries a Status followed by an int flag, where any nonzero value means true.
     */
    public boolean handleStatusTransaction(final Parcel in, final int code) {

        boolean value;
        if (code == 1) {
            Status status = (Status) StatusParcels.create(in, Status.CREATOR);
            value = in.readInt() != 0;
            enforceNoUnreadData(in);
            StatusFlagCallback callback = (StatusFlagCallback) this;
            TaskResults.complete(status, value, callback.task);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTransact(final int code,
                                    final Parcel in,
                                    final Parcel out,
                                    final int flags) throws RemoteException {
        // Every branch first lets Binder handle reserved codes or checks the interface token, then
        // applies its kind's code handling.
        switch (kind) {
            case 0:
                // Codes above the last user transaction are Binder's own
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    // Parcel.enforceInterface throws SecurityException when the caller's token
                    // differs from this stub's descriptor.
                    in.enforceInterface(getInterfaceDescriptor());
                }
                // A reserved code Binder did not handle still reaches the handler, which returns
                // false for it since it serves only code 2.
                return handleIntegrityTokenRequest(in,
                        code);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                // Only code 1 is served: it reads an optional Bundle, passes it to j0, and writes
                // the no-exception header before the reply.
                IGetInstallReferrerService service = (IGetInstallReferrerService.a_2) this;
                if (code != 1) {
                    return false;
                }
                Bundle referrerBundle = in.readInt() == 0 ? null : ((Parcelable.Creator<Bundle>) Bundle.CREATOR).createFromParcel(in);
                referrerBundle = service.j0(referrerBundle);
                out.writeNoException();
                // The reply uses the request's layout, an int 0 for null or 1 followed by the
                // Bundle written with PARCELABLE_WRITE_RETURN_VALUE.
                if (referrerBundle == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    referrerBundle.writeToParcel(out, 1);
                }
                return true;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                return handleStatusAndResult(code, in, out);
            case 3:
                // Holds Binder's answer for reserved codes; when it is true the handler is
                // skipped, and otherwise the handler runs.
                boolean handled = false;
                if (code > 16777215) {
                    handled = super.onTransact(code, in, out, flags);
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                return !handled ? handleStatusTransaction(in, code) : true;
            case 4:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                return handleNoOp(code, in, out);
            case 5:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                return handleNoOp(code, in, out);
            case 6:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                return handleLocationSettings(in,
                        code);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, in, out, flags)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(getInterfaceDescriptor());
                }
                // The default kind serves code 2 for the review flow callback and rejects every
                // other code.
                ReviewFlowCallbackBase reviewCallback = (ReviewFlowCallbackBase) this;
                if (code != 2) {
                    return false;
                }
                BaseBundle bundle = in.readInt() == 0 ? null : ((Parcelable.Creator<Bundle>) Bundle.CREATOR)
                        .createFromParcel(in);
                enforceNoUnreadData(in);
                ReviewFlowCallback callback = (ReviewFlowCallback) reviewCallback;
                ReviewServiceConnection connection = callback.reviewClient.connection;
                PendingTask task = callback.task;
                // Removal is skipped when the review client has no connection, and the task is
                // still settled.
                if (connection != null) {
                    connection.removeTask(task);
                }
                callback.logger.trace("onGetLaunchReviewFlowInfo", new Object[0]);
                // Both values come from the bundle; getBoolean yields false when is_review_no_op
                // is absent.
                PendingIntent intent = (PendingIntent) bundle.get("confirmation_intent");
                boolean noOp = bundle.getBoolean("is_review_no_op");
                task.setResult(new ReviewFlowInfo(intent, noOp));
                return true;
        }
    }
}
