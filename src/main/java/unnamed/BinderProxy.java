/*
 * Wraps a remote IBinder with helpers that build request Parcels and send them as Binder
 * transactions. A request from obtainRequest or obtainWithDescriptor starts with the interface
 * descriptor as its token and is then handed to a transact helper. Every transact helper recycles
 * the request, so callers must not reuse it after sending. Synchronous helpers pass flag 0 and
 * read any exception the remote side wrote into the reply; they either return the reply for the
 * caller to read and recycle, or recycle it themselves. One-way helpers pass flag 1 and have no
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
   public final byte kind;
   public final IBinder remote;
   public final String descriptor;

   /**
    * Throws the given throwable unchanged. The cast to T is unchecked and erased, so checked
    * exceptions such as RemoteException escape methods that do not declare them. Callers write
    * throw rethrow(...) only so the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public BinderProxy(IBinder remote, String descriptor, byte kind) {
      this.kind = kind;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   /**
    * Writing the descriptor first as the interface token lets the receiving side check that the
    * request is meant for this interface.
    */
   public Parcel obtainRequest() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   @Override
   public final IBinder asBinder() {
      byte kind = this.kind;
      return this.remote;
   }

   public Parcel obtainWithDescriptor() {
      byte kind = this.kind;
      String descriptor = this.descriptor;
      // Every branch builds the same Parcel, so the result does not depend on kind.
      switch (kind) {
         case 1: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(descriptor);
            return request;
         }
         case 2: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(descriptor);
            return request;
         }
         case 3: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(descriptor);
            return request;
         }
         default: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(descriptor);
            return request;
         }
      }
   }

   /**
    * The caller owns the returned reply and must recycle it. On a RuntimeException, including one
    * rebuilt by readException from the remote side, the reply is recycled before the exception is
    * rethrown.
    */
   public Parcel transactReply(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }

   public Parcel transactAndRead(Parcel request, int code) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }

         return reply;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Parcel transactAndReadException(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }

   /**
    * All three branches make the same synchronous call. Both Parcels are recycled in finally, so
    * nothing from the reply can be read afterwards.
    */
   public void transactByKind(Parcel request, int code) {
      try {
         byte kind = this.kind;
         IBinder remote = this.remote;
         switch (kind) {
            case 1: {
               Parcel reply = Parcel.obtain();

               try {
                  remote.transact(code, request, reply, 0);
                  reply.readException();
               } finally {
                  request.recycle();
                  reply.recycle();
               }

               return;
            }
            case 3: {
               Parcel reply = Parcel.obtain();

               try {
                  remote.transact(code, request, reply, 0);
                  reply.readException();
               } finally {
                  request.recycle();
                  reply.recycle();
               }

               return;
            }
            default: {
               Parcel reply = Parcel.obtain();

               try {
                  remote.transact(code, request, reply, 0);
                  reply.readException();
               } finally {
                  request.recycle();
                  reply.recycle();
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void transactOneWay(Parcel request) throws RemoteException {
      try {
         IBinder remote = this.remote;
         // Code 2 is fixed here. Flag 1 marks the call one-way, so it returns without waiting and
         // no reply Parcel is used.
         remote.transact(2, request, (Parcel)null, 1);
      } finally {
         request.recycle();
      }

   }

   public void transactVoid(Parcel request, int code) {
      try {
         this.remote.transact(code, request, (Parcel)null, 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      } finally {
         request.recycle();
      }

   }

   public void transactVoidAndRead(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } finally {
         request.recycle();
         reply.recycle();
      }

   }

   public void transactVoidNoReply(Parcel request, int code) {
      try {
         this.remote.transact(code, request, (Parcel)null, 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      } finally {
         request.recycle();
      }

   }

   public Parcel transactForResult(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }
}
