/*
 * Plays Compose sound effects through a View; a() plays effect 0, which is
 * SoundEffectConstants.CLICK.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.SoundEffect;

public final class ViewSoundEffect implements SoundEffect {
    public final View view;

    public ViewSoundEffect(View view) {
        this.view = view;
    }

    @Override
    public final void a() {
        this.view.playSoundEffect(0);
    }
}
