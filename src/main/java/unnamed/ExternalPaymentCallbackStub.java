/*
 * Handles binder transactions for the interface descriptor given to its base class. Transaction
 * code 1 becomes a call to zza with a Bundle read from the data parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.zzam;

public abstract class ExternalPaymentCallbackStub extends TransactionBase implements zzam {
   public ExternalPaymentCallbackStub() {
      super("com.android.vending.billing.IInAppBillingIsExternalPaymentAvailableCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Any code other than 1 is reported as not handled by returning false.
      if (code != 1) {
         return false;
      } else {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle)ParcelableReader.read(data);
         this.enforceNoDataAvail(data);
         this.zza(bundle);
         return true;
      }
   }
}
