/*
 * View whose context-only constructor passes null attributes to the two-argument constructor,
 * which hands both to its superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class CircularRevealView extends com.google.android.material.circularreveal.b {

    public CircularRevealView(Context context) {
        this(context, null);
    }

    public CircularRevealView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
