/*
 * Grammar element that wraps one base element, passes null to its superclass and returns the base
 * from b().
 */
package unnamed;

import io.ktor.http.parsing.SimpleGrammar;

public final class WrappedToken extends GrammarElement implements SimpleGrammar {

    public final GrammarElement base;

    public WrappedToken(GrammarElement base) {
        super(null);
        this.base = base;
    }

    @Override
    public final GrammarElement b() {
        return base;
    }
}
