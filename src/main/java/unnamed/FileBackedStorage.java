/*
 * Implements StorageBackend positional I/O over a RandomAccessFile. Every method is synchronized
 * on the instance, so a seek and the read or write after it cannot be split by another thread
 * moving the shared file pointer. IOExceptions from every method except length are rethrown
 * unchanged without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileBackedStorage extends StorageBackend {
    public final RandomAccessFile file;

    public FileBackedStorage(boolean z, RandomAccessFile randomAccessFile) {
        super(z);
        randomAccessFile.getClass();
        this.file = randomAccessFile;
    }

    @Override
    public final synchronized void close() {
        try {
            this.file.close();
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final synchronized void sync2() {
        try {
            // Forces data written through this descriptor out to the storage device.
            this.file.getFD().sync();
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final synchronized int read(long j, byte[] bArr, int i, int i2) {
        try {
            bArr.getClass();
            this.file.seek(j);
            int i3 = 0;
            // Loops because one read may return fewer bytes than asked: asking for 100 with 30
            // left before end of file returns 30, and -1 comes back only when end of file comes
            // before any byte.
            while (i3 < i2) {
                int read = this.file.read(bArr, i + i3, i2 - i3);
                if (read != -1) {
                    i3 += read;
                } else if (i3 == 0) {
                    return -1;
                } else {
                    break;
                }
            }
            return i3;
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final synchronized long length() throws IOException {
        return this.file.length();
    }

    @Override
    public final synchronized void write(long j, byte[] bArr, int i, int i2) {
        try {
            bArr.getClass();
            this.file.seek(j);
            this.file.write(bArr, i, i2);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
