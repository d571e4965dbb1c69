/*
 * Mutable holder of a dirty flag and a ComplianceOptions state.
 */
package unnamed;

public final class ResultHolder {
    public boolean dirty;
    public ComplianceOptions state;
}
