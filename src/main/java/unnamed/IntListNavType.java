/*
 * Navigation type named "List<Int>" that writes lists to a Bundle as int arrays and reads them
 * back as lists. String values are parsed through the single-int navigation type. When a previous
 * list is given, it is passed along with the new parse to CollectionsKt.f0.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class IntListNavType extends NavigationItemSource {
    @Override
    public final Object parseValue(String str) {
        // str.getClass() throws NullPointerException for a null string before any parsing happens.
        str.getClass();
        IntNavType navType = androidx.navigation.j.c;
        return kotlin.collections.a_2.b(navType.parseValue(str));
    }

    @Override
    public final Object getKey() {
        // getKey returns the shared empty list instance.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List expand(Object obj) {
        // Each element must be a Number and is written as its int value, so a Double 3.9 becomes
        // "3". A null list yields the empty list.
        List<Object> list = (List) obj;
        if (list != null) {
            Iterable<Object> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                arrayList.add(String.valueOf(((Number) element).intValue()));
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        // Returns null when the key is absent or holds null. If the key is present but getIntArray
        // returns null, for example because another type is stored there, missingArgument is
        // called and throw null ensures no normal return.
        if (!Helpers.containsKey(bundle, str, str) || ErrorReporter4.isNull(bundle, str)) {
            return null;
        }
        int[] intArray = bundle.getIntArray(str);
        if (intArray != null) {
            return ArgumentListFactory.toList(intArray);
        }
        IntMath.missingArgument(str);
        throw null;
    }

    @Override
    public final String getName() {
        return "List<Int>";
    }

    public IntListNavType() {
        super(true);
    }

    @Override
    public final Object parseValue(String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        IntNavType navType = androidx.navigation.j.c;
        if (list != null) {
            // With a previous list, the new parse and that list both go to CollectionsKt.f0.
            // Without one, the result is the same as the one-argument parseValue.
            List parsed = kotlin.collections.a_2.b(navType.parseValue(str));
            Iterable iterable = list;
            return CollectionsKt.f0(iterable, parsed);
        }
        return kotlin.collections.a_2.b(navType.parseValue(str));
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        if (list != null) {
            // A null list leaves the bundle unchanged.
            bundle.putIntArray(str, CollectionsKt.u0(list));
        }
    }

    @Override
    public final boolean valueEquals(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Each list becomes an Integer array, or stays null, before ArrayEquality.contentEquals
        // compares them. An element that is not an Integer makes toArray throw
        // ArrayStoreException.
        return ArrayEquality.contentEquals(list != null ? (Integer[]) list.toArray(new Integer[0]) : null, list2 != null ? (Integer[]) list2.toArray(new Integer[0]) : null);
    }
}
