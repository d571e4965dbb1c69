/*
 * Wraps a stream and, after mark, limits reads and skips to readLimit bytes. clampToLimit shrinks
 * each request to the remaining count or returns -1 when none is left. consume subtracts what was
 * actually transferred. reset removes the limit, so each limit lasts from mark until the next
 * reset.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream2 extends FilterInputStream {

   // Integer.MIN_VALUE means that no limit is set
   public int limit = Integer.MIN_VALUE;

   public LimitedInputStream2(InputStream stream) {
      super(stream);
   }

   public final long clampToLimit(long requested) {
      // With a limit of 3, a request for 10 becomes 3. A limit of 0 yields -1, which read and skip
      // treat as exhausted.
      int remaining = this.limit;
      if(remaining == 0) {
         requested = -1L;
      } else {
         if(remaining != Integer.MIN_VALUE && requested > (long)remaining) {
            requested = (long)remaining;
         }

      }
      return requested;
   }

   public final int available() throws IOException {
      int remaining = this.limit;
      if(remaining == Integer.MIN_VALUE) {
         remaining = super.available();
      } else {
         // With a limit set, available never reports more than the bytes still allowed.
         remaining = Math.min(remaining, super.available());
      }

      return remaining;
   }

   public final void consume(long count) {
      int remaining = this.limit;
      if(remaining != Integer.MIN_VALUE) {
         // A count of -1, the end-of-stream result of a read, leaves the limit unchanged.
         if(count != -1L) {
            this.limit = (int)((long)remaining - count);
         }
      }
   }

   public final synchronized void mark(int readLimit) {
      super.mark(readLimit);
      // The limit is set after marking, so counting starts at the marked position.
      this.limit = readLimit;
   }

   public final int read() throws IOException {
      long allowed = this.clampToLimit(1L);
      int result;
      if(allowed == -1L) {
         result = -1;
      } else {
         result = super.read();
         this.consume(1L);
      }

      return result;
   }

   public final int read(byte[] buffer, int offset, int length) throws IOException {
      long allowed = (long)length;
      allowed = this.clampToLimit(allowed);
      int count;
      // length is an int, so the clamped value fits back into an int.
      if((int)allowed == -1) {
         count = -1;
      } else {
         count = super.read(buffer, offset, (int)allowed);
         this.consume(count);
      }

      return count;
   }

   public final synchronized void reset() throws IOException {
      super.reset();
      this.limit = Integer.MIN_VALUE;
   }

   public final long skip(long count) throws IOException {
      long allowed = this.clampToLimit(count);
      long skipped;
      // An exhausted limit makes skip return 0, while the read methods return -1.
      if(allowed == -1L) {
         skipped = 0L;
      } else {
         skipped = super.skip(allowed);
         this.consume(skipped);
      }

      return skipped;
   }
}
