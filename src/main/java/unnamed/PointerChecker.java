package unnamed;

import android.view.MotionEvent;

public final class PointerChecker {
    public static final PointerChecker INSTANCE = new PointerChecker();

    // True when both raw coordinates of the pointer are finite.
    public final boolean isPointerInside(MotionEvent motionEvent, int i) {
        // Clearing the sign bit and comparing below 0x7F800000 rejects infinities and NaNs of
        // either sign.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
