/*
 * SVG element whose o() returns the tag name rect; x, y, width, height, rx and ry hold its
 * attributes as v values.
 */
package unnamed;

public final class RectElement extends com.caverock.androidsvg.s {
   public com.caverock.androidsvg.v x;
   public com.caverock.androidsvg.v y;
   public com.caverock.androidsvg.v width;
   public com.caverock.androidsvg.v height;
   public com.caverock.androidsvg.v rx;
   public com.caverock.androidsvg.v ry;

   @Override
   public final String o() {
      return "rect";
   }
}
