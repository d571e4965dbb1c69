/*
 * Immutable pair of an Intent and its extras Bundle, stored as given with no null checks.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentWithExtras {
    public final Intent intent;
    public final Bundle extras;

    public IntentWithExtras(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.extras = bundle;
    }
}
