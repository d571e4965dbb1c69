/*
 * Dispatches incoming binder transactions for a cast connection controller, reading each call's
 * arguments from the data parcel and answering on the reply parcel. Codes 1 to 3 read string or
 * parcelable arguments and reject leftover data. When the wrapped controller's apiClient exists
 * and is connected, they then build a call object, give it a mode and submit it through the
 * client's m, and codes 1 and 2 also attach a CompletionForwarder to the returned task. Code 4
 * hands an int to the controller's handleStatus, code 5 returns a fixed int, and any other code is
 * reported as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.cast.framework.zzaf;
import com.google.android.gms.tasks.Task;

public abstract class CastConnectionControllerStub extends ServiceBinderStub implements zzaf {
    public CastConnectionControllerStub() {
        // Passes the interface descriptor string and a byte tag of 4 to ServiceBinderStub.
        super("com.google.android.gms.cast.framework.ICastConnectionController", (byte)4);
    }

    @Override
    public final boolean handleNoOp(int i, Parcel data, Parcel reply) {
        String firstValue;
        String secondValue;
        RequestParcel parcelValue;
        String stringValue;
        int intValue;
        boolean handled;

        switch (i) {
            case 1: {
                firstValue = data.readString();
                secondValue = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                // The cast requires the runtime object to be a ContextHolder2; any other subclass
                // makes codes 1 to 4 throw ClassCastException.
                ContextHolder2 holder2 = (ContextHolder2) this;
                Controller controller = holder2.wrapped;
                RequestParams request = controller.apiClient;
                // When the client is null or disconnected the call is dropped, but a normal reply
                // is still written, so the caller cannot tell the two outcomes apart.
                if (request != null && request.isConnected()) {
                    request = controller.apiClient;

                    StringPairCall call = new StringPairCall(request, firstValue, secondValue, (byte)1);

                    RequestBuilder builder = RequestBuilders.newBuilder();
                    builder.call = call;
                    builder.mode = 8407;
                    Task task = request.m(1, builder.build());
                    task.addOnCompleteListener(new CompletionForwarder(holder2, (byte)1));
                }
                reply.writeNoException();
                break;
            }
            case 2: {
                stringValue = data.readString();
                parcelValue = (RequestParcel) ParcelHelper.createParcelable(data, RequestParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ContextHolder2 holder3 = (ContextHolder2) this;
                Controller controller = holder3.wrapped;
                RequestParams request2 = controller.apiClient;
                if (request2 != null) {
                    if (request2.isConnected()) {
                        request2 = controller.apiClient;

                        StringParcelableCall call = new StringParcelableCall(request2, stringValue, parcelValue, (byte)29);

                        RequestBuilder builder = RequestBuilders.newBuilder();
                        builder.call = call;
                        builder.mode = 8406;
                        Task task2 = request2.m(1, builder.build());
                        task2.addOnCompleteListener(new CompletionForwarder(holder3, (byte)0));
                    }
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                stringValue = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                ContextHolder2 holder4 = (ContextHolder2) this;
                Controller controller = holder4.wrapped;
                RequestParams request3 = controller.apiClient;
                if (request3 != null && request3.isConnected()) {
                    request3 = controller.apiClient;

                    RequestBuilder builder = RequestBuilders.newBuilder();
                    builder.call = new TaggedPayload(request3, stringValue, (byte)2);
                    builder.mode = 8409;
                    // Unlike codes 1 and 2, the returned task is not kept, so nothing observes its
                    // completion.
                    request3.m(1, builder.build());
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                intValue = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                ContextHolder2 holder5 = (ContextHolder2) this;
                holder5.wrapped.handleStatus(intValue);
                reply.writeNoException();
                break;
            }
            case 5:
                reply.writeNoException();
                // The no-exception header goes out before the int, so the caller reads the status
                // first and the value second.
                intValue = 12451000;
                reply.writeInt(intValue);
                break;
            default:
                // Unknown codes return false without writing anything to the reply parcel.
                handled = false;
                return handled;
        }
        handled = true;
        return handled;
    }
}
