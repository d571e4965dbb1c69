/*
 * Reads a text appearance style into fields once at construction, then resolves a Typeface for it
 * and applies size, faked style, letter spacing and typeface to a TextPaint. Font resolution tries
 * the font resource first, then the fontFamily name, and finally a generic family. fontLoaded
 * marks that resolution has finished, so later calls reuse typeface. applyToPaint is the main
 * entry point: it sets a typeface right away and, when the resource does not resolve at once,
 * starts an asynchronous load that reports through a PaintFontCallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public class TextAppearance2 {
    /**
     * Set once resolution has finished, whether it succeeded or failed; loadFont then returns
     * typeface without trying again.
     */
    public boolean fontLoaded = false;
    public final int fontResId;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float textSize;
    public final ColorStateList textColor;
    public final ColorStateList linkColor;
    /**
     * Starts null and is filled by loadFont, loadFontAsync or ensureTypefaceLoaded.
     */
    public Typeface typeface;
    public final String fontFamily;
    /**
     * Typeface style bits; bit 1 (bold) and bit 2 (italic) are faked in applyFontToPaint when the
     * typeface lacks them.
     */
    public final int style;
    /**
     * Generic family code, read with default 1: 1 gives sans serif, 2 serif, 3 monospace, and any
     * other value the default typeface.
     */
    public final int genericFamily;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public TextAppearance2(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE_ATTRS);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ColorStateLists.fromTypedArray(context, obtainStyledAttributes, 3);
        ColorStateLists.fromTypedArray(context, obtainStyledAttributes, 4);
        ColorStateLists.fromTypedArray(context, obtainStyledAttributes, 5);
        this.style = obtainStyledAttributes.getInt(2, 0);
        this.genericFamily = obtainStyledAttributes.getInt(1, 1);
        // The font attribute is read from index 12 when present and otherwise from index 10. The
        // same index feeds both fontResId and fontFamily.
        int i2 = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            i2 = 10;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.linkColor = ColorStateLists.fromTypedArray(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // The first TypedArray is recycled before the second one is obtained, since each obtained
        // array must be returned once it has been read.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleables.LETTER_SPACING_ATTRS);
        // hasLetterSpacing keeps an unset attribute from overwriting the paint's existing spacing
        // with 0.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only if nothing has resolved it yet: first from fontFamily with the style,
     * and failing that from a generic-family base re-created with the style. Example:
     * genericFamily 2 with style 1 gives a bold variant of Typeface.SERIF.
     */
    public final void ensureTypefaceLoaded() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.style);
        }
        if (this.typeface == null) {
            int i = this.genericFamily;
            Typeface typeface = Typeface.DEFAULT;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.typeface = typeface;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.style);
        }
    }

    /**
     * Resolves the font resource once. Restricted contexts skip the resource load. Missing or
     * unsupported resources are ignored, and other exceptions are only logged. In every case
     * ensureTypefaceLoaded supplies a fallback before fontLoaded is set.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = FontResources.getFont(this.fontResId, context);
                this.typeface = font;
                // The fetched font is re-created with style, so the requested bold or italic is
                // applied on top of it.
                if (font != null) {
                    this.typeface = Typeface.create(font, this.style);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        ensureTypefaceLoaded();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Sets typeface right away and reports it immediately when loading has already finished.
     * Otherwise it starts a FontResources load that reports to a FontCallbackBridge; a restricted
     * context fails the bridge with code -4 instead.
     */
    public final void loadFontAsync(Context context, FontLoadCallback callback) {
        if (hasFontResource(context)) {
            loadFont(context);
        } else {
            ensureTypefaceLoaded();
        }
        int i = this.fontResId;
        // With no font resource (fontResId 0) there is nothing to wait for, so resolution counts
        // as finished and the callback fires at once with the current typeface.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontCallbackBridge bridge = new FontCallbackBridge(this, callback);
            ThreadLocal threadLocal = FontResources.TYPED_VALUE;
            if (context.isRestricted()) {
                bridge.onFailed(-4);
            } else {
                FontResources.loadFont(context, i, new TypedValue(), 0, bridge, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when fontResId is non-zero, the context is not restricted, and
     * FontResources.loadFont, called without a callback, returns a Typeface.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int i = this.fontResId;
        if (i != 0) {
            ThreadLocal threadLocal = FontResources.TYPED_VALUE;
            if (!context.isRestricted()) {
                typeface = FontResources.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    /**
     * When the resource resolves at once, it is applied and no asynchronous load starts. Otherwise
     * the paint gets the fallback typeface immediately, and loadFontAsync runs with a
     * PaintFontCallback tied to this paint and the caller's callback.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, FontLoadCallback callback) {
        if (hasFontResource(context)) {
            applyFontToPaint(context, textPaint, loadFont(context));
            return;
        }
        ensureTypefaceLoaded();
        applyFontToPaint(context, textPaint, this.typeface);
        loadFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result from TypefaceUtils.adjust keeps the typeface that was passed in.
        Typeface adjusted = TypefaceUtils.adjust(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Computes the style bits that are requested but missing from the typeface, then fakes
        // them. Example: style 3 on a typeface with style 0 gives ~0 & 3 = 3, so fake bold is on
        // and the skew is -0.25. On a bold typeface (style 1) it gives ~1 & 3 = 2, so only the
        // skew applies.
        int i = ~typeface.getStyle() & this.style;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
