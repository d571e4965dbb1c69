/*
 * Wraps another grammar element so it can be used where a SimpleGrammar is expected, handing back
 * the wrapped element from b().
 */
package unnamed;

import io.ktor.http.parsing.SimpleGrammar;

public final class DelegatingGrammar extends GrammarElement implements SimpleGrammar {
    public final GrammarElement delegate;

    public DelegatingGrammar(GrammarElement grammarElement) {
        super(null);
        // getClass() throws on a null element, so delegate is never null.
        grammarElement.getClass();
        this.delegate = grammarElement;
    }

    @Override
    public final GrammarElement b() {
        return this.delegate;
    }
}
