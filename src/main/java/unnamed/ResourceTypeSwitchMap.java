/*
 * Maps each Resource.Type ordinal to a small case number, None 1, Static 2, IFrame 3 and HTML 4,
 * so switches over the enum can branch on these ints; slots for any other constant stay 0.
 */
package unnamed;

import com.ooyala.android.ads.vast.Resource;

public abstract class ResourceTypeSwitchMap {
    public static final int[] $SwitchMap$com$ooyala$android$ads$vast$Resource$Type = new int[Resource.Type.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant missing from the runtime enum
            // throws NoSuchFieldError and leaves just that slot at 0.
            $SwitchMap$com$ooyala$android$ads$vast$Resource$Type[Resource.Type.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ooyala$android$ads$vast$Resource$Type[Resource.Type.Static.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ooyala$android$ads$vast$Resource$Type[Resource.Type.IFrame.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ooyala$android$ads$vast$Resource$Type[Resource.Type.HTML.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
