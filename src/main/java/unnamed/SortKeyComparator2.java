/*
 * Orders SubscriptionInfo objects by their sortKey field, delegating the comparison to
 * TagComparator.compareValues; any argument that is not a SubscriptionInfo makes the cast throw.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
        SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj2;
        return TagComparator.compareValues(subscriptionInfo.sortKey, subscriptionInfo2.sortKey);
    }
}
