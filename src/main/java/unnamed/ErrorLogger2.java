/*
 * Implements many single-method interfaces in one class, with the byte kind set at construction
 * choosing the branch in methods that switch on it. Static helpers build a message by appending
 * values to a text and throw IllegalStateException, IllegalArgumentException, AssertionError or
 * KotlinReflectionInternalError. Other roles are fixed: apply turns a session event into UTF-8
 * JSON bytes and logs its type, test keeps schedule episodes that start after the current time, e
 * builds a VersionPublisher around a lazily created shared InfoRegistry, and a supplies a FLAC or
 * MIDI extractor constructor.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.session.DefaultMediaNotificationProvider;

import coil.EventListener;

import com.global.core.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.time.TimeProxy;
import com.google.android.datatransport.Transformer;
import com.google.common.base.Supplier;
import com.google.firebase.components.ComponentFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import java8.util.function.Predicate;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.text.Charsets;

public final class ErrorLogger2 implements ListenerSet.Event,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, HlsPlaylistTracker.Factory,
        DefaultMediaNotificationProvider.NotificationIdProvider,
        ComponentFactory, DrmSessionManager.DrmSessionReference, Predicate,
        Transformer, EventListener.Factory {

    /**
     * Constructors that take a kind store it as given; the two without one fix it at 7 and 4.
     */
    public final byte kind;

    public ErrorLogger2(byte kind) {
        this.kind = kind;
    }

    public ErrorLogger2(byte kind, Object argument) {
        this.kind = kind;
    }

    public ErrorLogger2(AnalyticsListener.EventTime eventTime, long value, byte kind) {
        this.kind = kind;
    }

    public ErrorLogger2(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.f source,
            MediaLoadDetails loadDetails, int count) {
        this.kind = 7;
    }

    public ErrorLogger2(AnalyticsListener.EventTime eventTime, Object value, byte kind) {
        this.kind = kind;
    }

    public ErrorLogger2(AnalyticsListener.EventTime eventTime, boolean flag, byte kind) {
        this.kind = kind;
    }

    public ErrorLogger2(AnalyticsListener.EventTime eventTime, int count, long first, long second) {
        this.kind = 4;
    }

    private void reset() {
    }

    public static void throwIllegalState(Object expectedType, Object expectedName) {
        // String concatenation writes a null argument as the text null, so expectedType null and
        // expectedName "x" give "nullx".
        throw new IllegalStateException("" + expectedType + expectedName);
    }


    public static void throwIllegalStateWithMessage(Object value, String text) {
        // The text comes first and value follows, so text "Expected " and value 5 give "Expected
        // 5"; a null text makes the StringBuilder constructor throw NullPointerException instead.
        throw new IllegalStateException(new StringBuilder(text).append(value).toString());
    }

    public static void throwIllegalArgument(int endOffset, String text) {
        // A period is added after the number, so text "Offset " with 12 gives "Offset 12.".
        throw new IllegalArgumentException(new StringBuilder(text).append(endOffset).append('.').toString());
    }

    public static void throwIllegalArgumentWithDetails(String text, int endOffset, Object elementCount, int startOffset) {
        // The three values are appended with no separators, so any spacing has to be part of text
        // or the values themselves.
        throw new IllegalArgumentException(new StringBuilder(text).append(endOffset).append(elementCount).append(startOffset).toString());
    }

    public static void throwIllegalStateWithDetails(Object value1, Object value2, String text) {
        throw new IllegalStateException(new StringBuilder(text).append(value1).append(value2).toString());
    }

    public static void throwAssertionError(Object elementCount, Object index, Object elementAtIndex, String text) {
        // elementCount, index and elementAtIndex are appended in that order directly after text,
        // with no separators.
        throw new AssertionError(new StringBuilder(text).append(elementCount).append(index).append(elementAtIndex).toString());
    }

    public static void throwReflectionError(Object expectedTypeQualifiedName, Object receiver, Object cls, String text) {
        throw new KotlinReflectionInternalError(new StringBuilder(text).append(expectedTypeQualifiedName).append(receiver).append(cls).toString());
    }

    @Override
    public void release() {
    }

    @Override
    public final void invoke(Object obj) {
        // The event target must be an AnalyticsListener; any other object fails this cast with
        // ClassCastException.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                listener.getClass();
                break;
            case 1:
                listener.getClass();
                break;
            case 2:
                listener.getClass();
                break;
            case 3:
                listener.getClass();
                break;
            case 4:
                listener.getClass();
                break;
            case 5:
                listener.getClass();
                break;
            case 6:
                listener.getClass();
                break;
            case 7:
                listener.getClass();
                break;
            case 8:
                listener.getClass();
                break;
            case 9:
                listener.getClass();
                break;
            case 10:
                listener.getClass();
                break;
            case 11:
                listener.getClass();
                break;
            default:
                listener.getClass();
        }
    }

    @Override
    public final Object apply(Object obj) {
        SessionEventRecord event = (SessionEventRecord) obj;
        // Encoding happens before logging, so if encode throws, nothing is logged for that event.
        String json = SessionEventSerializer.encoder.encode(event);
        Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name());
        // UTF-8 is used explicitly, so the bytes do not depend on the platform default charset.
        return json.getBytes(Charsets.UTF_8);
    }

    @Override
    public final void b() {
        switch (kind) {
            case 16:
                Supplier supplier = DefaultMediaNotificationProvider.j_2;
                break;
            default:
        }
    }

    @Override
    public boolean test(Object obj) {
        ScheduleEpisode episode = (ScheduleEpisode) obj;
        // The comparison is strict: an episode starting exactly now, such as from=1000 with
        // now=1000, is rejected.
        return episode.getFrom().getTime() > TimeProxy.currentTimeMillis();
    }

    @Override
    public Object e(ComponentSource container) {
        // Every LibraryVersion registered in the container is gathered into the set handed to the
        // publisher.
        Set versions = container.setOf(LibraryVersion.class);
        InfoRegistry registry = InfoRegistry.instance;
        // The unlocked read skips locking once the registry exists, and the second read under the
        // InfoRegistry class lock stops two threads from each creating one.
        if (registry == null) {
            synchronized (InfoRegistry.class) {
                registry = InfoRegistry.instance;
                if (registry == null) {
                    registry = new InfoRegistry();
                    InfoRegistry.instance = registry;
                }
            }
        }
        return new VersionPublisher(versions, registry);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] iArr;
        // Kind 13 supplies the FLAC extractor constructor; every other kind supplies the MIDI one.
        switch (kind) {
            case 13:
                Constructor constructor = null;
                iArr = DefaultExtractorsFactory.h;
                // isAvailable is invoked reflectively as a static no-argument method, and only a
                // Boolean TRUE counts, so false or null leaves constructor null and null is
                // returned.
                if (Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", (Class[]) null)
                        .invoke(null, (Object[]) null))) {
                    // The constructor taking one int is required; asSubclass throws
                    // ClassCastException if the loaded class is not an Extractor.
                    constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return constructor;
            default:
                iArr = DefaultExtractorsFactory.h;
                // The public no-argument constructor is required; a missing class surfaces as
                // ClassNotFoundException from this method.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class)
                        .getConstructor((Class[]) null);
        }
    }
}
