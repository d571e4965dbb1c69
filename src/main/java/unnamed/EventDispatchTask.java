/*
 * Runnable that forwards one video event to the dispatcher's listener. The kind picks the
 * callback. Kind 0 calls n straight away. Any other kind first takes and releases the event's
 * monitor, then calls a.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 routes the event to callback n; every other value routes it to callback a.
     */
    public final byte kind;
    public final VideoRendererEventListener.EventDispatcher listener;
    public final VideoEventData event;

    public EventDispatchTask(VideoRendererEventListener.EventDispatcher listener, VideoEventData event, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher listener = this.listener;
                VideoEventData event = this.event;
                VideoRendererEventListener videoRendererEventListener = listener.listener;
                String str = EmptyStringHolder.value;
                videoRendererEventListener.n(event);
                return;
            default:
                VideoRendererEventListener.EventDispatcher listener2 = this.listener;
                VideoEventData event2 = this.event;
                // Empty block: only acquires and releases the event's lock
                synchronized (event2) {
                }
                VideoRendererEventListener videoRendererEventListener2 = listener2.listener;
                String str2 = EmptyStringHolder.value;
                videoRendererEventListener2.a(event2);
                return;
        }
    }
}
