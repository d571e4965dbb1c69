/*
 * Draws the overscroll edge effects on top of the node's content. Each draw reports the current
 * size to the overscroll effect, then draws the content; an empty size stops there. Otherwise, for
 * each of the left, top, right and bottom effects that needs drawing, the native canvas is rotated
 * and shifted so the glow lies along that edge, inset by the padding. If any EdgeEffect.draw
 * returns true, the overscroll effect's c() is called.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DrawModifierNode;

public final class OverscrollDrawNode extends DelegatingNodeBase implements DrawModifierNode {
    public final androidx.compose.foundation.c overscrollEffect;
    public final EdgeEffectHolder edgeEffectState;
    public final PaddingValues padding;

    public OverscrollDrawNode(DelegatableNode delegatableNode, androidx.compose.foundation.c cVar, EdgeEffectHolder edgeEffectState, PaddingValues paddingValues) {
        this.overscrollEffect = cVar;
        this.edgeEffectState = edgeEffectState;
        this.padding = paddingValues;
        delegate(delegatableNode);
    }

    /**
     * Saves the canvas, rotates it, translates it by the packed offset (x in the high 32 bits, y
     * in the low), draws, then restores to the saved count so one edge's rotation never carries
     * over to the next; the result is EdgeEffect.draw's own result.
     */
    public static boolean drawEdge(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        int iSave = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
        boolean zDraw = edgeEffect.draw(canvas);
        canvas.restoreToCount(iSave);
        return zDraw;
    }

    @Override
    public final void E(DrawScopeHost drawScopeHost) {
        DrawScopeImpl drawScopeImpl = drawScopeHost.drawScope;
        long jF = drawScopeImpl.getSize();
        androidx.compose.foundation.c cVar = this.overscrollEffect;
        // The size is passed on before the empty check, so the effect sees the size even when
        // nothing is drawn.
        cVar.l(jF);
        if (PlayerTrackState.isEmpty(drawScopeImpl.getSize())) {
            drawScopeHost.drawContent();
            return;
        }
        drawScopeHost.drawContent();
        cVar.d.getValue();
        Canvas canvasB = CanvasFactory.getNativeCanvas(drawScopeImpl.drawContext.getCanvas());
        EdgeEffectHolder edgeEffectState = this.edgeEffectState;
        boolean zF = EdgeEffectHolder.needsDraw(edgeEffectState.leftEffect);
        PaddingValues paddingValues = this.padding;
        boolean zDrawEdge = false;
        if (zF) {
            EdgeEffect edgeEffectC = edgeEffectState.getLeftEffect();
            // Left edge: after a 270° rotation, the offset is (-height, left padding in px); for
            // example, height 800 and padding 16px give (-800, 16).
            float x = -Float.intBitsToFloat((int) (drawScopeImpl.getSize() & 4294967295L));
            float y = drawScopeHost.toPx(paddingValues.b(drawScopeHost.getLayoutDirection()));
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            OffsetCompanion offsetCompanion = OffsetValues.companion;
            zDrawEdge = drawEdge(270.0f, offset, edgeEffectC, canvasB);
        }
        if (EdgeEffectHolder.needsDraw(edgeEffectState.topEffect)) {
            EdgeEffect edgeEffectE = edgeEffectState.getTopEffect();
            float y = drawScopeHost.toPx(paddingValues.d());
            long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            OffsetCompanion offsetCompanion = OffsetValues.companion;
            // drawEdge is evaluated before the ||, so each edge is drawn even when an earlier edge
            // already returned true.
            zDrawEdge = drawEdge(0.0f, offset, edgeEffectE, canvasB) || zDrawEdge;
        }
        if (EdgeEffectHolder.needsDraw(edgeEffectState.rightEffect)) {
            EdgeEffect edgeEffectD = edgeEffectState.getRightEffect();
            // The width is rounded to an int before it is negated; for example, width 1080.4 and
            // right padding 24px give y = 24 - 1080 = -1056.
            int iB = DpConverter2.roundToInt(Float.intBitsToFloat((int) (drawScopeImpl.getSize() >> 32)));
            float y = drawScopeHost.toPx(paddingValues.c(drawScopeHost.getLayoutDirection())) + -(float) iB;
            long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            OffsetCompanion offsetCompanion = OffsetValues.companion;
            zDrawEdge = drawEdge(90.0f, offset, edgeEffectD, canvasB) || zDrawEdge;
        }
        if (EdgeEffectHolder.needsDraw(edgeEffectState.bottomEffect)) {
            EdgeEffect edgeEffectB = edgeEffectState.getBottomEffect();
            float bottomPadding = drawScopeHost.toPx(paddingValues.a());
            float x = -Float.intBitsToFloat((int) (drawScopeImpl.getSize() >> 32));
            // Bottom edge after a 180° rotation: both axes are negated, and y is moved back by the
            // bottom padding; 1080×1920 with zero padding gives (-1080, -1920).
            float y = -Float.intBitsToFloat((int) (drawScopeImpl.getSize() & 4294967295L)) + bottomPadding;
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            OffsetCompanion offsetCompanion = OffsetValues.companion;
            zDrawEdge = drawEdge(180.0f, offset, edgeEffectB, canvasB) || zDrawEdge;
        }
        // true means at least one effect reported, through EdgeEffect.draw, that it needs another
        // frame.
        if (zDrawEdge) {
            cVar.c();
        }
    }
}
