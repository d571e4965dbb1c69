package unnamed

import com.global.brandhub.nowplaying.NowStreamingInteractor
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Track
import com.global.guacamole.data.nowplaying.UpNextPrevious
import io.reactivex.functions.Function3

// Builds NowPlayingData from the current track and the two tracks that follow it; the other pair is filled with placeholder tracks
class NowPlayingTrackCombiner(val nowPlaying: NowPlayingData) : Function3<Track, Track, Track, NowPlayingData> {

    /**
     * A current track equal to EMPTY_TRACK becomes null, so the copy holds no track; the second
     * pair of UpNextPrevious is always EMPTY_TRACK placeholders.
     */
    override fun apply(currentTrack: Track, nextTrack: Track, trackAfterNext: Track): NowPlayingData =
            nowPlaying.copy(
                    track = currentTrack.takeIf { it != NowStreamingInteractor.EMPTY_TRACK },
                    upNextPrevious = UpNextPrevious(
                            Pair(nextTrack, trackAfterNext),
                            Pair(NowStreamingInteractor.EMPTY_TRACK, NowStreamingInteractor.EMPTY_TRACK)))
}
