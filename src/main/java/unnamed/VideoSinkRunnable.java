package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkRunnable implements Runnable {
    public final byte kind;
    public final VideoSink.Listener listener;

    public VideoSinkRunnable(VideoSink.Listener listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Runs one listener callback chosen by the byte fixed at construction: 0 calls listener.e(),
     * and every other value calls listener.a(); for example, 1 or -1 both call a().
     */
    @Override
    public final void run() {
        byte kind = this.kind;
        VideoSink.Listener listener = this.listener;
        switch (kind) {
            case 0:
                listener.e();
                return;
            default:
                listener.a();
                return;
        }
    }
}
