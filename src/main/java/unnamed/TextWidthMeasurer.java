/*
 * Adds up the width of each string reported to it, measured by the measureText call reached
 * through the text context; totalWidth keeps growing across calls and is never reset here.
 */
package unnamed;

public final class TextWidthMeasurer extends ComposeAndroidUtils {
    public final com.caverock.androidsvg.t0 textContext;
    public float totalWidth = 0.0f;

    public TextWidthMeasurer(com.caverock.androidsvg.t0 textContext) {
        this.textContext = textContext;
    }

    @Override
    public final void reportMessage(String str) {
        float current = this.totalWidth;
        this.totalWidth = this.textContext.c.d.measureText(str) + current;
    }
}
