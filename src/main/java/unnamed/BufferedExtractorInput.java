/*
 * Wraps a DataReader as an extractor input that can peek ahead before reading. Bytes peeked
 * through h, j and b are kept in buffer, which starts at the current read position; bufferPosition
 * is the peek offset inside it and bufferLimit is the count of buffered bytes. Reads and skips
 * (read, d, g, a) first use up buffered bytes through discardConsumedBytes, which also resets the
 * peek offset to zero, and then fall back to the reader. Every fetch from the reader goes through
 * readFromDataReader, which checks for thread interruption and turns end of input into -1 or an
 * error.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.ExtractorInput;

import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
   public final DataReader dataReader;
   public final long length;
   /**
    * Absolute offset of buffer[0], which is the next byte a read returns; it grows only by bytes
    * read or skipped, never by peeks.
    */
   public long position;
   public byte[] buffer;
   /**
    * Peek offset within buffer; e() adds it to position to give the absolute peek position.
    */
   public int bufferPosition;
   /**
    * Number of valid bytes in buffer from index 0; bytes past bufferPosition were peeked but not
    * yet read.
    */
   public int bufferLimit;
   /**
    * Throwaway target for skips that must pull bytes from the reader; its 4096 length caps each
    * such read.
    */
   public final byte[] scratchBuffer;

   public BufferedExtractorInput(DataReader dataReader, long position, long length) {
      this.dataReader = dataReader;
      this.position = position;
      this.length = length;
      // Starts at 64 KiB; ensureBufferCapacity grows it and discardConsumedBytes may shrink it
      // back.
      this.buffer = new byte[65536];
      this.scratchBuffer = new byte[4096];
   }

   @Override
   public long getLength() {
      return this.length;
   }

   @Override
   public long e() {
      return this.position + this.bufferPosition;
   }

   @Override
   public long getPosition() {
      return this.position;
   }

   @Override
   public int g(int length) {
      // Buffered bytes are skipped first, and only when none are buffered does it read up to 4096
      // bytes into scratch, so one call may skip fewer than length bytes; with 100 buffered and
      // length 500 it skips 100 and never touches the reader.
      int bytesRead = Math.min(this.bufferLimit, length);
      this.discardConsumedBytes(bytesRead);
      if (bytesRead == 0) {
         bytesRead = this.readFromDataReader(this.scratchBuffer, 0, Math.min(length, this.scratchBuffer.length), 0, true);
      }

      if (bytesRead != -1) {
         this.position += bytesRead;
      }

      return bytesRead;
   }

   @Override
   public boolean a(int length, boolean allowEndOfInput) {
      // Buffered bytes count toward the total first, then the loop pulls the rest from the reader.
      int totalBytesRead = Math.min(this.bufferLimit, length);
      this.discardConsumedBytes(totalBytesRead);

      while(totalBytesRead < length && totalBytesRead != -1) {
         // The negative offset cancels bytesAlreadyRead inside readFromDataReader, so each chunk
         // lands at scratch index 0 and is at most 4096 bytes; for length 10000 with nothing
         // buffered, full reads bring the total to 4096, 8192, then 10000.
         int maxBytesRead = Math.min(length, totalBytesRead + this.scratchBuffer.length);
         totalBytesRead = this.readFromDataReader(this.scratchBuffer, -totalBytesRead, maxBytesRead, totalBytesRead, allowEndOfInput);
      }

      if (totalBytesRead != -1) {
         this.position += totalBytesRead;
      }

      return totalBytesRead != -1;
   }

   @Override
   public void i(int length) {
      this.a(length, false);
   }

   @Override
   public void f(int length) {
      this.j(length, false);
   }

   @Override
   public int h(byte[] target, int offset, int length) {
      // Space for length more bytes past the peek offset is reserved before any reader call writes
      // at bufferPosition.
      this.ensureBufferCapacity(length);
      int bytesRead;
      // Bytes already buffered beyond the peek offset are returned without touching the reader;
      // only an empty stretch triggers a single reader call, so the count may be below length.
      if (this.bufferLimit - this.bufferPosition == 0) {
         bytesRead = this.readFromDataReader(this.buffer, this.bufferPosition, length, 0, true);
         if (bytesRead == -1) {
            return -1;
         }

         this.bufferLimit += bytesRead;
      } else {
         bytesRead = Math.min(length, this.bufferLimit - this.bufferPosition);
      }

      System.arraycopy(this.buffer, this.bufferPosition, target, offset, bytesRead);
      this.bufferPosition += bytesRead;
      return bytesRead;
   }

   @Override
   public boolean j(int length, boolean allowEndOfInput) {
      this.ensureBufferCapacity(length);

      // Starts from the bytes already buffered past the peek offset and reads more until at least
      // length are available, rebuilding bufferLimit from the peek offset on each pass.
      int bytesRead = this.bufferLimit - this.bufferPosition;
      while(bytesRead < length) {
         bytesRead = this.readFromDataReader(this.buffer, this.bufferPosition, length, bytesRead, allowEndOfInput);
         if (bytesRead == -1) {
            return false;
         }

         this.bufferLimit = this.bufferPosition + bytesRead;
      }

      // The peek offset moves only after the bytes exist, so a false return leaves bufferPosition
      // unchanged.
      this.bufferPosition += length;
      return true;
   }

   @Override
   public void k(byte[] target, int offset, int length) {
      this.b(target, offset, length, false);
   }

   @Override
   public void readFully(byte[] target, int offset, int length) {
      this.d(target, offset, length, false);
   }

   @Override
   public boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) {
      int bytesRead;
      // Buffered bytes are copied from index 0 because buffer starts at the read position, then
      // dropped; the loop reads the remainder straight into target after them.
      if (this.bufferLimit == 0) {
         bytesRead = 0;
      } else {
         bytesRead = Math.min(this.bufferLimit, length);
         System.arraycopy(this.buffer, 0, target, offset, bytesRead);
         this.discardConsumedBytes(bytesRead);
      }

      while(bytesRead < length && bytesRead != -1) {
         bytesRead = this.readFromDataReader(target, offset, length, bytesRead, allowEndOfInput);
      }

      if (bytesRead != -1) {
         this.position += bytesRead;
      }

      return bytesRead != -1;
   }

   @Override
   public boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
      if (!this.j(length, allowEndOfInput)) {
         return false;
      } else {
         // Once j succeeds, the requested bytes end at the new peek offset, so they are copied
         // from bufferPosition - length.
         System.arraycopy(this.buffer, this.bufferPosition - length, target, offset, length);
         return true;
      }
   }

   @Override
   public void c() {
      // Rewinds peeking to the read position; buffered bytes stay for later reads and peeks.
      this.bufferPosition = 0;
   }

   @Override
   public int read(byte[] target, int offset, int length) {
      int bytesRead;
      if (this.bufferLimit == 0) {
         bytesRead = 0;
      } else {
         bytesRead = Math.min(this.bufferLimit, length);
         System.arraycopy(this.buffer, 0, target, offset, bytesRead);
         this.discardConsumedBytes(bytesRead);
      }

      // Like h, it makes at most one reader call, and only when nothing was buffered.
      if (bytesRead == 0) {
         bytesRead = this.readFromDataReader(target, offset, length, 0, true);
      }

      if (bytesRead != -1) {
         this.position += bytesRead;
      }

      return bytesRead;
   }

   public void ensureBufferCapacity(int readLength) {
      int requiredLength = this.bufferPosition + readLength;
      // Grows only when the peek offset plus the request exceeds the array; the new size aims at
      // double the array, bounded between required+65536 and required+524288, and the contents are
      // kept.
      if (requiredLength > this.buffer.length) {
         int newLength = BundleUtils.clamp(this.buffer.length * 2, requiredLength + 65536, requiredLength + 524288);
         this.buffer = Arrays.copyOf(this.buffer, newLength);
      }
   }

   public int readFromDataReader(byte[] buffer, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
      try {
         // Interruption is checked before every reader call, and Thread.interrupted() clears the
         // flag.
         if (Thread.interrupted()) {
            throw new InterruptedIOException();
         } else {
            // Writing resumes after bytesAlreadyRead, and the returned value is the running total,
            // not this call's count.
            int bytesRead = this.dataReader.read(buffer, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
               // -1 is returned only when the reader ends before any byte of this request arrived
               // and the caller allows end of input; any other end goes to
               // Errors.onUnexpectedEnd().
               if (bytesAlreadyRead == 0 && allowEndOfInput) {
                  return -1;
               }
               Errors.onUnexpectedEnd();
               return 0;
            }
            return bytesAlreadyRead + bytesRead;
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the reader escape unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   public void discardConsumedBytes(int bytesConsumed) {
      // Drops the first bytesConsumed bytes and slides the rest to index 0, so buffer again starts
      // at the read position and the peek offset is back at 0.
      this.bufferLimit -= bytesConsumed;
      this.bufferPosition = 0;
      byte[] newBuffer = this.buffer;
      // Reallocates smaller when more than 512 KiB would sit unused; a 655360-byte buffer left
      // holding 1000 bytes becomes a 66536-byte one.
      if (this.bufferLimit < this.buffer.length - 524288) {
         newBuffer = new byte[65536 + this.bufferLimit];
      }

      System.arraycopy(this.buffer, bytesConsumed, newBuffer, 0, this.bufferLimit);
      this.buffer = newBuffer;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs once, when the class loads, and registers the media3.extractor module name.
      ModuleRegistry.register("media3.extractor");
   }
}
