package unnamed;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.PeekingIterator;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Comparator chosen by {@code kind}: 0 compares map entries with the given comparator, 1 compares
 * the peeked elements of two iterators, any other kind returns the first nonzero result of the
 * given selectors.
 */
public final class CompositeComparator implements Comparator {
  public CompositeComparator(byte kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (this.kind) {
      case 0: {
        return ImmutableSortedMap.a((Comparator) this.delegate, (Map.Entry) left, (Map.Entry) right);
      }
      case 1: {
        Comparator keyComparator = (Comparator) this.delegate;
        PeekingIterator leftIterator = (PeekingIterator) left;
        PeekingIterator rightIterator = (PeekingIterator) right;
        return keyComparator.compare(leftIterator.peek(), rightIterator.peek());
      }
      default: {
        Function1[] selectors = (Function1[]) this.delegate;
        for (Function1 selector : selectors) {
            int result = TagComparator.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
            if (result != 0) {
              return result;
          }
        }
        return 0;
      }
    }
  }

  public final byte kind;
  public final Object delegate;
}
