/*
 * Encodes an EAN-8 barcode as a 67-element module array, where true marks a bar. A 7-digit input
 * gets its check digit computed and added. An 8-digit input must already pass the checksum. The
 * digits are then laid out between start, middle and end guard patterns taken from EanTables.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collection;
import java.util.Collections;

public final class Ean8Writer extends OneDimensionalWriter {
    @Override // unnamed.OneDimensionalWriter
    public final Collection supportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_8);
    }

    @Override // unnamed.OneDimensionalWriter
    public final boolean[] encode(String str) {
        int length = str.length();
        // Seven digits means the check digit is missing. Eight digits must validate. Any other
        // length is reported through ErrorReporter3.fail and yields null.
        if (length != 7) {
            if (length == 8) {
                try {
                    if (!EanTables.checkChecksum(str)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (FormatException unused) {
                    ErrorReporter3.fail("Illegal contents");
                    return null;
                }
            } else {
                ErrorReporter3.fail("Requested contents should be 7 or 8 digits long, but got ".concat(String.valueOf(length)));
                return null;
            }
        } else {
            try {
                // Combines the computed check digit with the seven input digits to form the full
                // 8-digit string that the loops below read.
                str = MessageFormatter.append(EanTables.computeChecksum(str), str);
            } catch (FormatException e) {
                throw new IllegalArgumentException(e);
            }
        }
        PatternAppender.checkNumeric(str);
        // 67 modules is 3 (start guard) + 4×7 (left digits) + 5 (middle guard) + 4×7 (right
        // digits) + 3 (end guard).
        boolean[] result = new boolean[67];
        int b = PatternAppender.appendPattern(result, 0, EanTables.guardPattern, true);
        // Digits 0 to 3 use patterns that start with a space (false). Each call returns its width,
        // which advances the write offset.
        for (int i = 0; i <= 3; i++) {
            b += PatternAppender.appendPattern(result, b, EanTables.digitPatterns[Character.digit(str.charAt(i), 10)], false);
        }
        // The middle pattern's width is added to b, so b2 is where the right half starts.
        int b2 = PatternAppender.appendPattern(result, b, EanTables.middlePattern, false) + b;
        // Digits 4 to 7 reuse the same digit patterns but start with a bar (true).
        for (int i2 = 4; i2 <= 7; i2++) {
            b2 += PatternAppender.appendPattern(result, b2, EanTables.digitPatterns[Character.digit(str.charAt(i2), 10)], true);
        }
        PatternAppender.appendPattern(result, b2, EanTables.guardPattern, true);
        return result;
    }
}
