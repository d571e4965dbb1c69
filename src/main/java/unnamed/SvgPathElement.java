/*
 * An SVG element node whose tag name is always "path"; pathData holds its path data.
 */
package unnamed;

public final class SvgPathElement extends com.caverock.androidsvg.s {
    public com.caverock.androidsvg.y pathData;

    @Override
    public final String o() {
        return "path";
    }
}
