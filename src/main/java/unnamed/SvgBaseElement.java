/*
 * Abstract SVG element base that adds a base style, null until set.
 */
package unnamed;

public abstract class SvgBaseElement extends com.caverock.androidsvg.d0 {
   public SvgStyle baseStyle = null;
}
