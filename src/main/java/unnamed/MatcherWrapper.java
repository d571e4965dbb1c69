/*
 * Wraps a java.util.regex.Matcher as a MatchResultBase and rejects a null matcher at construction.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherWrapper extends MatchResultBase {
    public final Matcher matcher;

    public MatcherWrapper(final Matcher matcher) {
        matcher.getClass();
        this.matcher = matcher;
    }
}
