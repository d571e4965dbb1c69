/*
 * Supplies characters to the kotlinx.serialization JSON reader by decoding an InputStream as UTF-8
 * and passing each read call straight through.
 */
package unnamed;

import java.io.InputStream;

import kotlin.text.Charsets;

import kotlinx.serialization.json.internal.InternalJsonReader;

public final class StreamJsonReader implements InternalJsonReader {
    public final StreamCharDecoder reader;

    public StreamJsonReader(InputStream inputStream) {
        this.reader = new StreamCharDecoder(inputStream, Charsets.UTF_8);
    }

    @Override
    public final int read(char[] cArr, int i, int i2) {
        return this.reader.read(cArr, i, i2);
    }
}
