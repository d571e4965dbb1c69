/*
 * Glide decoder that turns a ByteBuffer of image bytes into a Resource. It wraps the buffer in a
 * ByteBufferImageReader and hands it to the shared Downsampler, together with the requested sizes
 * and options.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferBitmapDecoder implements ResourceDecoder {

    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean a(Object obj, DecodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // getClass() throws NullPointerException if downsampler is null; otherwise the result is
        // true whatever the buffer holds.
        this.downsampler.getClass();
        return true;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource b(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer2 = (ByteBuffer) obj;
        AtomicReference atomicReference = ByteBufferUtil.bufferRef;
        // i, i2 and options go to the downsampler unchanged, with a new reader wrapping this
        // buffer.
        return this.downsampler.c(new ByteBufferImageReader(byteBuffer2), i, i2, options, Downsampler.i);
    }
}
