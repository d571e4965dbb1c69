/*
 * Builds, once at class load, an insertion-ordered set of class ids for every numeric primitive
 * type in the builtins package, plus three names from BuiltinTypeNames combined through
 * CollectionsKt. getClassIds returns that shared set; getNumberClassIds builds a new set on each
 * call that holds only the number type ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveClassIds {
    private static final Set<ClassDataProvider> classIds;
    public static final int defaultFlags = 0;

    static {
        Iterable<PrimitiveType> iterable = (Iterable) PrimitiveType.NUMBER_TYPES;
        SimpleName name = BuiltinNames.rootName;
        // Presized from the source's size, with 10 passed as the default.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (PrimitiveType primitiveType : iterable) {
            arrayList.add(BuiltinNames.builtinsPackage.child(primitiveType.getTypeName()));
        }
        ArrayList allNames = CollectionsKt.g0(CollectionsKt.g0(CollectionsKt.g0(arrayList, BuiltinTypeNames.leading.toQualifiedName()), BuiltinTypeNames.middle.toQualifiedName()), BuiltinTypeNames.trailing.toQualifiedName());
        // A LinkedHashSet keeps the order of the names and drops any duplicate id.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ClassDataProvider.ClassIdFactory factory = ClassDataProvider.Companion;
        for (QualifiedName id : (ArrayList<QualifiedName>) allNames) {
            factory.getClass();
            linkedHashSet.add(ClassDataProvider.ClassIdFactory.of(id));
        }
        classIds = linkedHashSet;
    }

    public static Set getClassIds() {
        return classIds;
    }

    /**
     * Unlike getClassIds, this result has none of the three extra names and is a fresh set on each
     * call, so a caller can change it without affecting other callers.
     */
    public static Set getNumberClassIds() {
        LinkedHashSet numberIds = new LinkedHashSet();
        for (PrimitiveType primitiveType : (Iterable<PrimitiveType>) PrimitiveType.NUMBER_TYPES) {
            numberIds.add(ClassDataProvider.ClassIdFactory.of(BuiltinNames.builtinsPackage.child(primitiveType.getTypeName())));
        }
        return numberIds;
    }
}
