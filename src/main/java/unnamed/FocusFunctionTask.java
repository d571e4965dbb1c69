/*
 * Produces audio-focus objects on demand for an ExoplayerFocusListener: type 0 builds an
 * AudioFocusRequest and any other type fetches the AudioManager from the listener's context.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.global.videos.ui.player.exoplayer.ExoplayerFocusListener;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

// Lazily builds the audio focus request or looks up the AudioManager, selected by type.
public final class FocusFunctionTask implements Function0 {
    public final byte type;
    public final ExoplayerFocusListener focusListener;

    public FocusFunctionTask(final ExoplayerFocusListener focusListener, final byte type) {
        this.type = type;
        this.focusListener = focusListener;
    }

    @Override
    public final Object invoke() {
        final ExoplayerFocusListener focusListener = this.focusListener;
        switch (this.type) {
            case 0 -> {
                // Builder argument 1 is the AudioManager.AUDIOFOCUS_GAIN value, requesting full
                // focus.
                final AudioFocusRequest.Builder builder =
                        new AudioFocusRequest.Builder(1);

                // The focus-change callback is an AudioFocusListener of kind 1 wrapping the same
                // listener, so focus changes are routed back to it.
                return builder.setAudioAttributes((AudioAttributes)
                        focusListener.audioAttributes.getValue()).setOnAudioFocusChangeListener(new AudioFocusListener((byte) 1, focusListener)).build();
            }
            default -> {
                final Object systemService = focusListener.context.getSystemService("audio");

                // Throws NullPointerException instead of returning null when the context has no
                // audio service.
                Objects.requireNonNull(systemService);
                return (AudioManager) systemService;
            }
        }
    }
}
