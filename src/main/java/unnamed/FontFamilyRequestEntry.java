/*
 * Holds the font provider requests for one font family, together with a timeout, a loading
 * strategy and an optional fallback family name. Both constructors store their arguments as given,
 * and getRequests returns the stored list itself rather than a copy.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

import java.util.Collections;
import java.util.List;

/**
 * Font family entry that holds the provider requests to use.
 */
public final class FontFamilyRequestEntry implements FontResourcesParserCompat.FamilyResourceEntry {
    private final List<RequestModel> mRequests;

    public final int timeoutMs;

    public final String fallbackFamily;

    public final int strategy;

    public FontFamilyRequestEntry(RequestModel request, int timeoutMs, int strategy) {
        // The single-request form wraps the request in an immutable one-element list and sets no
        // fallback family (null).
        this(Collections.singletonList(request), timeoutMs, strategy, null);
    }

    public FontFamilyRequestEntry(List<RequestModel> requests, int timeoutMs,
                                  int strategy, String fallbackFamily) {
        // The caller's list is kept as is, so later changes made through that list show up in
        // getRequests.
        mRequests = requests;
        this.timeoutMs = timeoutMs;
        this.strategy = strategy;
        this.fallbackFamily = fallbackFamily;
    }

    public final List<RequestModel> getRequests() {
        return mRequests;
    }

}
