/*
 * Packs each IMediaSession call into a Binder Parcel and sends it to the remote object held in h,
 * without waiting for a reply. Every method except asBinder follows one sequence: obtain a pooled
 * Parcel, write the interface descriptor, write the caller's IMediaController binder, then that
 * call's own arguments in a fixed order, and call transact with a method-specific code, flag 1 and
 * no reply Parcel. Flag 1 is IBinder.FLAG_ONEWAY. The Parcel is recycled in a finally block, so it
 * goes back to the pool whether transact succeeds or throws. The only shared state is h, which
 * must be set before any call, and asBinder returns h unchanged.
 */
package androidx.media3.session;

import android.os.IBinder;

import unnamed.SessionBinder;

// Proxy that sends each session call to the remote binder as a one-way transaction.
public final class d implements IMediaSession {
    /**
     * Remote binder that receives every transaction. It is public and not final, so it is assigned
     * from outside after construction. While it is null, asBinder returns null and each session
     * method throws NullPointerException at transact, after which the finally block still recycles
     * the Parcel.
     */
    public IBinder h;

    @Override
    public android.os.IBinder asBinder() {
        // Returns the remote binder itself rather than a local object, so
        // Parcel.writeStrongInterface on this proxy, or a comparison of binders, sees the remote
        // identity.
        return h;
    }

