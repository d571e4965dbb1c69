/*
 * Static forwarders to RenderNode setters, TextPaint cursor movement and the gradient constructors
 * that take long color arrays. Each method passes its arguments through unchanged and keeps no
 * state. The void RenderNode wrappers drop any value the platform setter returns, so callers
 * cannot tell whether a property actually changed.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.text.TextPaint;

/** Static wrappers around {@link RenderNode}, {@link TextPaint} and gradient APIs. */
public abstract class RenderNodeCompat {

    /**
     * Limits the node's drawing to the rectangle set by setPosition.
     */
    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    /**
     * The color is a packed ARGB int, as is the spot shadow color below.
     */
    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    /**
     * Both values are passed unchanged; no conversion happens here.
     */
    public static void setCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setPivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }
    public static void setRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void setTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    /**
     * The paint is still passed when the layer is turned off; compare enableCompositingLayer,
     * which differs only in the flag.
     */
    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void setClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    /**
     * Marks the content as possibly overlapping; the paired method below clears the mark.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * Wrapper around {@link RenderNode#setElevation}.
     */
    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    /**
     * Takes edges, not width and height. For example, (10, 20, 110, 70) gives a node 100 wide and
     * 50 tall.
     */
    public static void setPosition(
            RenderNode node, int left,
                              int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /**
     * Wrapper around {@code TextPaint#getTextRunCursor} that moves the cursor backward from
     * {@code offset} within the left-to-right context {@code [0, contextEnd)}.
     */
    public static int textRunCursorBackward(
            TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // The context always starts at 0 and is treated as left-to-right. CURSOR_BEFORE asks for
        // the nearest valid cursor position before offset.
        return paint.getTextRunCursor(
                text, 0, contextEnd, false, offset, TextPaint.CURSOR_BEFORE);
    }

    /**
     * Wrapper around {@code TextPaint#getTextRunCursor} that moves the cursor forward from
     * {@code offset} within the left-to-right context {@code [0, contextEnd)}.
     */
    public static int textRunCursorForward(
            TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // Same context as the backward variant, but CURSOR_AFTER asks for the nearest valid
        // position after offset.
        return paint.getTextRunCursor(
                text, 0, contextEnd, false, offset, TextPaint.CURSOR_AFTER);
    }
    /**
     * Wrapper around the {@link android.graphics.LinearGradient} constructor.
     */
    public static LinearGradient createLinearGradient(
            float startX,
            float startY,
            float endX,
            float endY,
            long[] colors,
            float[] stops,
            Shader.TileMode tileMode) {
        // Colors are packed long color values. stops must be null or the same length as colors.
        return new LinearGradient(startX, startY, endX, endY, colors, stops, tileMode);
    }
    /**
     * Wrapper around the {@link android.graphics.RadialGradient} constructor.
     */
    public static RadialGradient createRadialGradient(
            float centerX,
            float centerY,
            float radius,
            long[] colors,
            float[] stops,
            Shader.TileMode tileMode) {
        // Same color and stops rules as the linear gradient; radius is the distance from the
        // center where the last color is reached.
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }
}
