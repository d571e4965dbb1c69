/*
 * Abstract base that adds a public FloatRect field, styleState, which starts as null.
 */
package unnamed;

public abstract class StyledSvgBase extends com.caverock.androidsvg.f0 {
    public FloatRect styleState;

    public StyledSvgBase() {
        this.styleState = null;
    }
}
