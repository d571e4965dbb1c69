/*
 * Encodes UPC-A by prefixing "0" and handing the result to the encoder as EAN-13, since a UPC-A
 * code equals an EAN-13 code with a leading zero. For example, "12345678901" becomes
 * "012345678901". Any other format goes to ErrorReporter3.report, after which null is returned.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;

import java.util.EnumMap;

public final class UpcAWriter implements Writer {
    public final UpcAEncoder encoder = new UpcAEncoder();

    @Override // com.google.zxing.Writer
    public final BarcodeMatrix a(String str, BarcodeFormat barcodeFormat, int i, int i2, EnumMap enumMap) {
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return this.encoder.a("0".concat(String.valueOf(str)), BarcodeFormat.EAN_13, i, i2, enumMap);
        }
        ErrorReporter3.report("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
        return null;
    }
}
