/*
 * SVG element type whose o() returns the tag name "radialGradient"; its five fields start null
 * until assigned.
 */
package unnamed;

public final class RadialGradientElement extends com.caverock.androidsvg.r {
    public com.caverock.androidsvg.v cx;
    public com.caverock.androidsvg.v cy;
    public com.caverock.androidsvg.v fx;
    public com.caverock.androidsvg.v fy;
    public com.caverock.androidsvg.v radius;

    @Override
    public final String o() {
        return "radialGradient";
    }
}
