/*
 * A single Guava Function whose behaviour tagKind selects: tags 0 to 25 each pick one conversion,
 * and any other tag takes the default. Several tags turn media objects into Bundles and back,
 * while others extract sort keys from cues, build label text, quote header values or read
 * reflection data. Tags 9 and 20 create another instance with tag 22 to map track groups to their
 * type. Every call reads only its argument and the constant tag, so one instance per tag can be
 * reused.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.Extractor;
import androidx.media3.session.MediaSessionService;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.collect.TreeBasedTable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MediaObjectConverter implements Function {
    public final byte tagKind;

    public MediaObjectConverter(byte tagKind) {
        this.tagKind = tagKind;
    }

    @Override
    public final Object apply(Object object) {
        byte tagKind = this.tagKind;

        // Shared counter, starting at 0, that both the quoting loop in case 16 and the
        // initialization-data loop in case 21 advance.
        int i = 0;

        switch (tagKind) {
            case 0:
                return ((Extractor) object).c().getClass().getSimpleName();

            case 1:
                {
                    CaptionCue cue = (CaptionCue) object;

                    com.google.common.collect.u3 ordering = CueSorting.ORDER;

                    // Sort key: the cue's zIndex, returned boxed.
                    return cue.zIndex;
                }

            case 2:
                {
                    TimedCues cues = (TimedCues) object;

                    com.google.common.collect.u3 ordering = TimedCueSorting.ORDER;

                    // For example, a start time of 5000 is returned unchanged.
                    long h = cues.startTimeUs;

                    // an unset time counts as zero
                    return h == -9223372036854775807L ? 0L : h;
                }

            case 3:
                {
                    TrackGroupList groupList = (TrackGroupList) object;
                    groupList.getClass();

                    Bundle bundle = new Bundle();

                    String key = TrackGroupList.KEY_TRACK_GROUPS;

                    Collection groups = groupList.groups;

                    // Presized to the number of groups. The groups are serialized in iteration
                    // order with toBundle, so an empty list yields an empty array under the key.
                    ArrayList list = new ArrayList<>(groups.size());

                    for (MediaTrackGroup group : (Collection<MediaTrackGroup>) groups) {
                        list.add(group.toBundle());
                    }

                    bundle.putParcelableArrayList(key, list);

                    return bundle;
                }

            case 4:
                {
                    Clock clock = ((Clock) object);

                    return new androidx.media3.exoplayer.analytics.a_2(clock);
                }

            case 5:
                {
                    TrackLabel label = (TrackLabel) object;

                    // Plain string concatenation: language "en" with value "Main" gives "en:
                    // Main", and a null language gives "null: Main".
                    return label.language + ": " + label.value;
                }

            case 6:
                // Answers whether the list holds String.class, a check that can be applied to the
                // parameter list produced by case 8.
                return ((java.util.List) object).contains(java.lang.String.class);

            case 7:
                return ((java.util.List) object).contains(java.lang.Throwable.class);

            case 8:
                // The returned list is a fixed-size view over the constructor's parameter-type
                // array.
                return java.util.Arrays.asList(((java.lang.reflect.Constructor) object).getParameterTypes());

            case 9:
                {
                    HlsSampleStreamWrapper wrapper = (HlsSampleStreamWrapper) object;

                    // The wrapper's x() is called before its F field is read, and this order is
                    // kept.
                    wrapper.x();

                    // Each group is mapped through a tag-22 converter to its type, and the result
                    // is copied into an immutable list.
                    return com.google.common.collect.ImmutableList.copyOf(com.google.common.collect.z1.m(wrapper.F.b, new MediaObjectConverter((byte) 22)));
                }

            case 10:
                return ((com.google.common.collect.Range) object).upperBound();

            case 11:
                return ((com.google.common.collect.Range) object).lowerBound();

            case 12:
                {
                    StreamIndexKey streamKey = (StreamIndexKey) object;
                    streamKey.getClass();

                    BaseBundle bundle = new Bundle();

                    int periodIndex = streamKey.periodIndex;

                    // Zero indices are left out. For example, period 0, group 2 and stream 1 store
                    // only the group and stream keys, and all-zero indices give an empty bundle.
                    if (periodIndex != 0)
                        bundle.putInt(StreamIndexKey.KEY_PERIOD_INDEX, periodIndex);

                    int groupIndex = streamKey.groupIndex;

                    if (groupIndex != 0)
                        bundle.putInt(StreamIndexKey.KEY_GROUP_INDEX, groupIndex);

                    int streamIndex = streamKey.streamIndex;

                    if (streamIndex != 0)
                        bundle.putInt(StreamIndexKey.KEY_STREAM_INDEX, streamIndex);

                    return bundle;
                }

            case 13:
                {
                    SubtitleConfig config = ((SubtitleConfig) object);
                    config.getClass();

                    android.os.Bundle bundle2 = new android.os.Bundle();

                    // The URI is always written. Null strings and zero flags are left out, and
                    // case 14 reads them back as null or 0.
                    bundle2.putParcelable(SubtitleConfig.KEY_URI, config.uri);

                    if (config.mimeType != null) {
                        bundle2.putString(SubtitleConfig.KEY_MIME_TYPE, config.mimeType);
                    }

                    if (config.language != null) {
                        bundle2.putString(SubtitleConfig.KEY_LANGUAGE, config.language);
                    }

                    if (config.selectionFlags != 0)
                        bundle2.putInt(SubtitleConfig.KEY_SELECTION_FLAGS, config.selectionFlags);

                    if (config.roleFlags != 0)
                        bundle2.putInt(SubtitleConfig.KEY_ROLE_FLAGS, config.roleFlags);

                    if (config.label != null) {
                        bundle2.putString(SubtitleConfig.KEY_LABEL, config.label);
                    }

                    if (config.id != null) {
                        bundle2.putString(SubtitleConfig.KEY_ID, config.id);
                    }

                    return bundle2;
                }

            case 14:
                {
                    android.os.Bundle bundle3 = (android.os.Bundle) object;

                    // The URI is required: when it is missing, the dereference that follows throws
                    // a NullPointerException.
                    Uri uri = (Uri) bundle3.getParcelable(SubtitleConfig.KEY_URI);

                    uri.getClass();

                    String mimeType = bundle3.getString(SubtitleConfig.KEY_MIME_TYPE);
                    String language = bundle3.getString(SubtitleConfig.KEY_LANGUAGE);
                    int selectionFlags = bundle3.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                    int roleFlags = bundle3.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                    String label = bundle3.getString(SubtitleConfig.KEY_LABEL);
                    String id = bundle3.getString(SubtitleConfig.KEY_ID);

                    SubtitleConfigBuilder configBuilder = new SubtitleConfigBuilder(uri);

                    // The MIME type is normalized on the way in, so the rebuilt config may not
                    // hold the exact string that was stored.
                    configBuilder.mimeType = MimeTypeNormalizer.normalize(mimeType);
                    configBuilder.language = language;
                    configBuilder.selectionFlags = selectionFlags;
                    configBuilder.roleFlags = roleFlags;
                    configBuilder.label = label;
                    configBuilder.id = id;

                    return new SubtitleConfig(configBuilder);
                }

            case 15:
                return MediaSessionService.e((Void) object);

            case 16:
                {
                    String str = (String) object;

                    // Guava's matchesAllOf is true for an empty string, so the isEmpty test is
                    // needed for "" to become a pair of quotes. For example, a b becomes "a b",
                    // and say "hi" becomes "say \"hi\"". A value made only of token characters is
                    // returned unquoted. The extra 16 characters of capacity leave room for the
                    // quotes and some escapes.
                    if (!HeaderTokens.TOKEN_MATCHER.matchesAllOf(str) || str.isEmpty()) {
                        StringBuilder stringBuilder = new StringBuilder(str.length() + 16);
                        stringBuilder.append('"');

                        for (; i < str.length(); i++) {
                            char charAt = str.charAt(i);

                            // Only carriage return, backslash and double quote get a backslash in
                            // front; every other character is copied as is.
                            if (charAt == '\r' || charAt == '\\' || charAt == '"') {
                                stringBuilder.append('\\');
                            }

                            stringBuilder.append(charAt);
                        }

                        str = stringBuilder.append('"').toString();
                    }

                    return str;
                }

            case 17:
                // Duplicates in the collection become counts in the multiset.
                return com.google.common.collect.ImmutableMultiset.copyOf((java.util.Collection) object);

            case 18:
                {
                    TimedCues cues = (TimedCues) object;

                    com.google.common.collect.u3 ordering = androidx.media3.exoplayer.text.a_2.a;

                    // Sort key: start time in microseconds, with no sentinel mapping (case 2 does
                    // that).
                    return cues.startTimeUs;
                }

            case 19:
                {
                    TimedCues cues = (TimedCues) object;

                    com.google.common.collect.u3 ordering = androidx.media3.exoplayer.text.a_2.a;

                    // Sort key: duration in microseconds.
                    return cues.durationUs;
                }

            case 20:
                // Same mapping as case 9, applied to the group list that the media period's o()
                // returns.
                return ImmutableList.copyOf(com.google.common.collect.z1.m(((androidx.media3.exoplayer.source.MediaPeriod) object).o().b, new MediaObjectConverter((byte) 22)));

            case 21:
                {
                    Bundle bundle = (Bundle) object;

                    TrackFormat defaults = TrackFormat.DEFAULT;

                    TrackFormatBuilder builder = new TrackFormatBuilder();

                    if (bundle != null) {
                        // Setting this class loader lets nested Parcelable values, such as the DRM
                        // data read below, be unmarshalled from the bundle.
                        ClassLoader classLoader = BundleFunctions.class.getClassLoader();
                        String device = PlatformInfo.DEVICE;
                        bundle.setClassLoader(classLoader);
                    }

                    // Each field falls back to the matching field of TrackFormat.DEFAULT when its
                    // key is missing.
                    String id = bundle.getString(TrackFormat.KEY_ID);
                    builder.id = id == null ? defaults.id : id;

                    String label = bundle.getString(TrackFormat.KEY_LABEL);
                    builder.label = label == null ? defaults.label : label;

                    List labelBundles = bundle.getParcelableArrayList(TrackFormat.KEY_LABELS);

                    ImmutableList labels;

                    if (labelBundles == null) {
                        labels = ImmutableList.of();
                    } else {
                        ImmutableList.Builder labelsBuilder = ImmutableList.builder();

                        for (int index = 0; index < labelBundles.size(); index++) {
                            BaseBundle labelBundle = (Bundle) labelBundles.get(index);
                            labelBundle.getClass();

                            // Each label bundle must contain a value, or requireNonNull throws,
                            // while its language may be null.
                            labelsBuilder.add(new TrackLabel(labelBundle.getString(TrackLabel.KEY_LANGUAGE), Objects.requireNonNull(labelBundle.getString(TrackLabel.KEY_VALUE))));
                        }

                        labels = labelsBuilder.build();
                    }

                    builder.setLabels(labels);

                    String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;

                    builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.importance = bundle.getFloat(TrackFormat.KEY_IMPORTANCE, defaults.importance);
                    builder.auxiliaryTrackType = bundle.getInt(TrackFormat.KEY_AUXILIARY_TRACK_TYPE, defaults.auxiliaryTrackType);
                    builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);

                    String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;

                    String supplementalCodecs = bundle.getString(TrackFormat.KEY_SUPPLEMENTAL_CODECS);
                    builder.supplementalCodecs = supplementalCodecs == null ? defaults.supplementalCodecs : supplementalCodecs;

                    String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                    // Mime types are normalized after the fallback, so a default value is
                    // normalized too.
                    builder.containerMimeType = MimeTypeNormalizer.normalize(containerMimeType == null ? defaults.containerMimeType : containerMimeType);

                    String sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
                    builder.sampleMimeType = MimeTypeNormalizer.normalize(sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType);

                    builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);

                    java.util.ArrayList initData = new java.util.ArrayList<>();

                    // initialization data entries are stored under indexed keys until one is missing
                    while (true) {
                        // The index is written in base 36: i = 0 reads key suffix "_0", and i = 10
                        // reads "_a". The first missing index ends the list, so entries after a
                        // gap are never read.
                        byte[] bytes = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + java.lang.Integer.toString(i, 36));

                        if (bytes == null) {
                            float frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                            // A non-positive rate is replaced by -1: 0.0 becomes -1.0, while 29.97
                            // is kept.
                            float checkedFrameRate = frameRate <= 0.0F ? -1.0F : frameRate;

                            builder.setInitializationData(initData);

                            // No default is applied here, so an absent key leaves the DRM data
                            // null.
                            builder.drmInitData = (DrmData) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                            builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                            builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                            builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                            builder.maxNumReorderSamples = bundle.getInt(TrackFormat.KEY_MAX_NUM_REORDER_SAMPLES, defaults.maxNumReorderSamples);
                            builder.decodedWidth = bundle.getInt(TrackFormat.KEY_DECODED_WIDTH, defaults.decodedWidth);
                            builder.decodedHeight = bundle.getInt(TrackFormat.KEY_DECODED_HEIGHT, defaults.decodedHeight);
                            builder.setFrameRate(checkedFrameRate);

                            builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                            builder.hasPrerollSamples = bundle.getBoolean(TrackFormat.KEY_HAS_PREROLL_SAMPLES, defaults.hasPrerollSamples);
                            builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                            builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                            builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                            builder.maxSubLayers = bundle.getInt(TrackFormat.KEY_MAX_SUB_LAYERS, defaults.maxSubLayers);

                            android.os.Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);

                            if (colorBundle != null) {
                                // Color info is built only when its sub-bundle exists, and each
                                // integer missing from that sub-bundle becomes -1.
                                builder.colorInfo = new VideoColorInfo(colorBundle.getInt(VideoColorInfo.KEY_COLOR_SPACE, -1), colorBundle.getInt(VideoColorInfo.KEY_COLOR_RANGE, -1),
                                        colorBundle.getInt(VideoColorInfo.KEY_COLOR_TRANSFER, -1), colorBundle.getByteArray(VideoColorInfo.KEY_HDR_STATIC_INFO),
                                        colorBundle.getInt(VideoColorInfo.KEY_LUMA_BIT_DEPTH, -1), colorBundle.getInt(VideoColorInfo.KEY_CHROMA_BIT_DEPTH, -1));
                            }

                            builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                            builder.sampleBitDepth = bundle.getInt(TrackFormat.KEY_SAMPLE_BIT_DEPTH, defaults.sampleBitDepth);
                            builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                            builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                            builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                            builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                            builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                            builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                            builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                            builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);

                            return new TrackFormat(builder);
                        }

                        initData.add(bytes);
                        i++;
                    }
                }

            case 22:
                {
                    MediaTrackGroup group = (MediaTrackGroup) object;

                    TrackGroupList empty = TrackGroupList.EMPTY;

                    // Returns the group's type; cases 9 and 20 use this mapping through their
                    // tag-22 converters.
                    return group.type;
                }

            case 23:
                {
                    TrackGroupSelection selection = (TrackGroupSelection) object;
                    selection.getClass();

                    Bundle bundle7 = new Bundle();

                    // The nested track group is stored as its own sub-bundle, and the indices are
                    // converted to an int array.
                    bundle7.putBundle(TrackGroupSelection.FIELD_TRACK_GROUP, selection.trackGroup.toBundle());
                    bundle7.putIntArray(TrackGroupSelection.FIELD_TRACK_INDICES, com.google.common.primitives.a_2.j(selection.trackIndices));

                    return bundle7;
                }

            case 24:
                {
                    androidx.media3.common.l.a_2 group = (androidx.media3.common.l.a_2) object;
                    group.getClass();

                    Bundle bundle8 = new Bundle();

                    // Four fields are stored under their own keys, and case 25 reads back the same
                    // four.
                    bundle8.putBundle(androidx.media3.common.l.a_2.f, group.b.toBundle());
                    bundle8.putIntArray(androidx.media3.common.l.a_2.g, group.d);
                    bundle8.putBooleanArray(androidx.media3.common.l.a_2.h, group.e);
                    bundle8.putBoolean(androidx.media3.common.l.a_2.i, group.c);

                    return bundle8;
                }

            case 25:
                {
                    Bundle bundle9 = (Bundle) object;

                    android.os.Bundle bundle10 = bundle9.getBundle(androidx.media3.common.l.a_2.f);

                    // The track-group sub-bundle is required: when it is absent, this dereference
                    // throws a NullPointerException.
                    bundle10.getClass();

                    MediaTrackGroup trackGroup = MediaTrackGroup.fromBundle(bundle10);

                    int[] tracks = bundle9.getIntArray(androidx.media3.common.l.a_2.g);

                    int trackCount = trackGroup.length;

                    // Missing arrays are replaced by defaults sized to the group's track count.
                    // For example, a group of 3 tracks with no stored arrays gets {0, 0, 0} and
                    // {false, false, false}, and adaptive support defaults to false.
                    int[] filledTracks = (int[]) ObjectDefaults.firstNonNull(tracks, new int[trackCount]);

                    boolean[] filledSupport = (boolean[]) ObjectDefaults.firstNonNull(bundle9.getBooleanArray(androidx.media3.common.l.a_2.h),
                            new boolean[trackCount]);

                    boolean adaptiveSupported = bundle9.getBoolean(androidx.media3.common.l.a_2.i, false);

                    return new androidx.media3.common.l.a_2(trackGroup, adaptiveSupported, filledTracks, filledSupport);
                }

            default:
                // Any tag not listed above passes the map to TreeBasedTable.a.
                return com.google.common.collect.TreeBasedTable.a((java.util.Map) object);
        }
    }
}
