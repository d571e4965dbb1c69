/*
 * Has two separate uses: background tinting of a View, and cutting spans out of linked lists of
 * offset ranges. For tinting, loadFromAttributes and onSetBackgroundResource derive an internal
 * tint from a background resource id through the tint manager, and setBackgroundTintList/Mode
 * record an explicit tint. Every setter ends in applyBackgroundTint. When an internal tint exists,
 * it first tries the view's own tint list and mode, then the explicit tint, then the internal one.
 * The two remove methods rebuild a list so that a given span is removed from every node's range.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

// Serves both as a view background tint helper and as a node in a linked list of ranges;
// the untyped fields hold whichever the instance is used for.
public final class BackgroundTintHelper {
    /**
     * The View when tinting; a node's start boundary in a range list.
     */
    public final Object view;
    /**
     * The tint manager when tinting; a node's end boundary in a range list.
     */
    public final Object tintManager;
    /**
     * Internal tint derived from the background resource; for a range node, a boundary object
     * carried into copies.
     */
    public Object internalTint;
    /**
     * Explicit tint set through the setters; for a range node, a string carried into copies.
     */
    public Object backgroundTint;
    /**
     * Background resource id, -1 when there is none; range nodes copy it unchanged.
     */
    public int resId;
    /**
     * A reused scratch tint info inside applyBackgroundTint; for range nodes, the next node.
     */
    public Object next;

    public BackgroundTintHelper(View view) {
        this.resId = -1;
        this.view = view;
        this.tintManager = androidx.appcompat.widget.f.a();
    }

    public BackgroundTintHelper(int i, Object obj, Object obj2, Object obj3, String str) {
        this.resId = i;
        this.view = obj;
        this.tintManager = obj2;
        this.internalTint = obj3;
        this.backgroundTint = str;
    }

    /**
     * Copies a node with new start and end boundaries, keeping its id, carried boundary, string
     * and successor.
     */
    public BackgroundTintHelper(BackgroundTintHelper node, BoundaryPoint start, BoundaryPoint end) {
        this(node.resId, start, end, (BoundaryPoint) node.internalTint, (String) node.backgroundTint);
        this.next = (BackgroundTintHelper) node.next;
    }

    /**
     * Same as the BoundaryPoint copy constructor, but for BoundaryMarker nodes.
     */
    public BackgroundTintHelper(BackgroundTintHelper node, BoundaryMarker start, BoundaryMarker end) {
        this(node.resId, start, end, (BoundaryMarker) node.internalTint, (String) node.backgroundTint);
        this.next = (BackgroundTintHelper) node.next;
    }

    /**
     * Removes the half-open span [start, end) from each node's [nodeStart, nodeEnd) range; a null
     * end means unbounded. It recurses into the tail first and stores the result in node.next, so
     * the original node is mutated. A node with no overlap is kept; a node covering the span on
     * both sides is split; a node lying fully inside the span is dropped; a partial overlap is
     * trimmed. Example: a node 0..10 with span 3..5 becomes 0..3 followed by 5..10.
     */
    public static BackgroundTintHelper removeMarkerRange(BackgroundTintHelper node, BoundaryMarker start, BoundaryMarker end) {
        if (node == null) {
            return null;
        }
        BoundaryMarker nodeStart = (BoundaryMarker) node.view;
        BackgroundTintHelper rest = removeMarkerRange((BackgroundTintHelper) node.next, start, end);
        node.next = rest;
        int i = start.offset;
        BoundaryMarker nodeEnd = (BoundaryMarker) node.tintManager;
        int i2 = nodeEnd.offset;
        int i3 = end == null ? Integer.MAX_VALUE : end.offset;
        // No overlap: the span starts at or after this node's end, or ends at or before its start.
        if (i >= i2 || i3 <= nodeStart.offset) {
            return node;
        }
        if (i > nodeStart.offset) {
            if (i3 >= i2) {
                return new BackgroundTintHelper(node, nodeStart, start);
            }
            // end cannot be null here, because Integer.MAX_VALUE is never below nodeEnd's offset.
            // This must be set before the copy below, which takes its successor from node.next, so
            // the tail piece follows the head piece.
            node.next = new BackgroundTintHelper(node, end, nodeEnd);
            return new BackgroundTintHelper(node, nodeStart, start);
        }
        // The span starts at or before this node; if it also reaches the node's end, the whole
        // node disappears.
        if (i3 >= i2) {
            return rest;
        }
        return new BackgroundTintHelper(node, end, nodeEnd);
    }

    /**
     * Same algorithm as removeMarkerRange, for BoundaryPoint nodes.
     */
    public static BackgroundTintHelper removePointRange(BackgroundTintHelper node, BoundaryPoint start, BoundaryPoint end) {
        if (node == null) {
            return null;
        }
        BoundaryPoint nodeStart = (BoundaryPoint) node.view;
        BackgroundTintHelper rest = removePointRange((BackgroundTintHelper) node.next, start, end);
        node.next = rest;
        int i = start.offset;
        BoundaryPoint nodeEnd = (BoundaryPoint) node.tintManager;
        int i2 = nodeEnd.offset;
        int i3 = end == null ? Integer.MAX_VALUE : end.offset;
        if (i >= i2 || i3 <= nodeStart.offset) {
            return node;
        }
        if (i > nodeStart.offset) {
            if (i3 >= i2) {
                return new BackgroundTintHelper(node, nodeStart, start);
            }
            node.next = new BackgroundTintHelper(node, end, nodeEnd);
            return new BackgroundTintHelper(node, nodeStart, start);
        }
        if (i3 >= i2) {
            return rest;
        }
        return new BackgroundTintHelper(node, end, nodeEnd);
    }

    public final void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            // With an internal tint present, the view's own background tint list and mode,
            // gathered into the scratch info held in next, take precedence if either one is set.
            if (((BackgroundTintInfo) this.internalTint) != null) {
                if (((BackgroundTintInfo) this.next) == null) {
                    this.next = new BackgroundTintInfo();
                }
                BackgroundTintInfo tmpInfo = (BackgroundTintInfo) this.next;
                // Cleared on every call so that values from an earlier call never carry over.
                tmpInfo.tintList = null;
                tmpInfo.hasTintList = false;
                tmpInfo.tintMode = null;
                tmpInfo.hasTintMode = false;
                WeakHashMap weakHashMap = androidx.core.view.k.a;
                ColorStateList list = view.getBackgroundTintList();
                if (list != null) {
                    tmpInfo.hasTintList = true;
                    tmpInfo.tintList = list;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tmpInfo.hasTintMode = true;
                    tmpInfo.tintMode = backgroundTintMode;
                }
                if (tmpInfo.hasTintList || tmpInfo.hasTintMode) {
                    int[] state = view.getDrawableState();
                    PorterDuff.Mode mode = androidx.appcompat.widget.f.b;
                    ResourceManagerInternal.i(background, tmpInfo, state);
                    return;
                }
            }
            // The explicit tint wins over the internal one; the internal tint is applied alone
            // only when no explicit tint exists.
            BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.backgroundTint;
            if (tintInfo != null) {
                int[] state2 = view.getDrawableState();
                PorterDuff.Mode mode2 = androidx.appcompat.widget.f.b;
                ResourceManagerInternal.i(background, tintInfo, state2);
                return;
            }
            BackgroundTintInfo internalInfo = (BackgroundTintInfo) this.internalTint;
            if (internalInfo != null) {
                int[] state3 = view.getDrawableState();
                PorterDuff.Mode mode3 = androidx.appcompat.widget.f.b;
                ResourceManagerInternal.i(background, internalInfo, state3);
            }
        }
    }

    /**
     * Reports only the explicitly set list, or null; the internal tint and the view's own tint are
     * not consulted.
     */
    public final ColorStateList getBackgroundTintList() {
        BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    /**
     * Reports only the explicitly set mode, or null.
     */
    public final PorterDuff.Mode getBackgroundTintMode() {
        BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = (View) this.view;
        Context context = view.getContext();
        int[] iArr = SeekBarAttrs.viewBackgroundAttrs;
        TypedArrayHelper typedArrayHelper = TypedArrayHelper.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        TypedArray typedArray = typedArrayHelper.typedArray;
        View view2 = (View) this.view;
        androidx.core.view.k.o(view2, view2.getContext(), iArr, attributeSet, typedArrayHelper.typedArray, i);
        try {
            // Index 0 is a background resource. Its id yields an internal tint list from the tint
            // manager, looked up while holding the manager's lock.
            if (typedArray.hasValue(0)) {
                this.resId = typedArray.getResourceId(0, -1);
                androidx.appcompat.widget.f drawableManager = (androidx.appcompat.widget.f) this.tintManager;
                Context context2 = view.getContext();
                int i2 = this.resId;
                ColorStateList colorStateListG;
                synchronized (drawableManager) {
                    colorStateListG = drawableManager.a.g(i2, context2);
                }
                if (colorStateListG != null) {
                    setInternalBackgroundTint(colorStateListG);
                }
            }
            // Indexes 1 and 2 set the view's own tint list and tint mode; the mode is parsed from
            // an int, with null as the fallback.
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(typedArrayHelper.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                view.setBackgroundTintMode(TintModeParser.parse(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycled in finally, so the styled attributes are released even if a lookup throws.
            typedArrayHelper.recycle();
        }
    }

    /**
     * Forgets the resource id and internal tint; applyBackgroundTint runs twice, once inside
     * setInternalBackgroundTint and once here.
     */
    public final void reset() {
        this.resId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void onSetBackgroundResource(int i) {
        ColorStateList list;
        this.resId = i;
        androidx.appcompat.widget.f drawableManager = (androidx.appcompat.widget.f) this.tintManager;
        // Without a tint manager there is no internal tint, so any previous one is cleared.
        if (drawableManager != null) {
            Context context = ((View) this.view).getContext();
            synchronized (drawableManager) {
                list = drawableManager.a.g(i, context);
            }
        } else {
            list = null;
        }
        setInternalBackgroundTint(list);
        applyBackgroundTint();
    }

    /**
     * A non-null list reuses an existing internal info object, so its other fields are kept; null
     * discards the whole object.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (((BackgroundTintInfo) this.internalTint) == null) {
                this.internalTint = new BackgroundTintInfo();
            }
            BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.internalTint;
            tintInfo.tintList = colorStateList;
            tintInfo.hasTintList = true;
        } else {
            this.internalTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Creates the explicit info on first use; setting the list leaves any earlier mode in place.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (((BackgroundTintInfo) this.backgroundTint) == null) {
            this.backgroundTint = new BackgroundTintInfo();
        }
        BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.backgroundTint;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Setting the mode leaves any earlier explicit list in place.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (((BackgroundTintInfo) this.backgroundTint) == null) {
            this.backgroundTint = new BackgroundTintInfo();
        }
        BackgroundTintInfo tintInfo = (BackgroundTintInfo) this.backgroundTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }
}
