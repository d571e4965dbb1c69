package unnamed;

import android.util.SparseArray;

import androidx.media3.cast.MediaItemConverter;

import com.google.android.gms.cast.MediaInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps track of queued media items and their playback states.
 */
public final class RemoteMediaTracker {

  /**
   * Holds the item mappings and a playback state per integer key, filled by registerItems and
   * updateState.
   */
  public final MediaItemConverter converter;
  public final SparseArray<PlaybackStateHolder.PlaybackState> playbackStates;
  public final HashMap<String, MediaItem> itemsById;

  public RemoteMediaTracker(MediaItemConverter converter) {
    this.converter = converter;
    playbackStates = new SparseArray<>();
    itemsById = new HashMap<>();
  }

  /**
   * Maps the content ID of each cast queue item to the media item at the same index.
   *
   * @param mediaItems The media items.
   * @param castQueueItems The {@link CastQueueItem} items, at least as many as {@code mediaItems}.
   */
  public void registerItems(List<MediaItem> mediaItems, CastQueueItem[] castQueueItems) {
    // Reads castQueueItems at the same index, so a shorter array throws
    // ArrayIndexOutOfBoundsException. A repeated content ID keeps the later item.
    for (int i = 0; i < mediaItems.size(); i++) {
      MediaInfo mediaInfo = castQueueItems[i].mediaInfo;
      // Throws NullPointerException on a null mediaInfo before its fields are read.
      mediaInfo.getClass();
      String mediaItemId = mediaInfo.a;
      // Every item with a null content ID shares the empty-string key, so the last one wins.
      mediaItemId = mediaItemId != null ? mediaItemId : "";
      MediaItem mediaItem = mediaItems.get(i);
      itemsById.put(mediaItemId, mediaItem);
    }
  }

  /**
   * Updates the stored playback state, keeping previous values where the new ones are unset.
   *
   * @param forceTranslationId The key of the state to update.
   * @param mediaItem The current item, or {@link MediaItem#EMPTY} to keep the previous one.
   * @param mediaStatus The current media info or null if undefined.
   * @param customData The current custom data.
   * @param contentPositionMs The current content position, or an unset time to keep the previous one.
   */
  public void updateState(
      int forceTranslationId,
      MediaItem mediaItem,
      MediaInfo mediaStatus,
      String customData,
      long contentPositionMs) {
    // A key with no stored state merges against DEFAULT.
    PlaybackStateHolder.PlaybackState previousState =
        playbackStates.get(
            forceTranslationId,
            PlaybackStateHolder.PlaybackState.DEFAULT);

    // -9223372036854775807L marks an unset time
    long positionMs =
        mediaStatus != null && mediaStatus.e != -1L
            ? BundleUtils.usToMs(mediaStatus.e)
            : -9223372036854775807L;
    // A null mediaStatus or an e of -1 keeps the previous position.
    if (positionMs == -9223372036854775807L) {
      positionMs = previousState.positionMs;
    }
    // With no media info the live flag carries over; otherwise it is true only when b equals 2.
    boolean isLive =
        mediaStatus == null
            ? previousState.isLive
            : mediaStatus.b == 2;
    if (contentPositionMs == -9223372036854775807L) {
      contentPositionMs = previousState.contentPositionMs;
    }
    if (mediaItem == MediaItem.EMPTY) {
      mediaItem = previousState.mediaItem;
    }

    // customData must be non-null, or equals throws NullPointerException.
    boolean isSameAsPreviousState =
        positionMs == previousState.positionMs
            && contentPositionMs == previousState.contentPositionMs
            && isLive == previousState.isLive
            && customData.equals(previousState.customData)
            && mediaItem.equals(previousState.mediaItem);

    // An unchanged state keeps the same instance, so a reference comparison with the stored state
    // sees no change.
    PlaybackStateHolder.PlaybackState newState = isSameAsPreviousState ? previousState : new PlaybackStateHolder.PlaybackState(
        positionMs, contentPositionMs, isLive, mediaItem, customData);

    playbackStates.put(forceTranslationId, newState);
  }
}
