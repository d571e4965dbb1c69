/*
 * One class acts as a callback for many libraries: player commands, listener events, transport
 * encoding, ID3 frame filtering, decoder lookup, MP4 extractor creation, key serialisation and
 * string predicates. The byte mode set at construction changes behaviour only in accept, invoke
 * and test; the other methods ignore it. The static helpers build an exception message from a
 * prefix and values and then throw it, so they never return normally.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.session.MediaSessionStub;

import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.internal.KeySerializer$KeySerializationFunction;
import com.google.crypto.tink.internal.TinkBugException;

import io.reactivex.rxjava3.functions.Predicate;

import java.security.GeneralSecurityException;
import java.util.List;

public final class DispatchAdapter implements MediaCodecSelector, ListenerSet.Event, Consumer, Transformer, Id3Decoder.FramePredicate, ExtractorsFactory, TinkBugException.ThrowingSupplier, KeySerializer$KeySerializationFunction, Predicate {
    public final byte mode;

    public DispatchAdapter(byte mode) {
        this.mode = mode;
    }

    /**
     * Appends the three values in order and then c1 as a character, so passing ']' closes a
     * bracketed message instead of adding its numeric code.
     */
    public static void throwIllegalArgument(int c1, Object value1, Object value2, Object value3, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append((char) c1);

        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Unlike throwIllegalArgument, c1 is appended as a decimal number and comes before the values:
     * prefix "n=" with 5, "a" and "b" gives "n=5ab".
     */
    public static void throwIllegalStateWithValues(int c1, Object value1, Object value2, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(c1);
        sb.append(value1);
        sb.append(value2);

        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithCode(int total, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(total);

        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithObjects(Object value1, Object value2, Object value3, Object value4, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);

        throw new IllegalStateException(sb.toString());
    }

    /**
     * Appends to a builder the caller has already filled, so the prefix is whatever sb holds on
     * entry.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object value1, int total, Object value2) {
        sb.append(value1);
        sb.append(total);
        sb.append(value2);

        throw new IllegalStateException(sb.toString());
    }

    @Override
    public void accept(Object param) {
        // Modes 4 to 17 each map to one player command; any other mode, including those the other
        // methods use, stops the player.
        MediaPlayerState player = (MediaPlayerState) param;
        switch (mode) {
            case 4:
                player.mute();
                break;
            case 5:
                player.seekToNextMediaItem();
                break;
            case 6: {
                int ignored = MediaSessionStub.u;
                player.increaseDeviceVolume();
                break;
            }
            case 7:
                player.seekToPreviousMediaItem();
                break;
            case 8: {
                int ignored = MediaSessionStub.u;
                player.decreaseDeviceVolume();
                break;
            }
            case 9:
                player.unmute();
                break;
            case 10: {
                int ignored = MediaSessionStub.u;
                player.seekToDefaultPosition();
                break;
            }
            case 11:
                player.prepare();
                break;
            case 12:
                player.clearMediaItems();
                break;
            case 13:
                player.pause();
                break;
            case 14:
                player.seekBack();
                break;
            case 15:
                player.seekToPrevious();
                break;
            case 16:
                player.seekForward();
                break;
            case 17:
                player.seekToNext();
                break;
            default:
                player.stop();
                break;
        }
    }

    @Override
    public Object apply(Object param) {
        TransportPayload payload = (TransportPayload) param;
        // getClass() makes a null payload fail with NullPointerException before encoding.
        payload.getClass();
        return PayloadEncoding.encoder.encode(payload);
    }

    @Override
    public boolean evaluate(int annotation1, int arg1, int arg2, int arg3, int arg4) {
        // Accepts exactly two four-value id sequences; when annotation1 is 2 the fourth value is
        // not compared, so any value passes there.
        return arg1 == 67 && arg2 == 79 && arg3 == 77 && (arg4 == 77 || annotation1 == 2) || arg1 == 77 && arg2 == 76 && arg3 == 76 && (arg4 == 84 || annotation1 == 2);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil$DecoderQueryException {
        // Decoder lookup is delegated unchanged, and its checked exception propagates.
        return DecoderQueries.getDecoderInfos(mimeType, secure, tunneling);
    }

    @Override
    public SerializedKey serializeKey(CryptoKey param) {
        // Returns the wrapper's own serialization after passing it to checkAccess with the default
        // template; a param that is not a SerializedKeyWrapper throws ClassCastException.
        SerializedKey serialization = ((SerializedKeyWrapper) param).serialization;
        SerializedKeyWrapper.checkAccess(serialization, KeyTemplateDefaults.DEFAULT);
        return serialization;
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Each call builds a fresh registry holding one entry that pairs SerializedKeyWrapper with
        // a mode-26 adapter. serializeKey does not read mode, so mode 26 matters only to accept,
        // invoke and test.
        com.google.crypto.tink.internal.a_2 registry = new com.google.crypto.tink.internal.a_2();
        Class<SerializedKeyWrapper> keyManagerClass = SerializedKeyWrapper.class;
        DispatchAdapter keyManagerLambdaInterface = new DispatchAdapter((byte) 26);
        registry.b(new RegistrationEntry(keyManagerClass, keyManagerLambdaInterface));

        return registry;
    }

    @Override
    public void invoke(Object param) {
        switch (mode) {
            case 1:
                // Mode 1 reports playback state 1; every other mode reports volume 0.0.
                Player.Listener playerStateListener = (Player.Listener) param;
                playerStateListener.onPlaybackStateChanged(1);
                break;
            default:
                ((Player.Listener) param).onVolumeChanged(0.0F);
                break;
        }
    }

    @Override
    public boolean test(Object param) {
        // Mode 28 accepts only non-empty strings, and every other mode accepts only the empty
        // string. A non-String throws ClassCastException. A null throws in mode 28, while the
        // other check returns false.
        if (mode != 28) {
            return "".equals((String) param);
        } else {
            return !((String) param).isEmpty();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new one-element array on each call, holding an Mp4Extractor built with
        // SubtitleParser.Factory.a and flags 16.
        Extractor[] extractors = new Extractor[1];
        Extractor mp4Extractor = new Mp4Extractor(SubtitleParser.Factory.a, 16);
        extractors[0] = mp4Extractor;
        return extractors;
    }
}
