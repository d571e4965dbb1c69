/*
 * Wraps a growable byte array and tracks its logical size apart from its capacity. current returns
 * a copy cut to that size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends Cursor2 {
    public byte[] bytes;
    public int size;

    public ByteArrayBuffer(byte[] bArr) {
        bArr.getClass();
        this.bytes = bArr;
        this.size = bArr.length;
        setPosition(10);
    }

    @Override // unnamed.Cursor2
    public final void setPosition(int i) {
        byte[] bArr = this.bytes;
        // Grows only when the requested index exceeds capacity, and then to at least double the
        // old length. For example, length 4 with a request of 10 gives 10, and a request of 6
        // gives 8.
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.bytes = Arrays.copyOf(bArr, i);
        }
    }

    @Override // unnamed.Cursor2
    public final Object current() {
        return Arrays.copyOf(this.bytes, this.size);
    }

    @Override // unnamed.Cursor2
    public final int getPosition() {
        return this.size;
    }
}
