/*
 * Describes a playable media item as six parts: an id, clipping, optional local playback
 * configuration, live settings, metadata and request metadata. It converts the item to and from an
 * Android Bundle. toBundle writes only values that differ from their defaults, and fromBundle
 * reads each section back, substituting a default, EMPTY value or null when a key is absent, so
 * the two must agree on keys and defaults. The local section is written only on request, and
 * equals and hashCode cover the same six parts.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class MediaItem {

    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;
    /**
     * Bundle keys are the base-36 strings of 0 to 5, that is "0" through "5". Changing one stops
     * bundles carrying the current key from being read back.
     */
    public static final String FIELD_MEDIA_ID = Integer.toString(0, 36);
    public static final String FIELD_LIVE_CONFIGURATION = Integer.toString(1, 36);
    public static final String FIELD_MEDIA_METADATA = Integer.toString(2, 36);
    public static final String FIELD_CLIPPING_CONFIGURATION = Integer.toString(3, 36);
    public static final String FIELD_REQUEST_METADATA = Integer.toString(4, 36);
    public static final MediaItem EMPTY = new MediaItemBuilder().build();
    public static final String FIELD_LOCAL_CONFIGURATION = Integer.toString(5, 36);

    /**
     * Parts are stored as given, with no copies or checks. hashCode dereferences every part except
     * localConfiguration, so only that one may be null.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    /**
     * version only reaches MediaMetadata.fromBundle; every other section is read the same way
     * whatever its value.
     */
    public static MediaItem fromBundle(int version, Bundle bundle) {
        // A missing id reads as the empty string, matching toBundle, which omits an empty id.
        String mediaId = bundle.getString(FIELD_MEDIA_ID, "");
        mediaId.getClass();
        Bundle liveConfigBundle = bundle.getBundle(FIELD_LIVE_CONFIGURATION);
        // Missing live and metadata sections fall back to the same DEFAULT and EMPTY values that
        // toBundle compares against before writing.
        LiveConfiguration liveConfiguration = liveConfigBundle == null ? LiveConfiguration.DEFAULT : LiveConfiguration.fromBundle(liveConfigBundle);
        Bundle metadataBundle = bundle.getBundle(FIELD_MEDIA_METADATA);
        MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY : MediaMetadata.fromBundle(version, metadataBundle);
        Bundle clippingBundle = bundle.getBundle(FIELD_CLIPPING_CONFIGURATION);
        ClippingProperties clippingConfiguration;
        if (clippingBundle == null) {
            // The result is a ClippingProperties built from a ClippingConfigurationBuilder, while
            // toBundle reads the same field through the ClippingConfiguration type.
            clippingConfiguration = ClippingProperties.DEFAULT;
        } else {
            ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder();
            String fieldStartPositionMs = ClippingConfiguration.FIELD_START_POSITION_MS;
            ClippingConfiguration defaultConfig = ClippingConfiguration.DEFAULT;
            // startMs already holds microseconds. msToUs turns the millisecond value into micros,
            // or returns the default micro value untouched when the millisecond value is the
            // default. Example: 1500 ms becomes 1,500,000 us.
            long defaultStartMs = defaultConfig.startPositionMs, defaultEndUs = defaultConfig.endPositionUs, defaultStartUs = defaultConfig.startPositionUs, startMs = msToUs(clippingBundle.getLong(fieldStartPositionMs, defaultStartMs), defaultStartMs, defaultStartUs);
            SharedUtils.checkArgumentOnly(startMs >= 0L);
            builder.startPosition = startMs;
            // The end position goes through setEndPosition, while the start is assigned to the
            // field directly after its range check.
            builder.setEndPosition(msToUs(clippingBundle.getLong(ClippingConfiguration.FIELD_END_POSITION_MS, defaultConfig.endPositionMs), defaultConfig.endPositionMs, defaultEndUs));
            builder.startsAtKeyFrame = clippingBundle.getBoolean(ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, defaultConfig.startsAtKeyFrame);
            builder.relativeToDefaultPosition = clippingBundle.getBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaultConfig.relativeToDefaultPosition);
            builder.relativeToLiveWindow = clippingBundle.getBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, defaultConfig.relativeToLiveWindow);
            builder.endsAtKeyFrame = clippingBundle.getBoolean(ClippingConfiguration.FIELD_ENDS_AT_KEY_FRAME, defaultConfig.endsAtKeyFrame);
            // Microsecond keys are read after the millisecond ones, so an explicit micro value
            // that differs from the default overrides the converted one. For example, 1500 ms plus
            // 1,500,250 us yields a start of 1,500,250.
            long startUs = clippingBundle.getLong(ClippingConfiguration.FIELD_START_POSITION_US, defaultStartUs);
            if (startUs != defaultStartUs) {
                SharedUtils.checkArgumentOnly(startUs >= 0L);
                builder.startPosition = startUs;
            }
            long endUs = clippingBundle.getLong(ClippingConfiguration.FIELD_END_POSITION_US, defaultEndUs);
            if (endUs != defaultEndUs) {
                builder.setEndPosition(endUs);
            }
            clippingConfiguration = new ClippingProperties(builder);
        }
        Bundle requestBundle = bundle.getBundle(FIELD_REQUEST_METADATA);
        RequestMetadata requestMetadata;
        if (requestBundle == null) {
            requestMetadata = RequestMetadata.EMPTY;
        } else {
            RequestMetadata defaultRequest = RequestMetadata.EMPTY;
            RequestMetadataBuilder builder = new RequestMetadataBuilder();
            // Each request field stays null when its key is absent. The extras bundle goes through
            // BundleUtils.copyBundle rather than being stored directly.
            builder.mediaUri = requestBundle.getParcelable(RequestMetadata.FIELD_MEDIA_URI);
            builder.searchQuery = requestBundle.getString(RequestMetadata.FIELD_SEARCH_QUERY);
            builder.extras = BundleUtils.copyBundle(requestBundle.getBundle(RequestMetadata.FIELD_EXTRAS));
            requestMetadata = new RequestMetadata(builder);
        }
        Bundle localConfigBundle = bundle.getBundle(FIELD_LOCAL_CONFIGURATION);
        LocalConfiguration localConfiguration;
        if (localConfigBundle == null) {
            // A missing local section gives a null local configuration. A bundle written with
            // includeLocalConfiguration set to false reads back this way.
            localConfiguration = null;
        } else {
            Bundle drmBundle = localConfigBundle.getBundle(LocalConfiguration.FIELD_DRM_CONFIGURATION);
            DrmConfiguration drmConfiguration;
            if (drmBundle == null) {
                drmConfiguration = null;
            } else {
                String uuid = drmBundle.getString(DrmConfiguration.FIELD_UUID);
                // A DRM section must carry a UUID string. A missing one throws
                // NullPointerException from getClass, and a malformed one throws
                // IllegalArgumentException from UUID.fromString.
                uuid.getClass();
                UUID uuidObj = UUID.fromString(uuid);
                Uri licenseUri = drmBundle.getParcelable(DrmConfiguration.FIELD_LICENSE_URI);
                String fieldRequestHeaders = DrmConfiguration.FIELD_LICENSE_REQUEST_HEADERS;
                // An absent headers bundle is replaced by Bundle.EMPTY, and the identity check
                // below then yields an empty map.
                Bundle emptyBundle = Bundle.EMPTY, requestHeadersBundle = drmBundle.getBundle(fieldRequestHeaders);
                if (requestHeadersBundle == null) {
                    requestHeadersBundle = emptyBundle;
                }
                ImmutableMap headers;
                if (requestHeadersBundle == emptyBundle) {
                    headers = ImmutableMap.of();
                } else {
                    HashMap headersMap = new HashMap();
                    if (requestHeadersBundle != emptyBundle) {
                        // Only entries whose value reads as a non-null String are kept; values of
                        // other types read as null through getString and are dropped.
                        for (String key : requestHeadersBundle.keySet()) {
                            String value = requestHeadersBundle.getString(key);
                            if (value != null) {
                                headersMap.put(key, value);
                            }
                        }
                    }
                    headers = ImmutableMap.copyOf(headersMap);
                }
                // These flags default to false, matching toBundle, which writes them only when
                // they are true.
                boolean multiSession = drmBundle.getBoolean(DrmConfiguration.FIELD_MULTI_SESSION, false);
                boolean forceDefaultLicenseUri = drmBundle.getBoolean(DrmConfiguration.FIELD_FORCE_DEFAULT_LICENSE_URI, false);
                boolean playClearContentWithoutKey = drmBundle.getBoolean(DrmConfiguration.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                String fieldForcedTrackTypes = DrmConfiguration.FIELD_FORCED_SESSION_TRACK_TYPES;
                ArrayList defaultList = new ArrayList();
                ArrayList returnedList = drmBundle.getIntegerArrayList(fieldForcedTrackTypes);
                // A missing forced track type list becomes an empty list, and the result is copied
                // again into the builder.
                ImmutableList forcedTrackTypes = ImmutableList.copyOf(returnedList != null ? returnedList : defaultList);
                byte[] keySetId = drmBundle.getByteArray(DrmConfiguration.FIELD_KEY_SET_ID);
                DrmConfigurationBuilder builder = new DrmConfigurationBuilder(uuidObj);
                builder.licenseUri = licenseUri;
                builder.licenseRequestHeaders = ImmutableMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.playClearContentWithoutKey = playClearContentWithoutKey;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.forcedSessionTrackTypes = ImmutableList.copyOf(forcedTrackTypes);
                // keySetId is copied so the DRM configuration does not share the array read from
                // the bundle.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                drmConfiguration = new DrmConfiguration(builder);
            }
            Bundle adsBundle = localConfigBundle.getBundle(LocalConfiguration.FIELD_ADS_CONFIGURATION);
            AdsConfiguration adsConfiguration;
            if (adsBundle == null) {
                adsConfiguration = null;
            } else {
                Uri adTagUri = adsBundle.getParcelable(AdsConfiguration.FIELD_AD_TAG_URI);
                // An ads section without an ad tag URI throws NullPointerException.
                adTagUri.getClass();
                AdsConfigurationBuilder builder = new AdsConfigurationBuilder(adTagUri);
                adsConfiguration = new AdsConfiguration(builder);
            }
            List streamKeysList = localConfigBundle.getParcelableArrayList(LocalConfiguration.FIELD_STREAM_KEYS);
            ImmutableList streamKeys;
            if (streamKeysList == null) {
                streamKeys = ImmutableList.of();
            } else {
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int i = 0; i < streamKeysList.size(); i++) {
                    Bundle keyBundle = (Bundle) streamKeysList.get(i);
                    // Each stream key entry must be a non-null Bundle. Missing period, group or
                    // track indices read as 0.
                    keyBundle.getClass();
                    StreamKey streamKey = new StreamKey(keyBundle.getInt(StreamKey.FIELD_PERIOD_INDEX, 0), keyBundle.getInt(StreamKey.FIELD_GROUP_INDEX, 0), keyBundle.getInt(StreamKey.FIELD_TRACK_INDEX, 0));
                    builder.add(streamKey);
                }
                streamKeys = builder.build();
            }
            ArrayList subtitleConfigsList = localConfigBundle.getParcelableArrayList(LocalConfiguration.FIELD_SUBTITLE_CONFIGURATIONS);
            // Subtitle entries are converted by BundleFunctions with a MediaObjectConverter of
            // kind 14; toBundle writes them with kind 13.
            ImmutableList subtitleConfiguration = subtitleConfigsList == null ? ImmutableList.of() : BundleFunctions.toImmutableBundleList(subtitleConfigsList, new MediaObjectConverter((byte) 14));
            // The default is the same sentinel that toBundle leaves out, so an unset offset
            // survives a round trip.
            long liveTargetOffsetMs = localConfigBundle.getLong(LocalConfiguration.FIELD_LIVE_TARGET_OFFSET_MS, -9223372036854775807L);
            // The URI is mandatory, and requireNonNull throws when it is missing. Tag and custom
            // cache key may stay null.
            localConfiguration = new LocalConfiguration((Uri) Objects.requireNonNull(localConfigBundle.getParcelable(LocalConfiguration.FIELD_URI)), localConfigBundle.getString(LocalConfiguration.FIELD_TAG), drmConfiguration, adsConfiguration, streamKeys, localConfigBundle.getString(LocalConfiguration.FIELD_CUSTOM_CACHE_KEY), subtitleConfiguration, null, liveTargetOffsetMs);

        }
        return new MediaItem(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }

    /**
     * Returns defaultUs when timeMs equals defaultMs, so a default millisecond marker is not
     * scaled. Otherwise it multiplies by 1000, which wraps for values beyond Long.MAX_VALUE /
     * 1000.
     */
    private static long msToUs(long timeMs, long defaultMs, long defaultUs) {
        return timeMs == defaultMs ? defaultUs : timeMs * 1000L;
    }

    public final Bundle toBundle(int version, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        String mediaId = this.mediaId;
        // mediaId is dereferenced here, so a null id throws.
        if (!mediaId.equals("")) {
            bundle.putString(FIELD_MEDIA_ID, mediaId);
        }
        LiveConfiguration defaultLive = LiveConfiguration.DEFAULT;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        // Live and metadata sections are omitted when they equal the values fromBundle falls back
        // to. Only metadata receives version.
        if (!liveConfiguration.equals(defaultLive)) {
            bundle.putBundle(FIELD_LIVE_CONFIGURATION, liveConfiguration.toBundle());
        }
        MediaMetadata defaultMetadata = MediaMetadata.EMPTY;
        MediaMetadata metadata = this.mediaMetadata;
        if (!metadata.equals(defaultMetadata)) {
            bundle.putBundle(FIELD_MEDIA_METADATA, metadata.toBundle(version));
        }
        ClippingConfiguration defaultClipping = ClippingConfiguration.DEFAULT;
        ClippingConfiguration clippingConfiguration = this.clippingConfiguration;
        // Each clipping field is compared with the default separately, and both the ms and us
        // forms are written when they differ. On reading, the us value then wins.
        if (!clippingConfiguration.equals(defaultClipping)) {
            Bundle clippingBundle = new Bundle();
            long startMs = clippingConfiguration.startPositionMs;
            if (startMs != defaultClipping.startPositionMs) {
                clippingBundle.putLong(ClippingConfiguration.FIELD_START_POSITION_MS, startMs);
            }
            long endMs = clippingConfiguration.endPositionMs;
            if (endMs != defaultClipping.endPositionMs) {
                clippingBundle.putLong(ClippingConfiguration.FIELD_END_POSITION_MS, endMs);
            }
            long startUs = clippingConfiguration.startPositionUs;
            if (startUs != defaultClipping.startPositionUs) {
                clippingBundle.putLong(ClippingConfiguration.FIELD_START_POSITION_US, startUs);
            }
            long endUs = clippingConfiguration.endPositionUs;
            if (endUs != defaultClipping.endPositionUs) {
                clippingBundle.putLong(ClippingConfiguration.FIELD_END_POSITION_US, endUs);
            }
            boolean startsKeyFrame = clippingConfiguration.startsAtKeyFrame;
            if (startsKeyFrame != defaultClipping.startsAtKeyFrame) {
                clippingBundle.putBoolean(ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, startsKeyFrame);
            }
            boolean relativeToDefault = clippingConfiguration.relativeToDefaultPosition;
            if (relativeToDefault != defaultClipping.relativeToDefaultPosition) {
                clippingBundle.putBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, relativeToDefault);
            }
            boolean relativeToLive = clippingConfiguration.relativeToLiveWindow;
            if (relativeToLive != defaultClipping.relativeToLiveWindow) {
                clippingBundle.putBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, relativeToLive);
            }
            boolean endsKeyFrame = clippingConfiguration.endsAtKeyFrame;
            if (endsKeyFrame != defaultClipping.endsAtKeyFrame) {
                clippingBundle.putBoolean(ClippingConfiguration.FIELD_ENDS_AT_KEY_FRAME, endsKeyFrame);
            }
            bundle.putBundle(FIELD_CLIPPING_CONFIGURATION, clippingBundle);
        }
        RequestMetadata defaultRequest = RequestMetadata.EMPTY;
        RequestMetadata requestMetadata = this.requestMetadata;
        if (!requestMetadata.equals(defaultRequest)) {
            Bundle requestBundle = new Bundle();
            Uri mediaUri = requestMetadata.mediaUri;
            // Null request fields are skipped, so fromBundle reads them back as null.
            if (mediaUri != null) {
                requestBundle.putParcelable(RequestMetadata.FIELD_MEDIA_URI, mediaUri);
            }
            String searchQuery = requestMetadata.searchQuery;
            if (searchQuery != null) {
                requestBundle.putString(RequestMetadata.FIELD_SEARCH_QUERY, searchQuery);
            }
            Bundle extras = requestMetadata.extras;
            if (extras != null) {
                requestBundle.putBundle(RequestMetadata.FIELD_EXTRAS, extras);
            }
            bundle.putBundle(FIELD_REQUEST_METADATA, requestBundle);
        }
        // Without includeLocalConfiguration, or with no local configuration, the whole section is
        // left out. Inside it, the URI is always written because fromBundle requires it; the other
        // fields appear only when set or non-empty.
        if (includeLocalConfiguration) {
            LocalConfiguration localConfig = this.localConfiguration;
            if (localConfig != null) {
                AbstractCollection subtitles = localConfig.subtitleConfigurations;
                Bundle localConfigBundle = new Bundle();
                Uri uri = localConfig.uri;
                localConfigBundle.putParcelable(LocalConfiguration.FIELD_URI, uri);
                String tag = localConfig.tag;
                if (tag != null) {
                    localConfigBundle.putString(LocalConfiguration.FIELD_TAG, tag);
                }
                DrmConfiguration drm = localConfig.drmConfiguration;
                if (drm != null) {
                    String fieldDrmConfiguration = LocalConfiguration.FIELD_DRM_CONFIGURATION;
                    AbstractCollection forcedTrackTypes = drm.forcedSessionTrackTypes;
                    ImmutableMap requestHeaders = drm.licenseRequestHeaders;
                    Bundle drmBundle = new Bundle();
                    // The UUID is written in string form, which fromBundle parses back with
                    // UUID.fromString.
                    drmBundle.putString(DrmConfiguration.FIELD_UUID, drm.uuid.toString());
                    Uri licenseUri = drm.licenseUri;
                    if (licenseUri != null) {
                        drmBundle.putParcelable(DrmConfiguration.FIELD_LICENSE_URI, licenseUri);
                    }
                    // Headers are written only when there are some; fromBundle turns a missing
                    // headers bundle into an empty map.
                    if (!requestHeaders.isEmpty()) {
                        String fieldRequestHeaders = DrmConfiguration.FIELD_LICENSE_REQUEST_HEADERS;
                        Bundle headersBundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                            headersBundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        drmBundle.putBundle(fieldRequestHeaders, headersBundle);
                    }
                    boolean multiSession = drm.multiSession;
                    if (multiSession) {
                        drmBundle.putBoolean(DrmConfiguration.FIELD_MULTI_SESSION, multiSession);
                    }
                    boolean forceDefault = drm.forceDefaultLicenseUri;
                    if (forceDefault) {
                        drmBundle.putBoolean(DrmConfiguration.FIELD_FORCE_DEFAULT_LICENSE_URI, forceDefault);
                    }
                    boolean playClear = drm.playClearContentWithoutKey;
                    if (playClear) {
                        drmBundle.putBoolean(DrmConfiguration.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, playClear);
                    }
                    if (!forcedTrackTypes.isEmpty()) {
                        drmBundle.putIntegerArrayList(DrmConfiguration.FIELD_FORCED_SESSION_TRACK_TYPES, new ArrayList(forcedTrackTypes));
                    }
                    byte[] keySetId = drm.keySetId;
                    if (keySetId != null) {
                        drmBundle.putByteArray(DrmConfiguration.FIELD_KEY_SET_ID, keySetId);
                    }
                    localConfigBundle.putBundle(fieldDrmConfiguration, drmBundle);
                }
                AdsConfiguration ads = localConfig.adsConfiguration;
                if (ads != null) {
                    String fieldAdsConfiguration = LocalConfiguration.FIELD_ADS_CONFIGURATION;
                    Bundle adsBundle = new Bundle();
                    // The ad tag URI is written unconditionally, because fromBundle requires it
                    // whenever the ads section exists.
                    adsBundle.putParcelable(AdsConfiguration.FIELD_AD_TAG_URI, ads.adTagUri);
                    localConfigBundle.putBundle(fieldAdsConfiguration, adsBundle);
                }
                if (!localConfig.streamKeys.isEmpty()) {
                    // Stream keys and subtitles are converted element by element through
                    // BundleFunctions, with converter kinds 12 and 13.
                    localConfigBundle.putParcelableArrayList(LocalConfiguration.FIELD_STREAM_KEYS, BundleFunctions.toBundleList(localConfig.streamKeys, new MediaObjectConverter((byte) 12)));
                }
                String customCacheKey = localConfig.customCacheKey;
                if (customCacheKey != null) {
                    localConfigBundle.putString(LocalConfiguration.FIELD_CUSTOM_CACHE_KEY, customCacheKey);
                }
                if (!subtitles.isEmpty()) {
                    localConfigBundle.putParcelableArrayList(LocalConfiguration.FIELD_SUBTITLE_CONFIGURATIONS, BundleFunctions.toBundleList(subtitles, new MediaObjectConverter((byte) 13)));
                }
                long targetOffsetMs = localConfig.liveTargetOffsetMs;
                // The sentinel offset is not written; fromBundle supplies it as its default.
                if (targetOffsetMs != -9223372036854775807L) {
                    localConfigBundle.putLong(LocalConfiguration.FIELD_LIVE_TARGET_OFFSET_MS, targetOffsetMs);
                }
                bundle.putBundle(FIELD_LOCAL_CONFIGURATION, localConfigBundle);
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once, and any non-MediaItem, including null,
        // gives false.
        if (this != other) {
            if (other instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) other;
                // clippingConfiguration is compared by calling equals on it directly rather than
                // through Objects.equals, so it must be non-null. The other parts may be null
                // here.
                if (Objects.equals(this.mediaId, mediaItem.mediaId) && this.clippingConfiguration.equals(mediaItem.clippingConfiguration) && Objects.equals(this.localConfiguration, mediaItem.localConfiguration) && Objects.equals(this.liveConfiguration, mediaItem.liveConfiguration) && Objects.equals(this.mediaMetadata, mediaItem.mediaMetadata) && Objects.equals(this.requestMetadata, mediaItem.requestMetadata)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same six parts that equals compares, multiplying by 31 at each step, so
        // equal items hash alike. A null localConfiguration contributes 0.
        int hash = this.mediaId.hashCode() * 31 + (this.localConfiguration != null ? this.localConfiguration.hashCode() : 0);
        hash = hash * 31 + this.liveConfiguration.hashCode();
        hash = hash * 31 + this.clippingConfiguration.hashCode();
        hash = hash * 31 + this.mediaMetadata.hashCode();
        return hash * 31 + this.requestMetadata.hashCode();
    }
}
