/*
 * Orders font variation settings by the string each one returns from b(), using
 * TagComparator.compareValues; passing any other type throws a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation$Setting;

import java.util.Comparator;

public final class FontVariationComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = ((FontVariation$Setting) obj).b();
        String str2 = ((FontVariation$Setting) obj2).b();
        return TagComparator.compareValues(str, str2);
    }
}
