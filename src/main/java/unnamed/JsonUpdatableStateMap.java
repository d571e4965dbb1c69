/*
 * Maps JSONUpdatableItem.ReturnState ordinals to switch case numbers: STATE_FAIL to 1,
 * STATE_UNMATCHED to 2, and every other state to 0.
 */
package unnamed;

import com.ooyala.android.item.JSONUpdatableItem;

public abstract class JsonUpdatableStateMap {
    public static final int[] $SwitchMap$com$ooyala$android$item$JSONUpdatableItem$ReturnState = new int[JSONUpdatableItem.ReturnState.values().length];

    static {
        // Each entry is caught separately, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$ooyala$android$item$JSONUpdatableItem$ReturnState[JSONUpdatableItem.ReturnState.STATE_FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ooyala$android$item$JSONUpdatableItem$ReturnState[JSONUpdatableItem.ReturnState.STATE_UNMATCHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