    /**
     * Payload after the descriptor is the controller binder, an int, then the Bundle handed with
     * the Parcel to IMediaSession.b.b, under code 3048. A3, T1, O0, Z0, h0, f2 and n1 share this
     * exact layout, so only the transaction code tells the receiver which operation was meant.
     */
    @Override
    public void A3(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        // Parcel.obtain takes a Parcel from the platform pool, and it must not be touched after
        // recycle. That is why every write and the transact call sit inside the try.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            // The descriptor string goes first so the receiving side can check the Parcel against
            // the descriptor it expects before it reads any argument.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            // writeStrongInterface writes the controller's asBinder() result, or a null binder if
            // the controller is null, so the receiving side gets a binder reference for the
            // caller, not a copy of it.
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            // Argument order must match the order the receiving side reads them. Writing the
            // Bundle before the int would misalign every later read.
            IMediaSession.b.b(parcel, bundle);
            // With FLAG_ONEWAY, transact returns once the transaction is handed off, and the reply
            // Parcel is null because nothing comes back. Exceptions thrown by the remote
            // implementation are not reported to this caller. A RemoteException can still arise
            // locally, for example DeadObjectException when the remote process has died.
            h.transact(3048, parcel, null, 1);
        } finally {
            // Runs even when transact throws, so a failed call does not leak a pooled Parcel.
            parcel.recycle();
        }
    }

    /**
     * This is the most common layout: the controller binder and one int, under code 3047. B0, X0,
     * H, n3, S2, K, L, F2, O2, z0, o0, k1, X, W0, Z2, a1 and k2 all send this same shape and
     * differ only in code. Swapping two codes would route calls to the wrong handler with no error
     * on this side.
     */
    @Override
    public void B0(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3047, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two Bundles follow the int, each passed to IMediaSession.b.b in argument order, under code
     * 3016. The receiver has to read them in the same order to get bundle before bundle2.
     */
    @Override
    public void u3(IMediaController iMediaController, int value, android.os.Bundle bundle, android.os.Bundle bundle2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            IMediaSession.b.b(parcel, bundle2);
            h.transact(3016, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Passes a raw IBinder after the int through writeStrongBinder, which sends a live binder
     * reference rather than flattened data, under code 3031.
     */
    @Override
    public void x1(IMediaController iMediaController, int value, IBinder iBinder) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            // A null iBinder is accepted by writeStrongBinder and arrives as a null binder.
            parcel.writeStrongBinder(iBinder);
            h.transact(3031, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Three ints come before the binder, under code 3056. For P2(c, 5, 0, 2, b) the ints arrive as
     * 5, 0, 2 in that order, followed by the binder reference.
     */
    @Override
    public void P2(IMediaController iMediaController, int value, int value2, int value3, IBinder iBinder) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            parcel.writeStrongBinder(iBinder);
            h.transact(3056, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A float follows the int as a 4-byte value, under code 3028. m1 sends the identical
     * int-then-float layout under code 3002, so only the code separates the two.
     */
    @Override
    public void q1(IMediaController iMediaController, int value, float floatValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeFloat(floatValue);
            h.transact(3028, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same int-and-Bundle layout as A3, sent under code 3027.
     */
    @Override
    public void T1(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3027, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The Surface is handed with the Parcel to IMediaSession.b.b between the first int and the two
     * trailing ints, under code 3061. The receiver must read the Surface before those two ints.
     */
    @Override
    public void O(IMediaController iMediaController, int value, android.view.Surface surface, int value2, int value3) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, surface);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            h.transact(3061, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void X0(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3059, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An int, then a Surface passed to IMediaSession.b.b, under code 3044. Unlike O, nothing
     * follows the Surface.
     */
    @Override
    public void c2(IMediaController iMediaController, int value, android.view.Surface surface) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, surface);
            h.transact(3044, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two ints, under code 3037. M1, x0, X2, e1 and j1 send the same two-int shape under codes
     * 3017, 3003, 3052, 3053 and 3019.
     */
    @Override
    public void J1(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3037, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void M1(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3017, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The boolean is sent as an int, 1 for true and 0 for false, under code 3006. q0 (3018) and U2
     * (3013) use the same int-then-boolean layout.
     */
    @Override
    public void G1(IMediaController iMediaController, int value, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            // Only 0 or 1 is ever written for the flag, so the receiving side sees exactly those
            // two values.
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3006, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The boolean sits between two ints, under code 3054. For s3(c, 7, true, 2), the ints written
     * after the controller are 7, 1, 2.
     */
    @Override
    public void s3(IMediaController iMediaController, int value, boolean flag, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(value2);
            h.transact(3054, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The only method that sends no int after the controller binder. The Parcel holds just the
     * descriptor and the controller, under code 3045.
     */
    @Override
    public void v2(IMediaController iMediaController) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            h.transact(3045, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same controller-and-int layout as B0, under code 3004. n3 directly below uses 3005 with the
     * same shape.
     */
    @Override
    public void H(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3004, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void n3(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3005, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Controller and int, under code 3024. K below sends the same shape under 3025.
     */
    @Override
    public void S2(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3024, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void K(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3025, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Counterpart of q1 with the same int-then-float layout, sent under code 3002.
     */
    @Override
    public void m1(IMediaController iMediaController, int value, float floatValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeFloat(floatValue);
            h.transact(3002, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Four ints in argument order, under code 3023. Each takes 4 bytes, so these arguments fill 16
     * bytes after the controller reference.
     */
    @Override
    public void Y1(IMediaController iMediaController, int value, int value2, int value3, int value4) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            parcel.writeInt(value4);
            h.transact(3023, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two ints, then a Bundle, under code 3030. s1 further down uses the same layout with code
     * 3055, so the receiver's dispatch on the code is the only difference.
     */
    @Override
    public void E1(IMediaController iMediaController, int value, int value2, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3030, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Code 3058, next to X0's 3059. The two share the controller-and-int layout.
     */
    @Override
    public void L(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3058, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void x0(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3003, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Three ints, under code 3062. o1 (3022), w2 (3020) and F1 (3051) send the same three-int
     * shape.
     */
    @Override
    public void N(IMediaController iMediaController, int value, int value2, int value3) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            h.transact(3062, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Controller and int, under code 3034. O2 (3041), z0 (3042), o0 (3035) and k1 (3043) follow
     * with the same layout.
     */
    @Override
    public void F2(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3034, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void O2(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3041, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void z0(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3042, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two ints, then a long, which Parcel writes as 8 bytes, under code 3039. l1 below drops the
     * second int and keeps the long, under code 3038.
     */
    @Override
    public void L1(IMediaController iMediaController, int value, int value2, long longValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeLong(longValue);
            h.transact(3039, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void l1(IMediaController iMediaController, int value, long longValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeLong(longValue);
            h.transact(3038, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void o0(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3035, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void k1(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3043, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void X2(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3052, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void e1(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3053, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Controller and int, under code 3021. Because the call is one-way, two calls made back to
     * back to the same binder are delivered in order, but neither waits for the other.
     */
    @Override
    public void X(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3021, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An int, then the boolean as an int, under code 3018. q0(c, 4, false) writes 4 and then 0.
     */
    @Override
    public void q0(IMediaController iMediaController, int value, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3018, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void o1(IMediaController iMediaController, int value, int value2, int value3) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            h.transact(3022, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void w2(IMediaController iMediaController, int value, int value2, int value3) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            h.transact(3020, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two ints, under code 3019. For j1(c, 2, 6) the receiver reads 2, then 6.
     */
    @Override
    public void j1(IMediaController iMediaController, int value, int value2) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            h.transact(3019, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An int, then the boolean as an int, under code 3013. This is the same layout as G1 and q0.
     */
    @Override
    public void U2(IMediaController iMediaController, int value, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3013, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An int, then a Bundle, under code 3015. Z0 directly below differs only in its code, 3029.
     */
    @Override
    public void O0(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3015, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void Z0(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3029, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The widest Bundle call: an int, two Bundles through IMediaSession.b.b, then the boolean as 1
     * or 0, under code 3060. Reordering any of these writes shifts every later field on the
     * receiving side.
     */
    @Override
    public void I2(IMediaController iMediaController, int value, android.os.Bundle bundle, android.os.Bundle bundle2, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            IMediaSession.b.b(parcel, bundle2);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3060, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * sessionBinder is written with writeStrongBinder, which compiles only because SessionBinder
     * is an IBinder type. The receiver gets a binder reference to it, under code 3010.
     */
    @Override
    public void m3(IMediaController iMediaController, int value, SessionBinder sessionBinder) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeStrongBinder(sessionBinder);
            h.transact(3010, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * An int, then a Bundle, under code 3007. h0, f2 (3033) and n1 (3014) are layout twins of A3.
     */
    @Override
    public void h0(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3007, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void f2(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3033, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Mixed layout: an int, a binder reference, an int and a long, under code 3012. w3(c, 1, b, 3,
     * 5000L) writes 1, the binder, 3, and then 5000 as an 8-byte value.
     */
    @Override
    public void w3(IMediaController iMediaController, int value, IBinder iBinder, int value2, long longValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeStrongBinder(iBinder);
            parcel.writeInt(value2);
            parcel.writeLong(longValue);
            h.transact(3012, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A Bundle, then the boolean as an int, under code 3057. E2 sends the same Bundle-then-boolean
     * layout under code 3009.
     */
    @Override
    public void w0(IMediaController iMediaController, int value, android.os.Bundle bundle, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3057, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void s1(IMediaController iMediaController, int value, int value2, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3055, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void n1(IMediaController iMediaController, int value, android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            h.transact(3014, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Two ints, then a binder reference, under code 3032. x1, by contrast, sends one int before
     * the binder, under 3031.
     */
    @Override
    public void d2(IMediaController iMediaController, int value, int value2, IBinder iBinder) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeStrongBinder(iBinder);
            h.transact(3032, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A binder reference, then the boolean as an int, under code 3011. The receiving side must
     * read in the order int, binder, int.
     */
    @Override
    public void y0(IMediaController iMediaController, int value, IBinder iBinder, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeStrongBinder(iBinder);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3011, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void E2(IMediaController iMediaController, int value, android.os.Bundle bundle, boolean flag) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            parcel.writeInt(flag ? 1 : 0);
            h.transact(3009, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Three ints, under code 3051. This is the same shape as N, o1 and w2.
     */
    @Override
    public void F1(IMediaController iMediaController, int value, int value2, int value3) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            parcel.writeInt(value2);
            parcel.writeInt(value3);
            h.transact(3051, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Controller and int only, under code 3046. Z2 (3040), a1 (3036) and k2 (3026) below send the
     * same layout.
     */
    @Override
    public void W0(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3046, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void Z2(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3040, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void a1(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3036, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A Bundle, then a long, under code 3008. The long is written after IMediaSession.b.b returns,
     * so it follows whatever that call put into the Parcel.
     */
    @Override
    public void g1(IMediaController iMediaController, int value, android.os.Bundle bundle, long longValue) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            IMediaSession.b.b(parcel, bundle);
            parcel.writeLong(longValue);
            h.transact(3008, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Last of the controller-and-int calls, under code 3026. Like every session method here, it
     * returns once the one-way transaction is handed to h, so the caller learns nothing about the
     * remote outcome.
     */
    @Override
    public void k2(IMediaController iMediaController, int value) throws android.os.RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(iMediaController);
            parcel.writeInt(value);
            h.transact(3026, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
