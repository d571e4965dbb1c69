/*
 * A single handler type serves several unrelated callback interfaces. It picks metadata decoders
 * by MIME type, maps key events to text-editing commands, answers temporal queries, logs WebView
 * startup timing and leaves pooled objects untouched on reset. The kind byte set at construction
 * is consulted only by queryFrom; every other method behaves the same for all instances.
 * supportsFormat and createDecoder must list the same five MIME types, because a type accepted by
 * the first but missing from the second gets a reported error and a null decoder.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpResult;

import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.gms.stats.zzd;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;

import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class MultiFormatHandler implements Internal$EnumLiteMap, FactoryPools$Resetter, androidx.datastore.preferences.protobuf.Internal$EnumLiteMap, KeyMapping, MetadataDecoderFactory, WebViewOutcomeReceiver, TemporalQuery, VideoCompositorSettings, zzd {
    // Selects which behaviour a shared instance provides
    public final byte kind;

    public MultiFormatHandler(byte kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataDecoderFactory
    public boolean supportsFormat(Format2 format2) {
        // A null sampleMimeType matches none of the constants, because equals is called on each
        // literal, so the method returns false.
        String str = format2.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    /**
     * Does nothing to the pooled object.
     */
    @Override // com.bumptech.glide.util.pool.FactoryPools$Resetter
    public void reset(Object obj) {
    }

    @Override // org.threeten.bp.temporal.TemporalQuery
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        // Kind 11 passes this same handler into temporalAccessor.query and casts the answer to
        // ZoneId; every other kind returns YearMonth.from.
        switch (this.kind) {
            case 11:
                return (ZoneId) temporalAccessor.query(this);
            default:
                return YearMonth.from(temporalAccessor);
        }
    }

    public void logStartupResult(Object obj) {
        String str;
        Number totalTimeInUiThreadMillis = ((WebViewStartUpResult) obj).getTotalTimeInUiThreadMillis();
        StringBuilder sb = new StringBuilder();
        // For 42 the message reads UI thread time: 42 ms; when the result gives null it reads not
        // reported.
        if (totalTimeInUiThreadMillis != null) {
            str = totalTimeInUiThreadMillis.longValue() + " ms";
        } else {
            str = "not reported";
        }
        sb.append("Paywalls V2 WebView startup complete (UI thread time: " + str + ").");
        Log.d("[Purchases]", sb.toString());
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataDecoderFactory
    public EmbeddedMetadataDecoder createDecoder(Format2 format2) {
        String str = format2.sampleMimeType;
        // A null MIME type skips the switch, since switching on a null String would throw, and
        // falls through to the error report.
        if (str != null) {
            switch (str) {
                case "application/id3":
                    return new Id3Decoder();
                case "application/x-emsg":
                    return new EmsgDecoder();
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new AitDecoder();
            }
        }
        // Reached for any type outside the five cases; after the report, the caller receives null.
        ErrorReporter3.report(StringHelpers.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    @Override // androidx.compose.foundation.text.KeyMapping
    public KeyCommand n(KeyEvent event) {
        long code;
        KeyCommand mapKeyEvent = null;
        int metaState = EmptyArrays.metaStateOf(event);
        // Shift with Left, Right, Home or End selects text. This branch is checked first, so if
        // both meta comparisons could match, the selection commands win; for example, Shift plus
        // KEY_LEFT gives SELECT_LINE_LEFT.
        if (metaState == KeyConstants.shiftMask) {
            code = KeyCodes.toLongCode(event.getKeyCode());
            if (KeyMasks.matches(code, KeyMasks.KEY_LEFT)) {
                mapKeyEvent = KeyCommand.SELECT_LINE_LEFT;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_RIGHT)) {
                mapKeyEvent = KeyCommand.SELECT_LINE_RIGHT;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_HOME)) {
                mapKeyEvent = KeyCommand.SELECT_HOME;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_END)) {
                mapKeyEvent = KeyCommand.SELECT_END;
            }
        } else if (metaState == (KeyConstants.useAltMeta ? 1 : 0)) {
            code = KeyCodes.toLongCode(event.getKeyCode());
            if (KeyMasks.matches(code, KeyMasks.KEY_LEFT)) {
                mapKeyEvent = KeyCommand.LINE_LEFT;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_RIGHT)) {
                mapKeyEvent = KeyCommand.LINE_RIGHT;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_HOME)) {
                mapKeyEvent = KeyCommand.HOME;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_END)) {
                mapKeyEvent = KeyCommand.END;
            } else if (KeyMasks.matches(code, KeyMasks.KEY_DELETE_LINE)) {
                mapKeyEvent = KeyCommand.DELETE_FROM_LINE_START;
            }
        }
        // Any other meta state or key leaves mapKeyEvent null and defers to
        // DefaultKeyMapping.instance.
        if (mapKeyEvent != null) {
            return mapKeyEvent;
        }
        return DefaultKeyMapping.instance.n(event);
    }
}
