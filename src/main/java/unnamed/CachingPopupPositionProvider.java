/*
 * Wraps another PopupPositionProvider and remembers its last answer. A call reuses the stored
 * offset when the window size, layout direction and popup size all match the previous call.
 * Otherwise it asks the delegate, then records the new inputs and the result. The anchor bounds
 * are not part of this key.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

public final class CachingPopupPositionProvider implements PopupPositionProvider {
    public final PopupPositionProvider delegate;
    public PackedSize lastWindowSize = null;
    public LayoutDirection lastLayoutDirection = null;
    public PackedSize lastPopupSize = null;
    public IntOffsetBox cachedPosition = null;

    public CachingPopupPositionProvider(PopupPositionProvider popupPositionProvider) {
        this.delegate = popupPositionProvider;
    }

    @Override // androidx.compose.ui.window.PopupPositionProvider
    public final long a(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        // All four cache fields are written together after each delegate call, so a non-null
        // cachedPosition means the other fields hold that call's inputs.
        IntOffsetBox intOffsetBox = this.cachedPosition;
        if (intOffsetBox != null) {
            PackedSize packedSize = this.lastWindowSize;
            if ((packedSize == null ? false : PackedSize.areEqual(packedSize.value, windowSize)) && this.lastLayoutDirection == layoutDirection) {
                PackedSize packedSize2 = this.lastPopupSize;
                if (packedSize2 != null && PackedSize.areEqual(packedSize2.value, popupSize)) {
                    return intOffsetBox.position;
                }
            }
        }
        long position = this.delegate.a(anchorBounds, windowSize, layoutDirection, popupSize);
        this.lastWindowSize = new PackedSize(windowSize);
        this.lastLayoutDirection = layoutDirection;
        this.lastPopupSize = new PackedSize(popupSize);
        this.cachedPosition = new IntOffsetBox(position);
        return position;
    }
}
