/*
 * Client-side binder proxy for the zzbg interface: each method fills a Parcel that already carries
 * the interface descriptor and sends it with its own transaction code. Every method except d is
 * sent one-way and returns without waiting for a reply; d waits and reads a single int from the
 * reply. A Parcel is read back in the order it was written, so each method's write order must
 * match the receiving stub. That order puts the strings first, then the bundle, then any int,
 * whatever the parameter order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.cast.zzbg;

public final class CastCallbacksProxy extends BinderProxy implements zzbg {
   public CastCallbacksProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }

   @Override
   public final void n2(int number, Bundle bundle, String first, String second) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(first);
      parcel.writeString(second);
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel.writeInt(number);
      this.transactOneWayByKind(parcel, 10);
   }

   @Override
   public final void C2(Bundle bundle, String name) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 1);
   }

   @Override
   public final void K2(Bundle bundle, String name) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 2);
   }

   @Override
   public final int d() {
      Parcel parcel = this.obtainWithDescriptor();
      // The int returned is the first value in the reply parcel, which is recycled here once that
      // value has been read.
      parcel = this.transactAndRead(parcel, 7);
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   @Override
   public final void y2(Bundle bundle, String first, String second) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(first);
      parcel.writeString(second);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 9);
   }

   @Override
   public final void p3(Bundle bundle, String first, String second) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(first);
      parcel.writeString(second);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 8);
   }

   @Override
   public final void l3(Bundle bundle, String name) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 3);
   }

   /**
    * J0 and n2 are the only methods that append an int, and in both it goes after the bundle.
    */
   @Override
   public final void J0(int number, Bundle bundle, String name) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel.writeInt(number);
      this.transactOneWayByKind(parcel, 6);
   }

   @Override
   public final void B3(Bundle bundle, String name) {
      Parcel parcel = this.obtainWithDescriptor();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactOneWayByKind(parcel, 4);
   }
}
