/*
 * A GrammarElement that wraps another, non-null GrammarElement and returns it from
 * SimpleGrammar.getGrammar.
 */
package unnamed;

import io.ktor.http.parsing.SimpleGrammar;

public final class GrammarWrapper extends GrammarElement implements SimpleGrammar {
    public final GrammarElement value;

    @Override // io.ktor.http.parsing.SimpleGrammar
    public final GrammarElement getGrammar() {
        return this.value;
    }

    public GrammarWrapper(GrammarElement value) {
        // The superclass is given null; the wrapped element is held only in value.
        super(null);
        // Rejects a null value with a NullPointerException.
        value.getClass();
        this.value = value;
    }
}
