/*
 * Mutable builder for track selection limits and preferences, handed as itself to the ScanListener
 * constructor by build(). A fresh builder starts with Integer.MAX_VALUE for most maxima, zero
 * minima, empty preference lists and empty override and disabled-type collections. copyFrom
 * instead loads every field from existing parameters. Most setters return this for chaining.
 * Overrides are keyed by track group, and setOverride removes every override of the same track
 * type before adding, so afterwards only the new override holds that type.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Builder for {@link ScanListener}.
 */
public class SelectionParametersBuilder {

    public int preferredTextRoleFlags;
    public int maxAudioBitrate;
    public int maxTextBitrate;
    public ImmutableList preferredVideoRoles;
    public SelectionRule selectionRule;
    public boolean allowAudioMixedChannelCounts;
    public ImmutableList disabledLanguages;
    public int selectionFlags;
    public boolean selectUndeterminedTextLanguage;
    public ImmutableList preferenceList;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public int viewportWidth;
    public int viewportHeight;
    public boolean viewportOrientationMayChange;
    public ImmutableList preferredVideoMimeTypes;
    public ImmutableList preferredAudioLanguages;
    public ImmutableList preferredTextLanguages;
    public int maxAudioChannelCount;
    public ImmutableList preferredAudioMimeTypes;
    public ImmutableList preferredTextMimeTypes;
    public int maxVideoBitrate;
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int minVideoBitrate;
    public int overrideFlags;
    /**
     * Keyed by TrackGroup, not by track type, so clearOverridesOfType must scan the values to
     * match a type.
     */
    public HashMap overridesByType;
    public boolean exceedRendererCapabilitiesIfNecessary;
    /**
     * Holds boxed track type ints. setTrackTypeDisabled adds or removes single entries, and
     * setDisabledTrackTypes replaces the contents in place.
     */
    public HashSet disabledTrackTypes;


    /**
     * @deprecated Use {@link #SelectionParametersBuilder()} instead.
     */
    @Deprecated
    public SelectionParametersBuilder(Context context) {
        // The context is ignored; the result matches the no-argument constructor.
        this();
    }

    /**
     * Integer.MAX_VALUE for the video maxima, bitrate caps and viewport size means no upper limit
     * applies, and 0 minima mean no lower limit.
     */
    public SelectionParametersBuilder() {
        maxVideoWidth = Integer.MAX_VALUE;
        maxVideoHeight = Integer.MAX_VALUE;
        maxVideoFrameRate = Integer.MAX_VALUE;
        maxVideoBitrate = Integer.MAX_VALUE;
        minVideoWidth = 0;
        minVideoHeight = 0;
        minVideoFrameRate = 0;
        minVideoBitrate = 0;
        viewportWidth = Integer.MAX_VALUE;
        viewportHeight = Integer.MAX_VALUE;
        viewportOrientationMayChange = true;
        exceedRendererCapabilitiesIfNecessary = true;
        preferredVideoMimeTypes = ImmutableList.of();
        preferredAudioLanguages = ImmutableList.of();
        preferredTextLanguages = ImmutableList.of();
        // Unlike the other maxima this starts at 0, not Integer.MAX_VALUE.
        maxAudioChannelCount = 0;
        preferredAudioMimeTypes = ImmutableList.of();
        preferredTextMimeTypes = ImmutableList.of();
        preferredTextRoleFlags = 0;
        maxAudioBitrate = Integer.MAX_VALUE;
        maxTextBitrate = Integer.MAX_VALUE;
        preferredVideoRoles = ImmutableList.of();
        selectionRule = SelectionRule.DEFAULT;
        allowAudioMixedChannelCounts = false;
        disabledLanguages = ImmutableList.of();
        selectionFlags = 0;
        // True by default; clearPreferredTextLanguages is the method here that turns it off.
        selectUndeterminedTextLanguage = true;
        preferenceList = ImmutableList.of();
        overrideFlags = 0;
        forceLowestBitrate = false;
        forceHighestSupportedBitrate = false;
        allowVideoMixedMimeTypeAdaptiveness = false;
        allowAudioMixedMimeTypeAdaptiveness = false;
        // Each builder gets its own mutable collections, so two builders never share override or
        // disabled-type state.
        overridesByType = new HashMap();
        disabledTrackTypes = new HashSet();
    }


    /**
     * Sets an override for its {@link TrackGroup}, first removing all existing overrides of the
     * same track type.
     */
    public SelectionParametersBuilder setOverride(TrackGroupSelection override) {
        // Example: with overrides for two audio groups and one video group, a new audio override
        // removes both audio entries, keeps the video one and adds itself.
        TrackGroup trackGroup = override.trackGroup;
        clearOverridesOfType(trackGroup.type);
        overridesByType.put(trackGroup, override);
        return this;
    }

