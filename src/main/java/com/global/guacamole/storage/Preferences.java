/*
 * Builds one typed store per setting over a single DataStore and hands the stores out, so callers
 * read, write and observe each key through them instead of raw key strings. Each eager store's
 * key, value type and fallback are fixed together in the constructor. Colour theme and article
 * text size are converted here and exposed as plain values. The two location stores are built
 * lazily, and getBoolean reads any key straight from the store.
 */
package com.global.guacamole.storage;

import com.global.guacamole.data.colourTheme.ColourTheme;
import com.global.guacamole.data.location.Location;
import com.global.guacamole.data.location.LocationData;
import com.global.guacamole.data.menu.BottomNavigationWrapper;
import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.global.guacamole.data.menu.HeraldDTO;
import com.global.guacamole.data.services.PushNotificationSettingsDTO;
import com.global.guacamole.data.services.UserPushNotificationSettings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LocationMigrationLambda;

/**
 * The app's settings and small remembered state, each kept under its own key of the app's main
 * [DataStore]. Written in Java so callers may use either property or getter syntax.
 */
public class Preferences {

    /** The states of the push opt-in screen; stored as the ordinal. */
    public enum PushOptInNotificationState {
        /**
         * Stored by ordinal, so NOT_SHOWN is 0 and DONE is 1; a state inserted before DONE would
         * change what a stored 1 means.
         */
        NOT_SHOWN,
        DONE
    }

    /**
     * Public, so code outside this class can reach any key directly, as getBoolean does.
     */
    public final DataStore dataStore;

    private final ObjectDataStore<UserPushNotificationSettings> userPushNotificationSettings;
    private final ObjectDataStore<PushNotificationSettingsDTO> pushNotificationSettings;
    private final BooleanDataStore downloadOverMeteredNetwork;
    private final IntDataStore myLibraryBadgeState;
    private final BooleanDataStore shouldUseGpsForLocation;
    private final BooleanDataStore catchupAutodownloads;
    private final IntDataStore pushOptInNotificationScreenState;
    private final BooleanDataStore onboardingPagesDone;
    private final TypedDataStore<Long> onboardingFinishedTimestamp;
    private final BooleanDataStore locationDismissedOnce;
    private final ObjectDataStore<GlobalFeaturesDTO> globalFeatures;
    private final ObjectDataStore<BottomNavigationWrapper> bottomNavigation;
    private final ObjectDataStore<HeraldDTO> herald;
    private final BooleanDataStore favouriteBrandsSelectionStatus;
    private final BooleanDataStore autoplayPodcastNextEpisode;
    private final BooleanDataStore videoPlayNextToggle;
    private final StringDataStore colourTheme;
    private final TypedDataStore<Float> articleTextSize;

    // Both first copy a value kept in the older obfuscated form under the same key.
    private final Lazy<ObjectDataStore<Location>> lastLocation;
    private final Lazy<ObjectDataStore<LocationData>> geolocationSetManually;

    /**
     * Creates every store at once except the two location stores, which stay unbuilt until their
     * getters first run.
     */
    public Preferences(DataStore dataStore) {
        this.dataStore = dataStore;
        // The default is null, so the class is passed explicitly: ObjectDataStore cannot take a
        // type from a null default, and putting null removes the key.
        userPushNotificationSettings =
                new ObjectDataStore<>(dataStore, "user_push_notification_settings", null, UserPushNotificationSettings.class);
        // A missing or unparseable value reads as a fresh PushNotificationSettingsDTO, whose class
        // also fixes the JSON type.
        pushNotificationSettings =
                new ObjectDataStore<>(dataStore, "push_notification_settings", new PushNotificationSettingsDTO());
        downloadOverMeteredNetwork = new BooleanDataStore(dataStore, "download_over_metered_network", false);
        myLibraryBadgeState = new IntDataStore(dataStore, "my_library_badge_state", 0);
        shouldUseGpsForLocation = new BooleanDataStore(dataStore, "should_use_gps_for_location", true);
        catchupAutodownloads = new BooleanDataStore(dataStore, "catchup_autodownloads", false);
        pushOptInNotificationScreenState = new IntDataStore(dataStore, "push_opt_in_notification_screen_state",
                PushOptInNotificationState.NOT_SHOWN.ordinal());
        onboardingPagesDone = new BooleanDataStore(dataStore, "onboarding_pages_done", false);
        // The default's type decides how DataStore reads the key, so -1L must stay a Long; a plain
        // -1 would make this an Int read.
        onboardingFinishedTimestamp = new TypedDataStore<>(dataStore, "onboarding_finished_timestamp", -1L);
        locationDismissedOnce = new BooleanDataStore(dataStore, "location_dismissed_once", false);
        globalFeatures = new ObjectDataStore<>(dataStore, "global_features", GlobalFeaturesDTO.Companion.getEMPTY());
        bottomNavigation = new ObjectDataStore<>(dataStore, "bottom_navigation", new BottomNavigationWrapper());
        herald = new ObjectDataStore<>(dataStore, "herald", HeraldDTO.Companion.getEMPTY());
        favouriteBrandsSelectionStatus = new BooleanDataStore(dataStore, "favourite_brands_selection_status", false);
        autoplayPodcastNextEpisode = new BooleanDataStore(dataStore, "autoplay_podcast_next_episode", true);
        videoPlayNextToggle = new BooleanDataStore(dataStore, "video_play_next_toggle", true);
        // The theme is kept by enum name, not ordinal, so reordering ColourTheme keeps stored
        // choices.
        colourTheme = new StringDataStore(dataStore, "colour_theme", ColourTheme.FOLLOW_SYSTEM.name());
        // The f suffix keeps the default a Float, one of the types DataStore stores.
        articleTextSize = new TypedDataStore<>(dataStore, "article_text_size", 1.0f);
        // The location store, and its one-off copy step, are built at the first getLastLocation
        // call rather than here; Kotlin's default lazy runs that once even when threads race.
        lastLocation = LazyKt.lazy(new LocationMigrationLambda(this, (byte) 0));
        geolocationSetManually = LazyKt.lazy(new LocationMigrationLambda(this, (byte) 1));
    }

