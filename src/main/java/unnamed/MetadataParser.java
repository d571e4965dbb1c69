/*
 * Parses an in-stream metadata payload of key='value'; entries into a media3 Metadata. The result
 * keeps the raw bytes plus any stream title and URL. The text is decoded as UTF-8 with an
 * ISO-8859-1 fallback. If neither decoding succeeds, only the raw bytes are kept.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MetadataParser extends EmbeddedMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks. The lazy groups stop at the first
     * "';". For example, "StreamTitle='Song';StreamUrl='u';" gives two matches.
     */
    public static final Pattern ENTRY_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    /**
     * CharsetDecoder keeps state between calls, so each decoder is reset after every use below.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final Metadata decodeMetadata(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer) {
        String title = null;
        String text;
        // Try UTF-8 first and fall back to ISO-8859-1, leaving both decoders and the buffer reset
        decode: {
            try {
                text = this.utf8Decoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException e) {
                this.utf8Decoder.reset();
                ((Buffer) byteBuffer).rewind();
                try {
                    text = this.latin1Decoder.decode(byteBuffer).toString();
                } catch (CharacterCodingException e1) {
                    text = null;
                } finally {
                    this.latin1Decoder.reset();
                    ((Buffer) byteBuffer).rewind();
                }
                break decode;
            } catch (Throwable e) {
                this.utf8Decoder.reset();
                ((Buffer) byteBuffer).rewind();
                throw e;
            }
            this.utf8Decoder.reset();
            ((Buffer) byteBuffer).rewind();
        }
        // The buffer was rewound above, so this copies every byte from 0 to the limit.
        byte[] data = new byte[byteBuffer.limit()];
        byteBuffer.get(data);
        if (text == null) {
            // Text that cannot be decoded still yields an entry carrying the raw bytes.
            return new Metadata(new StreamMetadataEntry(data, null, null));
        }
        Matcher matcher = ENTRY_PATTERN.matcher(text);
        String url = null;
        // Each search resumes where the previous match ended; text that fits no entry is skipped.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Lowercasing lets "StreamTitle" and "STREAMTITLE" both match. A repeated key
                // overwrites its earlier value.
                String lowerAscii = InteropUtils.toLowerAscii(key);
                switch (lowerAscii) {
                    case "streamurl":
                        url = value;
                        break;
                    case "streamtitle":
                        title = value;
                        break;
                }
            }
        }
        return new Metadata(new StreamMetadataEntry(data, title, url));
    }
}
