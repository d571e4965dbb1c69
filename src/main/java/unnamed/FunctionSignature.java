/*
 * Pairs a name with its list of parameter strings.
 */
package unnamed;

import java.util.List;

public final class FunctionSignature {

    private final List<String> parameters;

    public final String name;

    public FunctionSignature(List<String> parameters, String name) {
        this.parameters = parameters;
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this signature.
     */
    public final List getParameters() {
        return parameters;
    }
}
