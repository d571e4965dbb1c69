/*
 * Collects settings for a RemoteInputData and creates it in build. The key is required, free-form
 * input is allowed by default, and flags start at 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ResultBuilder {
    public CharSequence[] choices;
    public final Bundle extras = new Bundle();
    private final Set<String> mAllowedDataTypes = new HashSet();
    public boolean allowFreeForm = true;
    public int flags = 0;
    public final String key;
    public CharSequence label;

    public ResultBuilder(String str) {
        if (str != null) {
            this.key = str;
        } else {
            // A null key is reported through ErrorReporter3.fail. The throw null after it ends the
            // constructor if fail returns, so key is never left unset.
            ErrorReporter3.fail("Result key can't be null");
            throw null;
        }
    }

    public final RemoteInputData build() {
        // Hands over this builder's own extras bundle and allowed-types set; build makes no copies
        // of them.
        return new RemoteInputData(this.key, this.label, this.choices, this.allowFreeForm, this.flags, this.extras, this.mAllowedDataTypes);
    }

    public final void addAllowedDataType(String str) {
        // Duplicate types collapse because they are kept in a HashSet.
        this.mAllowedDataTypes.add(str);
    }
}
