/*
 * Adapts an android.graphics.Paint to the Compose Paint interface by translating alpha, color,
 * blend mode, style, stroke and filter settings between Compose codes and the native values. Blend
 * mode, color and color filter take API 29 paths where available. Shader, color filter, path
 * effect and blend mode are also kept in fields; the shader getter and the blend-mode change check
 * read those fields, so edits made directly on internalPaint are not seen there.
 */
package unnamed;

import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.PathEffect;

public final class NativePaintWrapper implements Paint {
    /**
     * Every setter writes through to this native paint.
     */
    public final android.graphics.Paint internalPaint;
    public Shader internalShader;
    public ColorFilterParams internalColorFilter;
    /**
     * Last blend mode applied, used to skip redundant native updates; it starts at
     * PaintDefaults.DEFAULT_BLEND_MODE.
     */
    public int blendMode;
    public PathEffect internalPathEffect;

    public NativePaintWrapper() {
        this(new android.graphics.Paint(7));
    }

    @Override
    public final float a() {
        // Native alpha is 0..255, so 128 reads back as about 0.502.
        return this.internalPaint.getAlpha() / 255.0f;
    }

    @Override
    public final void b(int mode) {
        PaintDefaultsCompanion companion = PaintDefaults.Companion;
        // Setting the mode already stored is a no-op, so the first call with the default mode
        // leaves the native paint unchanged.
        if (this.blendMode != mode) {
            this.blendMode = mode;
            android.graphics.Paint paint = this.internalPaint;
            // API 29 and later set the blend mode directly; older versions convert the mode to a
            // PorterDuff xfermode.
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendMode(paint, mode);
            } else {
                paint.setXfermode(new PorterDuffXfermode(CollectionArrays.toPorterDuffMode(mode)));
            }
        }
    }

    @Override
    public final long c() {
        android.graphics.Paint paint = this.internalPaint;
        // API 29 and later read the long color directly; older versions convert from the packed
        // int ARGB color.
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColorLong(paint);
        }
        return ColorLerp.colorFromArgb(paint.getColor());
    }

    @Override
    public final void d(long color) {
        android.graphics.Paint paint = this.internalPaint;
        // The same version split as the color getter; before API 29 the long color is packed to
        // int ARGB.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColorLong(paint, color);
        } else {
            paint.setColor(ColorLerp.colorToArgb(color));
        }
    }

    @Override
    public final void e(float f) {
        // Scales to 0..255 and rounds half to even. For example, 0.5 gives 127.5, which rounds to
        // 128.
        this.internalPaint.setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    @Override
    public final void f(Shader shader) {
        // The shader is stored so that g() returns the object passed in.
        this.internalShader = shader;
        this.internalPaint.setShader(shader);
    }

    @Override
    public final Shader g() {
        // Returns the stored field, not a value read back from the native paint.
        return this.internalShader;
    }

    public final int getFilterQuality() {
        android.graphics.Paint paint = this.internalPaint;
        // When bitmap filtering is off the result is 0.
        if (!paint.isFilterBitmap()) {
            FilterQualityMapping.Companion.getClass();
            return 0;
        }
        FilterQualityMapping.Companion.getClass();
        return FilterQualityMapping.LOW ? 1 : 0;
    }

    public final int getStrokeCap() {
        android.graphics.Paint.Cap strokeCap = this.internalPaint.getStrokeCap();
        int mapped = strokeCap == null ? -1 : strokeCap == android.graphics.Paint.Cap.BUTT ? 1 : strokeCap == android.graphics.Paint.Cap.ROUND ? 2 : strokeCap == android.graphics.Paint.Cap.SQUARE ? 3 : -1;
        if (mapped == 1) {
            SharedConfig.Companion.getClass();
            return 0;
        }
        if (mapped == 2) {
            SharedConfig.Companion.getClass();
            return SharedConfig.DEBUG_ENABLED ? 1 : 0;
        }
        if (mapped != 3) {
            SharedConfig.Companion.getClass();
            return 0;
        }
        SharedConfig.Companion.getClass();
        return SharedConfig.SCHEMA_VERSION;
    }

    public final int getStrokeJoin() {
        android.graphics.Paint.Join strokeJoin = this.internalPaint.getStrokeJoin();
        // The switch map translates the join ordinal into cases 1..3; a null join or any other
        // value returns 0.
        int mapped = strokeJoin == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (mapped == 1) {
            StrokeJoinMapping.Companion.getClass();
            return 0;
        }
        if (mapped == 2) {
            StrokeJoinMapping.Companion.getClass();
            return StrokeJoinMapping.BEVEL;
        }
        if (mapped != 3) {
            StrokeJoinMapping.Companion.getClass();
            return 0;
        }
        StrokeJoinMapping.Companion.getClass();
        return StrokeJoinMapping.ROUND ? 1 : 0;
    }

    @Override
    public final void h(int i) {
        PaintStyleMapping.Companion.getClass();
        // Only the one compared code selects STROKE; every other value selects FILL.
        this.internalPaint.setStyle(i == (PaintStyleMapping.STROKE ? 1 : 0) ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    public final void setColorFilter(ColorFilterParams colorFilterParams) {
        this.internalColorFilter = colorFilterParams;
        // The wrapper is kept for Compose, while the native paint receives its nativeColorFilter,
        // or null to clear it.
        this.internalPaint.setColorFilter(colorFilterParams != null ? colorFilterParams.nativeColorFilter : null);
    }

    public final void setFilterQuality(int i) {
        FilterQualityMapping.Companion.getClass();
        // Any nonzero quality turns bitmap filtering on, and 0 turns it off.
        this.internalPaint.setFilterBitmap(!(i == 0));
    }

    public final void setPathEffect(PathEffect pathEffect) {
        // Only PathEffectWrapper instances are accepted; any other PathEffect throws
        // ClassCastException, and null clears the native effect.
        PathEffectWrapper pathEffectWrapper = (PathEffectWrapper) pathEffect;
        this.internalPaint.setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.nativePathEffect : null);
        this.internalPathEffect = pathEffect;
    }

    public final void setStrokeCap(int i) {
        SharedConfig.Companion.getClass();
        // Codes that match none of the comparisons fall back to BUTT.
        android.graphics.Paint.Cap cap = i == SharedConfig.SCHEMA_VERSION ? android.graphics.Paint.Cap.SQUARE : i == (SharedConfig.DEBUG_ENABLED ? 1 : 0) ? android.graphics.Paint.Cap.ROUND : i == 0 ? android.graphics.Paint.Cap.BUTT : android.graphics.Paint.Cap.BUTT;
        android.graphics.Paint paint = this.internalPaint;
        paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int i) {
        StrokeJoinMapping.Companion.getClass();
        // Codes that match none of the comparisons fall back to MITER.
        android.graphics.Paint.Join join = i == 0 ? android.graphics.Paint.Join.MITER : i == StrokeJoinMapping.BEVEL ? android.graphics.Paint.Join.BEVEL : i == (StrokeJoinMapping.ROUND ? 1 : 0) ? android.graphics.Paint.Join.ROUND : android.graphics.Paint.Join.MITER;
        android.graphics.Paint paint = this.internalPaint;
        paint.setStrokeJoin(join);
    }

    public final void setStrokeMiter(float f) {
        this.internalPaint.setStrokeMiter(f);
    }

    public final void setStrokeWidth(float f) {
        this.internalPaint.setStrokeWidth(f);
    }

    public NativePaintWrapper(android.graphics.Paint paint) {
        this.internalPaint = paint;
        PaintDefaults.Companion.getClass();
        // Seeds the cached blend mode so that b() can compare against it.
        this.blendMode = PaintDefaults.DEFAULT_BLEND_MODE;
    }
}
