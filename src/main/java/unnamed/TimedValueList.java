/*
 * Keeps values in parallel arrays ordered by ascending timestamp, and size sets how many leading
 * entries findIndex searches. insert builds a new list one entry longer than the non-null values,
 * placing the new entry in time order, dropping null values, and leaving this list's arrays
 * unchanged.
 */
package unnamed;

public final class TimedValueList {
    public final int size;
    public final long[] timestamps;
    public final Object[] values;
    
    public TimedValueList(int size, long[] timestamps, Object[] values) {
        super();
        this.size = size;
        this.timestamps = timestamps;
        this.values = values;
    }

    // Binary search over the timestamps; a miss gives a negative result
    public final int findIndex(long time) {
        int low = 0;
        int high = size - 1;
        int result = -1;
        // A miss returns -(insertion point) - 1. With a single entry, a time before that entry
        // gives -1 and a time after it gives -2.
        if (high == -1) {
            result = -1;
        } else if (high == 0) {
            long first = timestamps[0];
            if (first == time) {
                result = 0;
            } else if (first > time) {
                result = -1;
            } else {
                result = -2;
            }
        } else {
            while (low <= high) {
                int mid = (low + high) >>> 1;
                // Example: timestamps 10, 20, 30 and time 25. mid 1 gives diff -5, so low becomes
                // 2. mid 2 gives diff 5, so high becomes 1. The loop ends and returns -3, meaning
                // insertion at index 2.
                long diff = timestamps[mid] - time;
                if (diff < 0) {
                    low = mid + 1;
                } else if (diff <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }
            result = -low - 1;
        }
        return result;
    }

    public final TimedValueList insert(long newTime, Object newValue) {
        Object[] localValues = values;
        // The count covers the whole values array, not only the first size entries.
        int nonNullCount = 0;
        for (Object local : localValues) {
            nonNullCount += local != null ? 1 : 0;
        }

        int sizeIncremented = nonNullCount + 1;
        long[] modifiedTimestamps = new long[sizeIncremented];
        Object[] modifiedValues = new Object[sizeIncremented];

        if (sizeIncremented <= 1) {
            // the new value is the only item
            modifiedTimestamps[0] = newTime;
            modifiedValues[0] = newValue;
        } else {
            int index = 0;
            int modIndex = 0;

            while (modIndex < sizeIncremented && index < size) {
                long time = timestamps[index];
                Object value = localValues[index];
                // The new entry goes before the first timestamp strictly greater than newTime, so
                // an existing entry with an equal timestamp stays ahead of it. index is not
                // advanced here, so the second loop resumes at that greater entry.
                if (time > newTime) {
                    modifiedTimestamps[modIndex] = newTime;
                    modifiedValues[modIndex++] = newValue;
                    break;
                } else {
                    if (value != null) {
                        modifiedTimestamps[modIndex] = time;
                        modifiedValues[modIndex++] = value;
                    }
                    ++index;
                }
            }

            // Example: timestamps 10, 20, 30 with values A, null, C and newTime 40. A and C are
            // copied, and the new entry lands at index 2, giving 10, 30, 40.
            if (index == size) {
                // all timestamps <= newTime
                modifiedTimestamps[nonNullCount] = newTime;
                modifiedValues[nonNullCount] = newValue;
            } else {
                // Example: the same list with newTime 25 gives 10 A, then 25 for the new entry,
                // then 30 C copied by this loop, with the null value dropped.
                while (modIndex < sizeIncremented) {
                    long time = timestamps[index];
                    Object value = localValues[index];
                    if (value != null) {
                        modifiedTimestamps[modIndex] = time;
                        modifiedValues[modIndex++] = value;
                    }
                    ++index;
                }
            }
        }

        return new TimedValueList(sizeIncremented, modifiedTimestamps, modifiedValues);
    }
}
