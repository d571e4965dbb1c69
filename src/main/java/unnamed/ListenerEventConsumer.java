/*
 * A single Consumer whose kind byte chooses which listener callback accept() delivers. The fields
 * capture the callback's arguments at construction. Kinds 0 and 1 come from the first constructor
 * and call a MediaBrowser$Listener with the session's L, a string key, an index and
 * BrowserLibraryParams. The second constructor always sets kind 2, which reaches the default
 * branch and calls MediaSourceEventListener.E.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.session.MediaBrowser$Listener;

public final class ListenerEventConsumer implements Consumer {
    public final byte kind;
    public final Object receiver;
    public final Object key;
    public final Object extra;
    public final int index;

    /**
     * The caller picks kind: 0 reports a search result change, 1 a children change, and any other
     * value falls to the default branch and fails its casts.
     */
    public ListenerEventConsumer(androidx.media3.session.g receiver, String key, int index, BrowserLibraryParams param, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.key = key;
        this.index = index;
        this.extra = param;
    }

    /**
     * Kind is fixed at 2, so accept() takes the default branch; inputs is stored as index and
     * passed through as E's last argument.
     */
    public ListenerEventConsumer(MediaSourceEventListener.a_2 listenerInfo, androidx.media3.exoplayer.source.f mediaSource, LoadData mediaLoad, int inputs) {
        this.kind = 2;
        this.receiver = listenerInfo;
        this.key = mediaSource;
        this.extra = mediaLoad;
        this.index = inputs;
    }

    @Override
    public final void accept(Object mediaSourceEventListener) {
        // The casts assume the fields match the kind set by the constructor, and the consumed
        // listener must be of the matching listener type, or a ClassCastException follows.
        switch (kind) {
            case 0: {
                androidx.media3.session.g session = (androidx.media3.session.g) receiver;
                String query = (String) key;
                BrowserLibraryParams searchResult = (BrowserLibraryParams) extra;
                ((MediaBrowser$Listener) mediaSourceEventListener).onSearchResultChanged(session.L, query, index, searchResult);
                return;
            }
            case 1: {
                androidx.media3.session.g session2 = (androidx.media3.session.g) receiver;
                String parentId = (String) key;
                BrowserLibraryParams libraryParams = (BrowserLibraryParams) extra;
                ((MediaBrowser$Listener) mediaSourceEventListener).onChildrenChanged(session2.L, parentId, index, libraryParams);
                return;
            }
            default: {
                MediaSourceEventListener.a_2 listenerInfo = (MediaSourceEventListener.a_2) receiver;
                androidx.media3.exoplayer.source.f mediaSource = (androidx.media3.exoplayer.source.f) key;
                LoadData data = (LoadData) extra;
                ((MediaSourceEventListener) mediaSourceEventListener).E(listenerInfo.a, listenerInfo.b, mediaSource, data, this.index);
                return;
            }
        }
    }
}
