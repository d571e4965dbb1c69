/*
 * Passes reads through to a wrapped source while counting bytes. It fails with an IOException when
 * the stream ends short of expectedLength or goes past it. With enforceLength set, each read is
 * capped to the bytes still owed, and reaching exactly that length returns -1 without asking the
 * wrapped source.
 */
package unnamed;

import java.io.IOException;

import okio.Source;

public final class FixedLengthSource extends DelegatingSource {
   public long bytesRead;
   public final boolean enforceLength;
   public final long expectedLength;

   public FixedLengthSource(Source source, long expectedLength, boolean enforceLength) {
      super(java.util.Objects.requireNonNull(source));
      this.expectedLength = expectedLength;
      this.enforceLength = enforceLength;
   }

   @Override
   public final long read(SourceBuffer sink, long byteCount) {
      try {
         sink.getClass();
         long alreadyRead = this.bytesRead;
         long expectedLength = this.expectedLength;
         // Once past the limit, later reads ask for zero bytes, so the overrun check below throws
         // again.
         if (alreadyRead > expectedLength) {
            byteCount = 0L;
         } else if (enforceLength) {
            long remaining = expectedLength - alreadyRead;
            if (remaining == 0L) {
               return -1L;
            }
            byteCount = Math.min(byteCount, remaining);
         }
         long read = super.read(sink, byteCount);
         if (read != -1L) {
            this.bytesRead += read;
         }
         long total = this.bytesRead;
         if (total < expectedLength && read == -1L || total > expectedLength) {
            if (read > 0L && total > expectedLength) {
               // Trim the sink back to the expected length before failing
               long keep = sink.size - (total - expectedLength);
               SourceBuffer excess = new SourceBuffer();
               excess.writeAll(sink);
               sink.write(excess, keep);
               excess.clear();
            }
            throw new IOException("expected " + expectedLength + " bytes but got " + this.bytesRead);
         }
         return read;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
