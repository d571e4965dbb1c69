/*
 * Holds process-wide Dagger components in static fields and hands out keyed child components on
 * demand. The root MainComponent and the AudioComponent are assigned from outside through the
 * public fields, and the foreground component is built lazily from the root. Each keyed getter
 * takes an id from its argument: a brand id, a stream data id, a playlist id or a guid. It builds
 * a factory for that argument, passes the map, key and factory to a MapUtilsKt helper, and returns
 * the helper's result. Because every map is a WeakHashMap, a cached entry can drop out once
 * nothing else strongly holds its key.
 */
package com.sylerio.guacamole.injection;

import com.global.brandhub.injection.LiveVideoBackgroundComponent;
import com.global.catchup.injection.CatchUpBackgroundComponent;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.playback.streams.CatchUpStreamModel;
import com.global.guacamole.playback.streams.PodcastStreamModel;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.global.myradio.streams.StreamsMapper;
import com.global.podcasts.injection.PodcastsBackgroundComponent;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.BrandBackgroundComponent;
import com.sylerio.guacamole.injection.components.BrandComponent;
import com.sylerio.guacamole.injection.components.CatchUpForegroundComponent;
import com.sylerio.guacamole.injection.components.ForegroundComponent;
import com.sylerio.guacamole.injection.components.MainComponent;
import com.sylerio.guacamole.injection.components.PlaylistsComponent;
import com.sylerio.guacamole.injection.components.PodcastsForegroundComponent;

import componentfactories.BrandComponentFactory;
import componentfactories.StringKeyedComponentFactory;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class InjectorProvider {

    /**
     * Public, static and non-final, so any caller can replace the one Mapper seen by every user of
     * this field.
     */
    public static Mapper mapper = new StreamsMapper(6);

    public static MainComponent mainInjector;
    public static AudioComponent audioInjector;
    public static ForegroundComponent foregroundInjector;
    /**
     * Brand components are stored behind WeakReference values and read through
     * putIfAbsentOrCollected, while the other maps store components directly. This map and the
     * next are package-private, so other code in this package can reach them.
     */
    static final Map<Integer, WeakReference<BrandComponent>> sBrandInjectors = new WeakHashMap<>();
    static final Map<Integer, BrandBackgroundComponent> sBrandBackgroundInjectors = new WeakHashMap<>();
    private static final Map<String, PlaylistsComponent> sPlaylistsInjectors = new WeakHashMap<>();
    private static final Map<String, PodcastsBackgroundComponent> sPodcastsBackgroundInjectors = new WeakHashMap<>();
    private static final Map<String, PodcastsForegroundComponent> sPodcastsForegroundInjectors = new WeakHashMap<>();
    private static final Map<String, CatchUpBackgroundComponent> sCatchUpBackgroundInjectors = new WeakHashMap<>();
    private static final Map<String, CatchUpForegroundComponent> sCatchUpForegroundInjectors = new WeakHashMap<>();
    private static final Map<String, LiveVideoBackgroundComponent> sLiveVideoBackgroundInjectors = new WeakHashMap<>();

    public static CatchUpBackgroundComponent getCatchUpBackgroundInjector(CatchUpStreamModel catchUpStreamModel) {
        // A new CatchUpComponentFactory is constructed on every call, even when the map already
        // holds an entry for this id. The foreground getter builds the same factory with 0 instead
        // of 1.
        return MapUtilsKt.putIfAbsent(sCatchUpBackgroundInjectors, catchUpStreamModel.getData().getId(), new CatchUpComponentFactory(catchUpStreamModel, 1));
    }

    public static LiveVideoBackgroundComponent getLiveVideoBackgroundInjector(String guid) {
        return MapUtilsKt.putIfAbsent(sLiveVideoBackgroundInjectors, guid, new StringKeyedComponentFactory(guid, 2));
    }

    public static PodcastsBackgroundComponent getPodcastBackgroundInjector(PodcastStreamModel podcastStreamModel) {
        return MapUtilsKt.putIfAbsent(sPodcastsBackgroundInjectors, podcastStreamModel.getData().getId(), new PodcastComponentFactory(podcastStreamModel, 1));
    }

    public static BrandBackgroundComponent getBackgroundBrandInjector(BrandData brandData) {
        return MapUtilsKt.putIfAbsent(sBrandBackgroundInjectors, brandData.getId(), new BrandComponentFactory(brandData, 2));
    }

    public static AudioComponent getBackgroundInjector() {
        // Returns whatever was last assigned to audioInjector, which is null if nothing has set it
        // yet.
        return audioInjector;
    }

    public static BrandComponent getBrandInjector(BrandData brandData) {
        // Calls putIfAbsentOrCollected rather than putIfAbsent, because values here are
        // WeakReferences whose referent can be cleared while the entry itself remains.
        return MapUtilsKt.putIfAbsentOrCollected(sBrandInjectors, brandData.getId(), new BrandComponentFactory(brandData, 1));
    }

    public static CatchUpForegroundComponent getCatchUpForegroundInjector(CatchUpStreamModel catchUpStreamModel) {
        return MapUtilsKt.putIfAbsent(sCatchUpForegroundInjectors, catchUpStreamModel.getData().getId(), new CatchUpComponentFactory(catchUpStreamModel, 0));
    }

    public static ForegroundComponent getForegroundInjector() {
        // Built once on first use. mainInjector must be assigned before the first call, or calling
        // createForegroundComponent on null throws NullPointerException. Later calls return the
        // stored instance.
        if (foregroundInjector == null) {
            foregroundInjector = getMainInjector().createForegroundComponent();
        }
        return foregroundInjector;
    }

    public static MainComponent getMainInjector() {
        return mainInjector;
    }

    public static PlaylistsComponent getPlaylistInjector(String playlistId) {
        // Playlist ids key the map directly, so two calls with equal strings share one cached
        // entry for as long as the key stays reachable.
        return MapUtilsKt.putIfAbsent(sPlaylistsInjectors, playlistId, new StringKeyedComponentFactory(playlistId, 3));
    }

    public static PodcastsForegroundComponent getPodcastForegroundInjector(PodcastStreamModel podcastStreamModel) {
        return MapUtilsKt.putIfAbsent(sPodcastsForegroundInjectors, podcastStreamModel.getData().getId(), new PodcastComponentFactory(podcastStreamModel, 0));
    }
}
