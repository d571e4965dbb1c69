/*
 * Client-side proxy that turns each call on the billing interface into a Binder transaction. Every
 * method gets a request Parcel from obtainRequest, writes its arguments in a fixed order and sends
 * it under its own transaction code. Methods that return a value take the reply Parcel from
 * transactAndReadException, read one int or one Bundle from it and recycle it. The other methods
 * pass the Parcel to transactVoidAndRead or transactVoidNoReply and return nothing. The write
 * order in each method is the wire layout, so reordering, adding or dropping a write moves every
 * later field.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.zzae;
import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzar;
import com.google.android.gms.internal.play_billing.zzx;
import com.google.android.gms.internal.play_billing.zzz;

public final class BillingServiceStub extends BinderProxy implements zzap {
    /**
     * Sends code 8 with the caller's int, three strings, a null fourth string and the Bundle, and
     * returns the Bundle from the reply. The null string has to stay in place: without it, the
     * Bundle's presence int would land in the slot where a string is expected.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle B1(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(i);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        parcelObtainRequest.writeString(str3);
        parcelObtainRequest.writeString(null);
        int i3 = ParcelableReader.PRESENT;
        // The int 1 before each Bundle marks it as present. bundle must be non-null, because
        // writeToParcel on null throws NullPointerException before anything is sent.
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // The reply is read before recycle() hands the Parcel back to the pool, so the returned
        // Bundle does not depend on that Parcel afterwards.
        Bundle bundle2 = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle2;
    }

    /**
     * Writes a fixed leading 18, then the string, the Bundle and the callback, and sends them
     * under code 1301 through transactVoidAndRead. Like c3, and unlike the transactVoidNoReply
     * methods, it declares RemoteException.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void H1(String str, Bundle bundle, zzag callback) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(18);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        // callback must really be a CallbackBinder. Any other zzag implementation fails this cast
        // with ClassCastException before the transaction is sent.
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidAndRead(parcelObtainRequest, 1301);
    }

    /**
     * Sends a leading 3 and three strings under code 4 and returns the reply Bundle. h3 takes the
     * same arguments but uses code 3 and appends a null string.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle K1(String str, String str2, String str3) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(3);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        parcelObtainRequest.writeString(str3);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle;
    }

    /**
     * Uses the same layout as R2 and Y0 (leading 21, string, Bundle, callback), but under code
     * 1601 with a zzae callback. It returns nothing and declares no RemoteException.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void M2(String str, Bundle bundle, zzae callback) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(21);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidNoReply(parcelObtainRequest, 1601);
    }

    /**
     * Differs from M2 and Y0 only in its callback type and its code, 1501.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void R2(String str, Bundle bundle, zzx callback) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(21);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidNoReply(parcelObtainRequest, 1501);
    }

    /**
     * Writes a leading 24, the string, the Bundle and a zzam callback, and sends them under code
     * 1701 through transactVoidNoReply.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void S(String str, Bundle bundle, zzam callback) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(24);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidNoReply(parcelObtainRequest, 1701);
    }

    /**
     * Unlike the other callback methods, it writes no leading int and no string: the request holds
     * only the Bundle and the callback, sent under code 2001. No cast is needed, because the
     * parameter is already a ServiceCallbackStub.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void S0(Bundle bundle, ServiceCallbackStub callback) {
        Parcel parcelObtainRequest = obtainRequest();
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, callback);
        transactVoidNoReply(parcelObtainRequest, 2001);
    }

    /**
     * Writes a leading 9 and both strings, then the Bundle. The Bundle goes last on the wire even
     * though it is the first parameter. Code 902; i0 builds the identical request under code 12.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle U0(Bundle bundle, String str, String str2) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(9);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle2;
    }

    /**
     * The code 1401 variant of the leading-21 callback request, taking a zzak callback.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void Y0(String str, Bundle bundle, zzak callback) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(21);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidNoReply(parcelObtainRequest, 1401);
    }

    /**
     * Writes the caller's int, two strings and the Bundle under code 10, and returns the single
     * int read from the reply instead of a Bundle.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final int b0(int i, Bundle bundle, String str, String str2) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(i);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        int i3 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 10);
        int i4 = parcelTransactAndReadException.readInt();
        parcelTransactAndReadException.recycle();
        return i4;
    }

    /**
     * Same layout as B1 without the trailing null string: int, three strings and the Bundle, under
     * code 11.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle c1(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(i);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        parcelObtainRequest.writeString(str3);
        int i3 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle2;
    }

    /**
     * Writes a leading 12, the string, the Bundle and a zzar callback, and sends them under code
     * 1201 through transactVoidAndRead.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void c3(String str, Bundle bundle, zzar callback) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(12);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidAndRead(parcelObtainRequest, 1201);
    }

    /**
     * Writes three strings and then a null fourth string, so the request has four string slots
     * while the caller supplies only three. Code 3.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle h3(String str, String str2, String str3) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(3);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        parcelObtainRequest.writeString(str3);
        parcelObtainRequest.writeString(null);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle;
    }

    /**
     * Builds the same request as U0; only the transaction code, 12 here, tells the two apart.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle i0(Bundle bundle, String str, String str2) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(9);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle2;
    }

    /**
     * Writes the int and two strings, then two Bundles back to back, each behind its own presence
     * int. Returns the reply Bundle from code 901.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final Bundle i3(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(i);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        int i3 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        parcelObtainRequest.writeInt(1);
        bundle2.writeToParcel(parcelObtainRequest, 0);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle3 = (Bundle) ParcelableReader.readParcelable(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return bundle3;
    }

    /**
     * Writes a leading 22, the string, the Bundle and a zzz callback under code 1801.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void s0(String str, Bundle bundle, zzz callback) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(22);
        parcelObtainRequest.writeString(str);
        int i2 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, (CallbackBinder) callback);
        transactVoidNoReply(parcelObtainRequest, 1801);
    }

    /**
     * The smallest request: apiVersion and two strings under code 1, returning the int read from
     * the reply.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final int v0(int apiVersion, String packageName, String str) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(apiVersion);
        parcelObtainRequest.writeString(packageName);
        parcelObtainRequest.writeString(str);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 1);
        int i = parcelTransactAndReadException.readInt();
        parcelTransactAndReadException.recycle();
        return i;
    }

    /**
     * Uses a caller-chosen leading int instead of a fixed one, followed by the string, the Bundle
     * and the callback, under code 1901. The callback goes to writeCallback without a cast.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final void x2(int i, String str, Bundle bundle, ExternalPaymentCallbackStub2 externalPaymentCallbackStub2) {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(i);
        parcelObtainRequest.writeString(str);
        int i3 = ParcelableReader.PRESENT;
        parcelObtainRequest.writeInt(1);
        bundle.writeToParcel(parcelObtainRequest, 0);
        ParcelableReader.writeCallback(parcelObtainRequest, externalPaymentCallbackStub2);
        transactVoidNoReply(parcelObtainRequest, 1901);
    }

    /**
     * Writes a leading 3 and two strings under code 5, and returns the int from the reply.
     */
    @Override // com.google.android.gms.internal.play_billing.zzap
    public final int y(String str, String str2) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        parcelObtainRequest.writeInt(3);
        parcelObtainRequest.writeString(str);
        parcelObtainRequest.writeString(str2);
        Parcel parcelTransactAndReadException = transactAndReadException(parcelObtainRequest, 5);
        int i2 = parcelTransactAndReadException.readInt();
        parcelTransactAndReadException.recycle();
        return i2;
    }

    /**
     * Passes all three arguments unchanged to BinderProxy.
     */
    public BillingServiceStub(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
