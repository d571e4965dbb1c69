/*
 * Wraps another Hamcrest matcher so that it matches exactly the same items but describes itself
 * with an "is " prefix.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;

public class IsMatcher extends BaseMatcher {
    public final Matcher matcher;

    public IsMatcher(Matcher<Object> matcher) {
        this.matcher = matcher;
    }

    /**
     * isEqualTo(5) builds an equality matcher for 5 and wraps it, so its description reads "is "
     * followed by that matcher's description.
     */
    public static IsMatcher isEqualTo(Object value) {
        IsEqualMatcher equalTo = new IsEqualMatcher(value);
        return new IsMatcher(equalTo);
    }

    @Override
    public final void describeMismatch(Object item, Description mismatchDescription) {
        this.matcher.describeMismatch(item, mismatchDescription);
    }

    @Override
    public final void describeTo(Description description) {
        // The cast requires every Description passed here to be a DescriptionWriter; any other
        // kind throws ClassCastException.
        DescriptionWriter writer = (DescriptionWriter) description;
        writer.appendText("is ");
        this.matcher.describeTo(writer);
    }

    @Override
    public final boolean matches(Object arg) {
        return this.matcher.matches(arg);
    }
}