    /**
     * Adds {@code trackType} to the disabled track types, or removes it when {@code disabled} is
     * {@code false}.
     */
    public SelectionParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        // Adding a type already present or removing an absent one leaves the set unchanged.
        HashSet set = disabledTrackTypes;
        if (disabled) {
            set.add(trackType);
            return this;
        } else {
            set.remove(trackType);
            return this;
        }
    }

    /**
     * Copies all values from the given parameters into this builder.
     */
    public final void copyFrom(ScanListener selectionParameters) {
        maxVideoWidth = selectionParameters.maxVideoWidth;
        maxVideoHeight = selectionParameters.maxVideoHeight;
        maxVideoFrameRate = selectionParameters.maxVideoFrameRate;
        maxVideoBitrate = selectionParameters.maxVideoBitrate;
        minVideoWidth = selectionParameters.minVideoWidth;
        minVideoHeight = selectionParameters.minVideoHeight;
        minVideoFrameRate = selectionParameters.minVideoFrameRate;
        minVideoBitrate = selectionParameters.minVideoBitrate;
        viewportWidth = selectionParameters.viewportWidth;
        viewportHeight = selectionParameters.viewportHeight;
        viewportOrientationMayChange = selectionParameters.viewportOrientationMayChange;
        exceedRendererCapabilitiesIfNecessary = selectionParameters.exceedRendererCapabilitiesIfNecessary;
        preferredAudioLanguages = selectionParameters.preferredAudioLanguages;
        preferredVideoMimeTypes = selectionParameters.preferredVideoMimeTypes;
        preferredTextLanguages = selectionParameters.preferredTextLanguages;
        maxAudioChannelCount = selectionParameters.maxAudioChannelCount;
        preferredAudioMimeTypes = selectionParameters.preferredAudioMimeTypes;
        preferredTextRoleFlags = selectionParameters.preferredTextRoleFlags;
        preferredTextMimeTypes = selectionParameters.preferredTextMimeTypes;
        maxAudioBitrate = selectionParameters.maxAudioBitrate;
        maxTextBitrate = selectionParameters.maxTextBitrate;
        preferredVideoRoles = selectionParameters.preferredVideoRoles;
        selectionRule = selectionParameters.selectionRule;
        allowAudioMixedChannelCounts = selectionParameters.allowAudioMixedChannelCounts;
        disabledLanguages = selectionParameters.disabledLanguages;
        selectionFlags = selectionParameters.selectionFlags;
        selectUndeterminedTextLanguage = selectionParameters.selectUndeterminedTextLanguage;
        preferenceList = selectionParameters.preferenceList;
        overrideFlags = selectionParameters.overrideFlags;
        forceLowestBitrate = selectionParameters.forceLowestBitrate;
        forceHighestSupportedBitrate = selectionParameters.forceHighestSupportedBitrate;
        allowVideoMixedMimeTypeAdaptiveness = selectionParameters.allowVideoMixedMimeTypeAdaptiveness;
        allowAudioMixedMimeTypeAdaptiveness = selectionParameters.allowAudioMixedMimeTypeAdaptiveness;
        // The immutable lists above are shared with the source as they are. Only these two
        // collections are copied into new ones, because this builder changes them in place.
        disabledTrackTypes = new HashSet(selectionParameters.disabledTrackTypes);
        overridesByType = new HashMap(selectionParameters.overridesByType);
    }

    /**
     * Returns a {@link ScanListener} with the current builder values.
     */
    public ScanListener build() {
        return new ScanListener(this);
    }

    public static ImmutableList toImmutableList(String[] languages) {
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        // Normalizes each code in array order. A null entry throws NullPointerException from
        // getClass() before normalization, and an empty array gives an empty list.
        for (String language : languages) {
            language.getClass();
            listBuilder.add(BundleUtils.normalizeLanguageCode(language));
        }
        return listBuilder.build();
    }

    /**
     * Adds an override for its {@link TrackGroup} without removing other overrides.
     */
    public void addOverride(TrackGroupSelection override) {
        // Replaces only an override for the same group; overrides of other groups with the same
        // type stay, unlike with setOverride.
        overridesByType.put(override.trackGroup, override);
    }

    /**
     * Clears all {@link TrackGroup} overrides.
     */
    public SelectionParametersBuilder clearOverrides() {
        overridesByType.clear();
        return this;
    }

    /**
     * Clears all {@link TrackGroup} overrides of the provided track type.
     */
    public SelectionParametersBuilder clearOverridesOfType(int trackType) {
        Iterator iterator = overridesByType.values().iterator();
        // Removing through the iterator avoids ConcurrentModificationException while scanning the
        // map's values.
        while (iterator.hasNext()) {
            if (((TrackGroupSelection) iterator.next()).trackGroup.type == trackType) {
                iterator.remove();
            }
        }
        return this;
    }

    /**
     * Replaces the disabled track types with the given set.
     */
    public SelectionParametersBuilder setDisabledTrackTypes(Set set) {
        // Clears first, so the set ends up holding exactly the given types; passing this builder's
        // own set leaves it empty.
        disabledTrackTypes.clear();
        disabledTrackTypes.addAll(set);
        return this;
    }

    /**
     * Stores the normalized language codes in {@link #preferredAudioLanguages}.
     */
    public SelectionParametersBuilder setPreferredAudioLanguages(String... preferredLanguages) {
        // Replaces the whole list; a call with no arguments stores an empty list.
        preferredAudioLanguages = toImmutableList(preferredLanguages);
        return this;
    }

    /**
     * Clears the preferred languages for audio and forced text tracks.
     */
    public SelectionParametersBuilder clearPreferredAudioLanguages() {
        // Calls with no languages, so preferredAudioLanguages becomes empty.
        return setPreferredAudioLanguages();
    }

    public SelectionParametersBuilder setUnspecifiedOverride() {
        overrideFlags = -3;
        return this;
    }

    /**
     * Resets the selection flags and turns off selection of undetermined text languages.
     */
    public SelectionParametersBuilder clearPreferredTextLanguages() {
        // preferredTextLanguages keeps its current value; only these two fields change.
        selectionFlags = 0;
        selectUndeterminedTextLanguage = false;
        return this;
    }

    /**
     * Leaves every field at its Java default: null lists and collections, zero ints and false
     * flags. Call copyFrom before any method that touches overridesByType or disabledTrackTypes,
     * or it throws NullPointerException.
     */
    public SelectionParametersBuilder(int ignored) {
    }
}
