/*
 * Holds a list of type attribute translators, rejecting a null list at construction and returning
 * the same list reference from getTranslators.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator;

public final class TypeAttributeTranslators {
    private final List<TypeAttributeTranslator> translators;

    public TypeAttributeTranslators(List<? extends TypeAttributeTranslator> translators) {
        translators.getClass();
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getTranslators.
        this.translators = (List<TypeAttributeTranslator>) translators;
    }

    public final List<TypeAttributeTranslator> getTranslators() {
        return this.translators;
    }
}
