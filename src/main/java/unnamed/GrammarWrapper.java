package unnamed;

import io.ktor.http.parsing.SimpleGrammar;

public final class GrammarWrapper extends GrammarElement implements SimpleGrammar {
    public final GrammarElement value;

    @Override // io.ktor.http.parsing.SimpleGrammar
    public final GrammarElement getGrammar() {
        return this.value;
    }

    public GrammarWrapper(GrammarElement value) {
        // Rejects a null value with a NullPointerException before the superclass constructor runs.
        value.getClass();
        super(null);
        this.value = value;
    }
}
