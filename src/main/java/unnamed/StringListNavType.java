/*
 * Navigation argument type for a list of strings, stored in a Bundle as a String array. put and
 * get convert between the list and the array. encodeValues URI-encodes each element. parseValue
 * passes a string through a_2.b and, when a previous list is given, combines the two with
 * CollectionsKt.f0.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class StringListNavType extends NavigationItemSource {

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        return kotlin.collections.a_2.b(str);
    }

    public StringListNavType() {
        super(true);
    }

    @Override
    public final Object emptyCollection() {
        // The empty collection is the shared EmptyList instance, not a new list.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List encodeValues(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // sizeOrDefault only presizes the result. For example, encoding ["a b"] gives
            // ["a%20b"], because Uri.encode escapes a space as %20.
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            for (String value : (Iterable<String>) list) {
                value.getClass();
                String encoded = Uri.encode(value, null);
                encoded.getClass();
                arrayList.add(encoded);
            }
            return arrayList;
        }
        // A null list encodes to an empty list rather than null.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        // A missing key and a key mapped to null both return null, so callers cannot tell the two
        // apart. Otherwise the stored array is turned into a list.
        if (!ErrorReporter4.containsKey(bundle, str) || ErrorReporter4.isNull(bundle, str)) {
            return null;
        }
        return ArgumentListFactory.toList(ErrorReporter4.getStringArray(bundle, str));
    }

    @Override
    public final String getName() {
        return "List<String>";
    }

    @Override
    public final Object parseValue(String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        return list != null ? CollectionsKt.f0(list, kotlin.collections.a_2.b(str)) : kotlin.collections.a_2.b(str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Collection collection = (List) obj;
        str.getClass();
        if (collection != null) {
            String[] array = (String[]) collection.toArray(new String[0]);
            array.getClass();
            bundle.putStringArray(str, array);
            return;
        }
        // A null list is written as a null String under the key, so a later get finds the key
        // present but null and returns null.
        bundle.putString(str, null);
    }

    @Override
    public final boolean valueEquals(Object obj, Object obj2) {
        String[] array;
        String[] array2;
        Collection collection = (List) obj;
        Collection collection2 = (List) obj2;
        if (collection != null) {
            array = (String[]) collection.toArray(new String[0]);
        } else {
            array = null;
        }
        if (collection2 != null) {
            array2 = (String[]) collection2.toArray(new String[0]);
        } else {
            array2 = null;
        }
        // Both lists go through the same array conversion, with null kept as null, before
        // ArrayEquality.contentEquals compares the two arrays.
        return ArrayEquality.contentEquals(array, array2);
    }
}
