/*
 * A Compose modifier node that lays out and draws a Painter. The painter's reported size
 * (painter.e()) is scaled with a ContentScale and placed with an Alignment. Measurement passes the
 * incoming constraints through modifyConstraints first, and the four intrinsic callbacks do the
 * same, then return the larger of the child's answer and the scaled painter size.
 * computeScaledSize is the one scaling rule shared by layout and drawing. The fields are mutable
 * and read on each pass, so a change takes effect on the next measure or draw.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.ranges.RangesKt;

public final class PainterModifierNode extends Modifier.a_2 implements DrawModifierNode, LayoutModifierNode {
    public Painter painter;
    public Alignment alignment;
    public ContentScale contentScale;
    /**
     * alpha and colorFilter are only forwarded to the painter's draw call in E; they play no part
     * in layout.
     */
    public float alpha;
    public ColorFilterParams colorFilter;

    public PainterModifierNode(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterParams colorFilterParams) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilterParams;
    }

    @Override
    public final int A(androidx.compose.ui.node.i scope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (this.painter.e() != PlayerTrackState.UNSPECIFIED) {
            // Constraints built from height go through modifyConstraints, and the child is queried
            // at their max height. The painter size scaled to (child width, height) then competes
            // with that answer, and the larger wins.
            int layoutWidth = intrinsicMeasurable.X(PackedConstraints.maxHeight(modifyConstraints(ConstraintsFactory.create(0, 0, 0, height, 7))));
            int scaledWidth = DpConverter2.round(PlayerTrackState.width(computeScaledSize(BlurFilters.packSize(layoutWidth, height))));
            return Math.max(scaledWidth, layoutWidth);
        }
        return intrinsicMeasurable.X(height);
    }

    @Override
    public final int w(androidx.compose.ui.node.i scope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (this.painter.e() != PlayerTrackState.UNSPECIFIED) {
            int layoutHeight = intrinsicMeasurable.J(PackedConstraints.maxWidth(modifyConstraints(ConstraintsFactory.create(0, width, 0, 0, 13))));
            int scaledHeight = DpConverter2.round(PlayerTrackState.height(computeScaledSize(BlurFilters.packSize(width, layoutHeight))));
            return Math.max(scaledHeight, layoutHeight);
        }
        return intrinsicMeasurable.J(width);
    }

    @Override
    public final void E(DrawScopeHost drawScopeHost) {
        DrawScopeImpl drawScopeImpl = drawScopeHost.canvasScope;
        long scaledSize = computeScaledSize(drawScopeImpl.f());
        Alignment alignment = this.alignment;
        PainterDefaults painterDefaults = coil.compose.k.b_4;
        long sourceSize = ComposeAndroidUtils.packIntSize(DpConverter2.round(PlayerTrackState.width(scaledSize)), DpConverter2.round(PlayerTrackState.height(scaledSize)));
        long drawSize = drawScopeImpl.f();
        long offset = alignment.a(sourceSize, ComposeAndroidUtils.packIntSize(DpConverter2.round(PlayerTrackState.width(drawSize)), DpConverter2.round(PlayerTrackState.height(drawSize))), drawScopeHost.getLayoutDirection());
        // The packed offset holds integer x in the upper 32 bits and integer y in the lower 32
        // bits.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        IntOffsetCompanion intOffsetCompanion = IntOffsetBox.companion;
        // The canvas is translated by the offset only for the painter's draw and moved back before
        // g2 runs, so drawing after this node is not shifted.
        drawScopeImpl.drawContext.a.y(dx, dy);
        this.painter.d(drawScopeHost, scaledSize, this.alpha, this.colorFilter);
        drawScopeImpl.drawContext.a.y(-dx, -dy);
        drawScopeHost.g2();
    }

    @Override
    public final MeasureResult h(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Measures the child under the adjusted constraints and reports the child's placeable
        // width and height as this node's size.
        androidx.compose.ui.layout.z placeable = measurable.Z(modifyConstraints(constraints));
        return MeasureScope.D1(measureScope, placeable.a, placeable.b, new PlaceableLambda(placeable, (byte) 4));
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (this.painter.e() != PlayerTrackState.UNSPECIFIED) {
            int layoutWidth = intrinsicMeasurable.V(PackedConstraints.maxHeight(modifyConstraints(ConstraintsFactory.create(0, 0, 0, height, 7))));
            int scaledWidth = DpConverter2.round(PlayerTrackState.width(computeScaledSize(BlurFilters.packSize(layoutWidth, height))));
            return Math.max(scaledWidth, layoutWidth);
        }
        return intrinsicMeasurable.V(height);
    }

    @Override
    public final int B(androidx.compose.ui.node.i scope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (this.painter.e() != PlayerTrackState.UNSPECIFIED) {
            int layoutHeight = intrinsicMeasurable.i(PackedConstraints.maxWidth(modifyConstraints(ConstraintsFactory.create(0, width, 0, 0, 13))));
            int scaledHeight = DpConverter2.round(PlayerTrackState.height(computeScaledSize(BlurFilters.packSize(width, layoutHeight))));
            return Math.max(scaledHeight, layoutHeight);
        }
        return intrinsicMeasurable.i(width);
    }

    @Override
    public final boolean l2() {
        return false;
    }

    /**
     * Works out the size the painter occupies within size. An empty size gives 0, which packs zero
     * width and height, and an unspecified painter size returns size unchanged.
     */
    public final long computeScaledSize(long size) {
        if (PlayerTrackState.isEmpty(size)) {
            return 0L;
        }
        long intrinsicSize = this.painter.e();
        if (intrinsicSize == PlayerTrackState.UNSPECIFIED) {
            return size;
        }
        float intrinsicWidth = PlayerTrackState.width(intrinsicSize);
        // A non-finite intrinsic dimension is replaced by the same dimension of size, so the
        // content scale always receives finite source values.
        if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
            intrinsicWidth = PlayerTrackState.width(size);
        }
        float intrinsicHeight = PlayerTrackState.height(intrinsicSize);
        long sourceSize = BlurFilters.packSize(intrinsicWidth, (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) ? PlayerTrackState.height(size) : intrinsicHeight);
        // If either component of the scale factor is infinite or NaN, size is returned; otherwise
        // the result is the source size times the factor. Example: a 200x100 source with a factor
        // of 0.5 on both axes gives 100x50.
        long scaleFactor = this.contentScale.a(sourceSize, size);
        float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            return size;
        }
        float scaleY = Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
        return (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) ? size : ColorLerp.scale(sourceSize, scaleFactor);
    }

    /**
     * Tightens constraints toward the painter's scaled size. Constraints fixed in both dimensions
     * are returned unchanged, as are unbounded constraints when the painter reports no size.
     */
    public final long modifyConstraints(long constraints) {
        boolean hasFixedWidth = PackedConstraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = PackedConstraints.hasFixedHeight(constraints);
        if (!hasFixedWidth || !hasFixedHeight) {
            // Bounded means both max width and max height are finite.
            boolean isBounded = PackedConstraints.hasBoundedWidth(constraints) && PackedConstraints.hasBoundedHeight(constraints);
            long intrinsicSize = this.painter.e();
            if (intrinsicSize != PlayerTrackState.UNSPECIFIED) {
                float width = PlayerTrackState.width(intrinsicSize);
                float height = PlayerTrackState.height(intrinsicSize);
                // When constraints are unbounded or neither dimension is fixed, each painter
                // dimension is clamped into its min..max range, and a non-finite one falls back to
                // the minimum. Example: intrinsic 400x100 with width 0..300 and height 0..200
                // gives 300x100.
                if (!isBounded || (!hasFixedWidth && !hasFixedHeight)) {
                    if (Float.isInfinite(width) || Float.isNaN(width)) {
                        width = PackedConstraints.minWidth(constraints);
                    } else {
                        PainterDefaults painterDefaults = coil.compose.k.b_4;
                        width = RangesKt.coerceIn(width, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
                    }
                    if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                        PainterDefaults painterDefaults2 = coil.compose.k.b_4;
                        height = RangesKt.coerceIn(height, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
                    } else {
                        height = PackedConstraints.minHeight(constraints);
                    }
                } else {
                    // With bounded constraints and exactly one fixed dimension, the maxima become
                    // the target instead.
                    width = PackedConstraints.maxWidth(constraints);
                    height = PackedConstraints.maxHeight(constraints);
                }
                // The target is scaled, and each scaled dimension is rounded and constrained back
                // into the incoming range before it is copied into the constraints.
                long targetSize = BlurFilters.packSize(width, height);
                long scaledSize = computeScaledSize(targetSize);
                float scaledWidth = PlayerTrackState.width(scaledSize);
                float scaledHeight = PlayerTrackState.height(scaledSize);
                return PackedConstraints.copy(constraints, ConstraintsFactory.constrainWidth(DpConverter2.round(scaledWidth), constraints), 0, ConstraintsFactory.constrainHeight(DpConverter2.round(scaledHeight), constraints), 0, 10);
            }
            // With no painter size, bounded constraints are copied using their maximum width and
            // height.
            if (isBounded) {
                return PackedConstraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints), 0, 10);
            }
        }
        return constraints;
    }
}
