/*
 * Text span that sets its alpha on the paint and then paints characters with a shader taken from
 * derived state.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public static final int $stable = 0;
    public final BrushBase brush;
    public final float alpha;
    public final WeatherSettingsStore color$delegate;
    public final androidx.compose.runtime.e shader$delegate;

    public GradientTextStyle(BrushBase brushBase, float alpha) {
        this.brush = brushBase;
        this.alpha = alpha;
        PlayerTrackState.Companion.getClass();
        long unspecified = PlayerTrackState.UNSPECIFIED;
        // The colour state starts out holding an unspecified PlayerTrackState value.
        this.color$delegate = MutableStateFactory.newStateHolder(new PlayerTrackState(unspecified));
        // The shader is derived state computed by a kind-25 SwitchFunction0 that receives this
        // span.
        this.shader$delegate = DerivedStateFactory.create(new SwitchFunction0((byte) 25, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        MutableStateFactory.applyTextAlpha(textPaint, this.alpha);
        // getValue on the derived state yields the shader; the cast requires it to be an android
        // Shader or null.
        textPaint.setShader((Shader) this.shader$delegate.getValue());
    }
}