    public ObjectDataStore<UserPushNotificationSettings> getUserPushNotificationSettings() {
        return userPushNotificationSettings;
    }

    public ObjectDataStore<PushNotificationSettingsDTO> getPushNotificationSettings() {
        return pushNotificationSettings;
    }

    public BooleanDataStore getDownloadOverMeteredNetwork() {
        return downloadOverMeteredNetwork;
    }

    /** The ordinal of MyLibraryBadgeState. */
    public IntDataStore getMyLibraryBadgeState() {
        return myLibraryBadgeState;
    }

    public BooleanDataStore getShouldUseGpsForLocation() {
        return shouldUseGpsForLocation;
    }

    /** The location the user set by hand; LocationData.INVALID_LOCATION when none. */
    public ObjectDataStore<LocationData> getGeolocationSetManually() {
        return geolocationSetManually.getValue();
    }

    public BooleanDataStore getCatchupAutodownloads() {
        return catchupAutodownloads;
    }

    /** The ordinal of [PushOptInNotificationState]. */
    public IntDataStore getPushOptInNotificationScreenState() {
        return pushOptInNotificationScreenState;
    }

    public BooleanDataStore getOnboardingPagesDone() {
        return onboardingPagesDone;
    }

    /** -1 until onboarding has been finished once. */
    public TypedDataStore<Long> getOnboardingFinishedTimestamp() {
        return onboardingFinishedTimestamp;
    }

    /** The last device location fix; Location.INVALID_LOCATION when none. */
    public ObjectDataStore<Location> getLastLocation() {
        return lastLocation.getValue();
    }

    public void setLastLocation(Location location) {
        // Going through the getter builds the lazy store first if nothing has read it yet.
        getLastLocation().set(location);
    }

    /**
     * Returns the store, not the flag; callers call get or set on it.
     */
    public BooleanDataStore isLocationDismissedOnce() {
        return locationDismissedOnce;
    }

    public ObjectDataStore<GlobalFeaturesDTO> getGlobalFeatures() {
        return globalFeatures;
    }

    public ObjectDataStore<BottomNavigationWrapper> getBottomNavigation() {
        return bottomNavigation;
    }

    public ObjectDataStore<HeraldDTO> getHerald() {
        return herald;
    }

    public BooleanDataStore getFavouriteBrandsSelectionStatus() {
        return favouriteBrandsSelectionStatus;
    }

    public BooleanDataStore getAutoplayPodcastNextEpisode() {
        return autoplayPodcastNextEpisode;
    }

    public BooleanDataStore getVideoPlayNextToggle() {
        return videoPlayNextToggle;
    }

    public ColourTheme getColourTheme() {
        // An unknown stored name reads as FOLLOW_SYSTEM.
        return toColourTheme(colourTheme.get());
    }

    public void setColourTheme(ColourTheme theme) {
        colourTheme.set(theme.name());
    }

    public Observable<ColourTheme> getColourThemeObservable() {
        // Each emitted name passes through the same fallback as getColourTheme.
        return colourTheme.getObservable().map(Preferences::toColourTheme);
    }

    /** The text zoom of articles; 1.0 is the normal size. */
    public float getArticleTextSize() {
        return articleTextSize.get();
    }

    public void setArticleTextSize(float size) {
        articleTextSize.set(size);
    }

    public Single<Float> getArticleTextSizeSingle() {
        // fromCallable reads on each subscribe, not when the Single is built, so a kept Single
        // sees later writes.
        return Single.fromCallable(articleTextSize::get);
    }

    public Observable<Float> getArticleTextSizeObservable() {
        return articleTextSize.getObservable();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Bypasses the typed stores; an absent key, or one holding a non-Boolean value, gives
        // defaultValue.
        return dataStore.get(key, defaultValue);
    }

    private static ColourTheme toColourTheme(String name) {
        for (ColourTheme theme : ColourTheme.values()) {
            if (theme.name().equals(name)) return theme;
        }
        // Reached only when no constant matched, including a null name; the result equals the
        // constructor's default.
        return ColourTheme.FOLLOW_SYSTEM;
    }
}
