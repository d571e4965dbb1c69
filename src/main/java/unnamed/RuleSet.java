/*
 * Holds a main rule, a secondary rule and a map of rules keyed by name. The with-methods build a
 * new RuleSet and leave the receiver's fields unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RuleSet {
    public final com.revenuecat.purchases.rules.c rule;
    public final com.revenuecat.purchases.rules.c secondary;
    private final Map<String, com.revenuecat.purchases.rules.c> bindings;

    public RuleSet(com.revenuecat.purchases.rules.c rule, com.revenuecat.purchases.rules.c secondary, Map bindings) {
        this.rule = rule;
        this.secondary = secondary;
        this.bindings = bindings;
    }

    /**
     * The single-rule form uses the same rule for both the main and the secondary slot.
     */
    public RuleSet(com.revenuecat.purchases.rules.c rule) {
        this(rule, rule, kotlin.collections.b.c());
    }

    public final RuleSet withBindings(LinkedHashMap additions) {
        // The merge result becomes the new set's bindings; the rule and the secondary rule carry
        // over unchanged.
        LinkedHashMap merged = kotlin.collections.b.j(this.bindings, additions);
        return new RuleSet(this.rule, this.secondary, merged);
    }

    public final Map getBindings() {
        return this.bindings;
    }

    /**
     * Replaces only the main rule; the secondary rule and the bindings are kept as they are. A
     * null replacement throws before anything is built.
     */
    public final RuleSet withRule(com.revenuecat.purchases.rules.c replacement) {
        replacement.getClass();
        return new RuleSet(replacement, this.secondary, this.bindings);
    }
}
