/*
 * Builds dotted element names for serial descriptors by joining a parent name, taken from names,
 * with the element's own name. Subclasses may override both the joining and the raw lookup.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialNameFormatter extends AbstractElementNamer {
    @Override
    public final String getElementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        String elementName = getRawElementName(serialDescriptor, i);
        elementName.getClass();
        String parent = (String) CollectionsKt.X(names);
        // A null parent becomes empty, so the element name comes back without a leading dot.
        if (parent == null) {
            parent = "";
        }
        return joinWithDot(parent, elementName);
    }

    public String joinWithDot(String parent, String child) {
        // For example, parent user and child id give user.id, while an empty parent gives just id.
        return parent.length() == 0 ? child : ConcatHelpers.concatWithChar('.', parent, child);
    }

    public String getRawElementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return serialDescriptor.d(i);
    }
}
