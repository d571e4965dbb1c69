/*
 * Collects text geometry for an androidsvg renderer in one of two modes, fixed by the constructor
 * used. In mode 0 it appends glyph outlines to a Path, and the log message ties this mode to clip
 * paths. In mode 1 it unions text and referenced-path bounds into a RectF. canHandle decides per
 * node whether the node is accepted, and reportMessage handles each text run, advancing x by that
 * run's measured width so that the next run starts where this one ended.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextBoundsCollector extends ComposeAndroidUtils {
    public final byte mode;
    public final com.caverock.androidsvg.t0 renderer;
    /**
     * A Path in mode 0 and a RectF in mode 1. The methods cast it according to mode.
     */
    public final Object accumulator;
    /**
     * Changes after each run, while y stays fixed, so all runs share one baseline.
     */
    public float x;
    public final float y;

    public SvgTextBoundsCollector(com.caverock.androidsvg.t0 renderer, float x, float y, Path path) {
        super();
        this.mode = (byte) 0;
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.accumulator = path;
    }

    public SvgTextBoundsCollector(com.caverock.androidsvg.t0 renderer, float x, float y) {
        super();
        this.mode = (byte) 1;
        this.renderer = renderer;
        this.accumulator = new RectF();
        this.x = x;
        this.y = y;
    }

    /**
     * In mode 0 an m0 node is rejected with a warning and any other node is accepted. In mode 1
     * any node that is not an m0 is accepted. An m0 node instead has its referenced path's bounds
     * added, and false is returned whether or not the reference is found.
     */
    @Override
    public final boolean canHandle(com.caverock.androidsvg.l0 node) {
        byte mode = this.mode;
        boolean z = false;
        switch (mode) {
            case 0: {
                if (node instanceof com.caverock.androidsvg.m0) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    z = true;
                }
                return z;
            }
            default: {
                if (!(node instanceof com.caverock.androidsvg.m0)) {
                    z = true;
                } else {
                    com.caverock.androidsvg.m0 target = (com.caverock.androidsvg.m0) node;
                    // Looks up target.i through node.a.e. When the result is null, t0.o logs the
                    // missing reference and no bounds are added.
                    com.caverock.androidsvg.f0 ref = node.a.e(target.i);
                    if (ref == null) {
                        com.caverock.androidsvg.t0.o("TextPath path reference '%s' not found", target.i);
                    } else {
                        // The cast assumes that the referenced element is an SvgPathElement. Any
                        // other type would throw ClassCastException.
                        SvgPathElement pathRef = (SvgPathElement) ref;
                        com.caverock.androidsvg.s0 svgPath = new com.caverock.androidsvg.s0(pathRef.pathData);
                        Matrix m = pathRef.transform;
                        Path path = svgPath.a;
                        // The referenced path's own transform is applied before its bounds are
                        // measured, so the union is made in transformed coordinates.
                        if (m != null) {
                            path.transform(m);
                        }
                        // Grow the collected bounds by the referenced path's bounds
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        ((RectF) this.accumulator).union(bounds);
                    }
                }
            }
        }
        return z;
    }

    /**
     * The glyph outline or the bounds are added only when renderer.U() is true, but x is advanced
     * in both cases. This keeps later runs placed after text that was skipped.
     */
    @Override
    public final void reportMessage(String text) {
        byte mode = this.mode;
        Object acc = this.accumulator;
        com.caverock.androidsvg.t0 renderer = this.renderer;
        switch (mode) {
            case 0: {
                if (renderer.U()) {
                    Path glyphPath = new Path();
                    // The glyph outline is placed at the current x and y, so each run starts where
                    // the previous run's advance left off.
                    renderer.c.d.getTextPath(text, 0, text.length(), this.x, this.y, glyphPath);
                    ((Path) acc).addPath(glyphPath);
                }
                this.x += renderer.c.d.measureText(text);
                return;
            }
            default: {
                if (renderer.U()) {
                    Rect bounds = new Rect();
                    // getTextBounds measures relative to the text origin, so the rectangle is
                    // shifted by x and y before the union.
                    renderer.c.d.getTextBounds(text, 0, text.length(), bounds);
                    RectF rectF = new RectF(bounds);
                    rectF.offset(this.x, this.y);
                    ((RectF) acc).union(rectF);
                }
                // For example, with x at 10 and a run that measures 42, the next run starts at 52.
                this.x += renderer.c.d.measureText(text);
            }
        }
    }
}
