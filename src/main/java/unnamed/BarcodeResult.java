/*
 * Holds a decoded barcode's text, which toString returns. Of all the constructor arguments, only
 * the text is kept.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public final class BarcodeResult {
    private Map<ResultMetadataType, Object> resultMetadata;
    public final String text;

    public BarcodeResult(String text, byte[] rawBytes, ZeroSizeShape[] resultPoints, BarcodeFormat format) {
        // Timestamps the result with the current time in milliseconds.
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public BarcodeResult(String text, byte[] rawBytes, int numBits, ZeroSizeShape[] resultPoints, BarcodeFormat format,
                              long timestamp) {
        this.text = text;
        this.resultMetadata = null;
    }

    public BarcodeResult(String text, byte[] rawBytes, ZeroSizeShape[] resultPoints,
                              BarcodeFormat format, long timestamp) {
        // Derives the bit count as 8 per raw byte, so 12 bytes give 96. A null rawBytes gives 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format,
                timestamp);
    }

    /**
     * Returns null, because this private map is only ever set to null, in the constructor.
     */
    public final Map getResultMetadata() {
        return this.resultMetadata;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
