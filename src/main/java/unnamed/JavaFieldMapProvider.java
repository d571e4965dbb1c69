/*
 * Lazily builds a name-to-field map from the member scope's field list. It keeps only the fields
 * whose w() returns true, in their original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

public class JavaFieldMapProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2 memberScope;

    public JavaFieldMapProvider(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2 memberScope) {
        this.memberScope = memberScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable iterableU = this.memberScope.o.u();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterableU) {
            if (((JavaField) next).w()) {
                arrayList.add(next);
            }
        }
        // The initial capacity comes from the filtered count and never drops below 16, so 3 fields
        // still get 16.
        int iA = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        if (iA < 16) {
            iA = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(iA);
        for (Object next2 : arrayList) {
            // A repeated name keeps its first position in the map but ends up holding the later
            // field.
            linkedHashMap2.put(((JavaField) next2).getName(), next2);
        }
        return linkedHashMap2;
    }
}
