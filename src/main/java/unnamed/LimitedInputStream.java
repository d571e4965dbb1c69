/*
 * Wraps an InputStream and passes reads, skips and close straight through. It replaces available()
 * with a count that changes only at end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public final InputStream wrapped;
   public int available;

   public LimitedInputStream(InputStream wrapped) {
      this.wrapped = wrapped;
      // 1073741824 is 2^30, a large value that still fits in an int.
      this.available = 1073741824;
   }

   // reports a large count until the wrapped stream hits its end
   @Override
   public final int available() {
      return this.available;
   }

   @Override
   public final void close() throws IOException {
      this.wrapped.close();
   }

   @Override
   public final int read() throws IOException {
      int result = this.wrapped.read();
      if (result == -1) {
         // Once any read returns -1, available stays 0, because nothing resets it. A zero-length
         // read returns 0 rather than -1, so it leaves the count alone.
         this.available = 0;
      }
      return result;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int count = this.wrapped.read(buffer);
      if (count == -1) {
         this.available = 0;
      }
      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = this.wrapped.read(buffer, offset, length);
      if (count == -1) {
         this.available = 0;
      }
      return count;
   }

   @Override
   public final long skip(long count) throws IOException {
      // skip never updates available, even when it reaches the end.
      return this.wrapped.skip(count);
   }
}
