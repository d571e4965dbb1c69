/*
 * Immutable description of a remote input: a result key, a label, optional fixed choices,
 * free-form and edit-choice settings, extras and allowed data types. The constructor rejects
 * editChoicesBeforeSending of 2 unless free-form input is allowed. isDataOnly picks out inputs
 * that accept only data of the allowed types.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    private final Set<String> mAllowedDataTypes;
    public final int editChoicesBeforeSending;
    public final boolean allowFreeFormInput;
    public final Bundle extras;
    public final CharSequence label;
    public final String resultKey;

    /**
     * True only when free-form input is off, choices is null or empty, and the allowed-type set is
     * non-null and non-empty. For example, no choices, free-form off and one allowed type gives
     * true.
     */
    public final boolean isDataOnly() {
        return !allowFreeFormInput && (choices == null || choices.length == 0) && mAllowedDataTypes != null && !mAllowedDataTypes
            .isEmpty();
    }

    public final CharSequence[] choices;

    public RemoteInputData(String resultKey, CharSequence label, CharSequence[] choices,
                    boolean allowFreeFormInput, int editChoicesBeforeSending, Bundle extras,
                    Set allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.mAllowedDataTypes = allowedDataTypes;
        // All fields are assigned before this check. If fail returns, throw null raises a
        // NullPointerException, so the constructor never completes.
        if (editChoicesBeforeSending == 2 && !allowFreeFormInput) {
            ErrorReporter3.fail(
                "setEditChoicesBeforeSending requires setAllowFreeFormInput");
            throw null;
        }
    }

    public final Set getAllowedDataTypes() {
        return this.mAllowedDataTypes;
    }
}
