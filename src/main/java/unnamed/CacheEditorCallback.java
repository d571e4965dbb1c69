/*
 * Serves as a FutureCallback in two separate roles, chosen by which constructor is used. As a
 * disk-cache editor, owner is a DiskCache, entry is a CacheEntry and editor is a boolean[] of
 * written flags; abort and getFile work on these. As a playback-resumption callback, owner is a
 * MediaSessionImpl, entry is the controller info, payload says whether media items exist and
 * editor is the playback state. The untyped Object fields let both roles share storage, so each
 * method casts them to the types its role expects.
 */
package unnamed;

import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.io.IOException;

public final class CacheEditorCallback implements FutureCallback {
    public final Object owner;
    public final Object entry;
    /**
     * Only the media-session constructor sets payload. In the cache role it stays false.
     */
    public boolean payload;
    public final Object editor;

    public CacheEditorCallback(DiskCache cache, CacheEntry entry) {
        super();
        this.owner = cache;
        this.entry = entry;
        // If the entry is already readable, editor is null and no flags are kept. Otherwise it is
        // an array of length 1 when cache.hasValues is true and length 0 when it is false.
        this.editor = entry.readable ? null : new boolean[cache.hasValues ? 1 : 0];
    }

    /**
     * Passes this editor back to its cache through completeEdit with false as the success
     * argument.
     */
    public void abort() throws IOException {
        ((DiskCache) this.owner).completeEdit(this, false);
    }

    public File getFile() {
        File result;
        DiskCache cache = (DiskCache) this.owner;
        // Holds the cache's monitor so that the ownership check, the flag write and the directory
        // creation happen as one step with respect to other code that locks the cache.
        synchronized (cache) {
            CacheEntry internalEntry = (CacheEntry) this.entry;
            // Only the entry's current editor may get the file. An editor the entry no longer
            // points to gets IllegalStateException.
            if (internalEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // For an entry that is not yet readable, records in flag 0 that its file was handed
            // out for writing.
            if (!internalEntry.readable) {
                ((boolean[]) this.editor)[0] = true;
            }
            // Returns the entry's first dirty file rather than a clean one, and creates the cache
            // directory first so the caller can create that file. The result of mkdirs is not
            // checked.
            File dirtyFile = internalEntry.dirtyFiles[0];
            ((DiskCache) this.owner).directory.mkdirs();
            result = dirtyFile;
        }
        return result;
    }

    public CacheEditorCallback(MediaSessionImpl mediaSessionImpl, androidx.media3.session.w0 controllerInfo, boolean hasMediaItems, PlaybackState2 playbackStateCompat) {
        super();
        this.owner = mediaSessionImpl;
        this.entry = controllerInfo;
        this.payload = hasMediaItems;
        this.editor = playbackStateCompat;
    }

    /**
     * Logs an UnsupportedOperationException as a warning with a setup hint and any other Throwable
     * as an error, then calls syncSession and, when payload is set, r, just as onSuccess does, but
     * without applying any items.
     */
    @Override
    public void onFailure(Throwable t) {
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.owner;
        if (t instanceof UnsupportedOperationException) {
            CollectionArrays.warn("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", t);
        } else {
            CollectionArrays.error("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + t.getMessage(), t);
        }
        BundleUtils.syncSession(mediaSessionImpl.v);
        if (this.payload) {
            mediaSessionImpl.r((androidx.media3.session.w0) this.entry, (PlaybackState2) this.editor);
        }
    }

    /**
     * Passes the returned items together with session field v to d2.f, calls
     * BundleUtils.syncSession on v, then calls r with the controller info and playback state only
     * when payload is true.
     */
    @Override
    public void onSuccess(Object result) {
        EntryListKey mediaItemsWithStartPosition = (EntryListKey) result;
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.owner;
        androidx.media3.session.w0 controllerInfo = (androidx.media3.session.w0) this.entry;
        boolean z = this.payload;
        PlaybackState2 playbackState = (PlaybackState2) this.editor;
        SessionResult sessionResult = MediaSessionImpl.G;
        androidx.media3.session.d2.f(mediaSessionImpl.v, mediaItemsWithStartPosition);
        BundleUtils.syncSession(mediaSessionImpl.v);
        if (z) {
            mediaSessionImpl.r(controllerInfo, playbackState);
        }
    }
}
