/*
 * Bundles several roles into one value type. A name plus a variant byte groups the static tag
 * constants. A parser turns a few bytes of a codec configuration record into a codec string. A
 * joiner uses the name as the separator, and a future callback logs a failed custom command. The
 * variant decides what toString prints: constructors set it to 13 for parsed tags, 14 for the
 * no-arg form and 15 for the copy and name-only forms.
 */
package unnamed;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class CodecTag implements FutureCallback {

    /**
     * Instances compare by identity because equals is not overridden; ENABLED_STATE,
     * DESTROYED_STATE and DISABLED_STATE share variant 7 and differ only by name.
     */
    public static final CodecTag ENABLED_STATE = new CodecTag("ENABLED", (byte) 7);

    public static final CodecTag DESTROYED_STATE = new CodecTag("DESTROYED", (byte) 7);

    /**
     * Groups the constants: names such as TINK and NO_PREFIX recur under different variants, so
     * the name alone does not identify a constant.
     */
    public final byte variant;
    public String name;

    public CodecTag(String name, byte variant) {
        this.variant = variant;
        this.name = name;
    }

    /**
     * Leaves name null; variant 14 makes toString print the default Object form.
     */
    public CodecTag() {
        this.variant = 14;
    }

    /**
     * Copies only the name of other; its variant is replaced by 15.
     */
    public CodecTag(CodecTag other) {
        this.variant = 15;
        this.name = other.name;
    }

    public CodecTag(String name) {
        this.variant = 15;
        Objects.requireNonNull(name);
        this.name = name;
    }

    /**
     * Skips two bytes, then reads two more. Profile is the top seven bits of the first byte, and
     * level joins that byte's low bit with the top five bits of the second. Example: bytes 0x10,
     * 0x30 give profile 8 and level (0 << 5) | 6 = 6, hence "dvhe.08.06". Returns null for any
     * profile other than 4, 5, 7, 8, 9 or 10, after the reader has already advanced four bytes.
     */
    public static CodecTag parse(ByteArrayReader reader) {
        reader.skipBytes(2);
        int profileSpaceAndTier = reader.readUnsignedByte();
        int profile = profileSpaceAndTier >> 1;
        int profileLevelAndConstraint = reader.readUnsignedByte();
        int level = ((profileSpaceAndTier & 1) << 5) | (profileLevelAndConstraint >> 3 & 31);
        String codecPrefix;
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            codecPrefix = "dvhe";
        } else if (profile == 9) {
            codecPrefix = "dvav";
        } else if (profile == 10) {
            codecPrefix = "dav1";
        } else {
            return null;
        }
        // Numbers below 10 get a leading zero so each field has at least two digits; profile 10
        // with level 12 gives "dav1.10.12".
        String codec =
                codecPrefix + (profile < 10 ? ".0" : ".") + profile + (level < 10 ? ".0" : ".") + level;
        return new CodecTag(codec, (byte) 13);
    }

    /**
     * Appends each element's text with name between neighbours, so an empty iterator adds nothing
     * and a single element adds no separator; a null element fails in toCharSequence.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(this.name);
                    ((Appendable) builder).append(toCharSequence(iterator.next()));
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException; the catch exists only because the
            // Appendable interface declares it.
            Errors.propagate(e);
        }
    }

    /**
     * Example: with name ", " and elements 1, "a", 2 the result is "1, a, 2".
     */
    public String join(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }

    public CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        // CharSequences pass through as they are, so no extra string is built; other objects use
        // their toString.
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * Logs under the MediaNtfMng tag with the command name and the throwable's message, and passes
     * the throwable along for its stack trace.
     */
    @Override // com.google.common.util.concurrent.FutureCallback
    public void onFailure(Throwable th) {
        CollectionArrays.warn("MediaNtfMng", "custom command " + this.name + " produced an error: " + th.getMessage(), th);
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public void onSuccess(Object obj) {
        // The result is only cast; a non-null value of another type raises ClassCastException, and
        // otherwise success has no effect.
        SessionResult sessionResult = (SessionResult) obj;
    }

    @Override
    public String toString() {
        // Variants 0 through 12 print the bare name; 13, 14 and 15 (the parsed, no-arg, and copied
        // or name-only tags) use Object's class-and-hash form.
        switch (this.variant) {
            default:
                return super.toString();
            case 0:
                return this.name;
            case 1:
                return this.name;
            case 2:
                return this.name;
            case 3:
                return this.name;
            case 4:
                return this.name;
            case 5:
                return this.name;
            case 6:
                return this.name;
            case 7:
                return this.name;
            case 8:
                return this.name;
            case 9:
                return this.name;
            case 10:
                return this.name;
            case 11:
                return this.name;
            case 12:
                return this.name;
        }
    }

    public static final CodecTag TINK_TAG = new CodecTag("TINK", (byte) 0);
    public static final CodecTag CRUNCHY_TAG = new CodecTag("CRUNCHY", (byte) 0);
    public static final CodecTag LEGACY_TAG = new CodecTag("LEGACY", (byte) 0);
    public static final CodecTag NO_PREFIX_TAG = new CodecTag("NO_PREFIX", (byte) 0);
    public static final CodecTag SHA1_TAG = new CodecTag("SHA1", (byte) 1);
    public static final CodecTag SHA224_TAG = new CodecTag("SHA224", (byte) 1);
    public static final CodecTag SHA256_TAG = new CodecTag("SHA256", (byte) 1);
    public static final CodecTag SHA384_TAG = new CodecTag("SHA384", (byte) 1);
    public static final CodecTag SHA512_TAG = new CodecTag("SHA512", (byte) 1);
    public static final CodecTag TINK_TAG_2 = new CodecTag("TINK", (byte) 2);
    public static final CodecTag CRUNCHY_TAG_2 = new CodecTag("CRUNCHY", (byte) 2);
    public static final CodecTag NO_PREFIX_TAG_2 = new CodecTag("NO_PREFIX", (byte) 2);
    public static final CodecTag TINK_TAG_3 = new CodecTag("TINK", (byte) 3);
    public static final CodecTag CRUNCHY_TAG_3 = new CodecTag("CRUNCHY", (byte) 3);
    public static final CodecTag NO_PREFIX_TAG_3 = new CodecTag("NO_PREFIX", (byte) 3);
    public static final CodecTag TINK_TAG_4 = new CodecTag("TINK", (byte) 4);
    public static final CodecTag CRUNCHY_TAG_4 = new CodecTag("CRUNCHY", (byte) 4);
    public static final CodecTag NO_PREFIX_TAG_4 = new CodecTag("NO_PREFIX", (byte) 4);
    public static final CodecTag TINK_TAG_5 = new CodecTag("TINK", (byte) 5);
    public static final CodecTag CRUNCHY_TAG_5 = new CodecTag("CRUNCHY", (byte) 5);
    public static final CodecTag NO_PREFIX_TAG_5 = new CodecTag("NO_PREFIX", (byte) 5);
    public static final CodecTag TINK_TAG_6 = new CodecTag("TINK", (byte) 6);
    public static final CodecTag CRUNCHY_TAG_6 = new CodecTag("CRUNCHY", (byte) 6);
    public static final CodecTag NO_PREFIX_TAG_6 = new CodecTag("NO_PREFIX", (byte) 6);
    public static final CodecTag DISABLED_STATE = new CodecTag("DISABLED", (byte) 7);
    public static final CodecTag TINK_TAG_8 = new CodecTag("TINK", (byte) 8);
    public static final CodecTag NO_PREFIX_TAG_8 = new CodecTag("NO_PREFIX", (byte) 8);
    public static final CodecTag ASSUME_AES_GCM = new CodecTag("ASSUME_AES_GCM", (byte) 9);
    public static final CodecTag ASSUME_XCHACHA20POLY1305 = new CodecTag("ASSUME_XCHACHA20POLY1305", (byte) 9);
    public static final CodecTag ASSUME_CHACHA20POLY1305 = new CodecTag("ASSUME_CHACHA20POLY1305", (byte) 9);
    public static final CodecTag ASSUME_AES_CTR_HMAC = new CodecTag("ASSUME_AES_CTR_HMAC", (byte) 9);
    public static final CodecTag ASSUME_AES_EAX = new CodecTag("ASSUME_AES_EAX", (byte) 9);
    public static final CodecTag ASSUME_AES_GCM_SIV = new CodecTag("ASSUME_AES_GCM_SIV", (byte) 9);
    public static final CodecTag TINK_TAG_10 = new CodecTag("TINK", (byte) 10);
    public static final CodecTag NO_PREFIX_TAG_10 = new CodecTag("NO_PREFIX", (byte) 10);
    public static final CodecTag TINK_TAG_11 = new CodecTag("TINK", (byte) 11);
    public static final CodecTag NO_PREFIX_TAG_11 = new CodecTag("NO_PREFIX", (byte) 11);
    public static final CodecTag TINK_TAG_12 = new CodecTag("TINK", (byte) 12);
    public static final CodecTag CRUNCHY_TAG_12 = new CodecTag("CRUNCHY", (byte) 12);
    public static final CodecTag NO_PREFIX_TAG_12 = new CodecTag("NO_PREFIX", (byte) 12);
}
