/*
 * Serves several SDK callback interfaces with one stored string. construct() picks a Gson
 * ConstructorConstructor factory by kind, and getApiEndpoint hands the uri and the string to
 * Braze.Companion.d. onCompleted passes the string and the flag to FacebookException.a, and then()
 * picks a FirebaseMessaging call by kind for the MessagingSubscriber it receives. Only construct()
 * and then() read kind.
 */
package unnamed;

import android.net.Uri;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ThirdPartySdkBridge implements IBrazeEndpointProvider, ObjectConstructor, FeatureManager.Callback,
        SuccessContinuation {
    public final byte kind;
    public final String value;

    public ThirdPartySdkBridge(String str, byte kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public Object construct() {
        byte b = this.kind;
        String str = this.value;
        // Kinds 1 to 5 each map to one factory; any other kind, including 0 and 8, uses u.
        switch (b) {
            case 1:
                return ConstructorConstructor.o(str);
            case 2:
                return ConstructorConstructor.n(str);
            case 3:
                return ConstructorConstructor.k(str);
            case 4:
                return ConstructorConstructor.q(str);
            case 5:
                return ConstructorConstructor.d(str);
            default:
                return ConstructorConstructor.u(str);
        }
    }

    @Override
    public Uri getApiEndpoint(Uri uri) {
        return Braze.Companion.d(uri, this.value);
    }

    @Override
    public void onCompleted(boolean z) {
        FacebookException.a(this.value, z);
    }

    @Override
    public Task then(Object obj) {
        byte b = this.kind;
        String str = this.value;
        MessagingSubscriber subscriber = (MessagingSubscriber) obj;
        // Only kind 8 selects m; every other kind selects f.
        switch (b) {
            case 8:
                return FirebaseMessaging.m(str, subscriber);
            default:
                return FirebaseMessaging.f(str, subscriber);
        }
    }
}
