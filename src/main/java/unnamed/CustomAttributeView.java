/*
 * A BaseStyledView subclass whose one-argument constructor delegates to the two-argument
 * constructor with a null AttributeSet.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class CustomAttributeView extends BaseStyledView {
    public CustomAttributeView(Context context) {
        this(context, null);
    }

    public CustomAttributeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
