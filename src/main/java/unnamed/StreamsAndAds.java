package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds a set of streams together with a list of ads.
 */
public class StreamsAndAds {
    private final Set<com.ooyala.android.item.d> streams;
    private final List<com.ooyala.android.item.c> ads;

    /**
     * Creates a new object without ads.
     *
     * @param streams Set of streams.
     */
    public StreamsAndAds(final Set<com.ooyala.android.item.d> streams) {
        // Uses an empty mutable list, so getAds is not null on this path.
        this(streams, new ArrayList<com.ooyala.android.item.c>());
    }

    /**
     * Creates a new object with both streams and ads.
     *
     * @param streams Set of streams.
     * @param ads List of ads.
     */
    public StreamsAndAds(final Set<com.ooyala.android.item.d> streams, final List<com.ooyala.android.item.c> ads) {
        // Both references are stored as given without copying, so later changes by the caller show
        // through the getters.
        this.streams = streams;
        this.ads = ads;
    }

    /**
     * Creates a new object with a single stream.
     *
     * @param stream a single stream.
     */
    public StreamsAndAds(final com.ooyala.android.item.d stream) {
        // A one-element HashSet holding the single stream. The ads list starts empty.
        final Set<com.ooyala.android.item.d> streams = new HashSet<com.ooyala.android.item.d>();
        streams.add(stream);
        this.streams = streams;
        this.ads = new ArrayList<com.ooyala.android.item.c>();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List<com.ooyala.android.item.c> getAds() {
        return ads;
    }

    public final Set<com.ooyala.android.item.d> getStreams() {
        return streams;
    }
}
