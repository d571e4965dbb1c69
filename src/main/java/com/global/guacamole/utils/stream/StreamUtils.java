/*
 * Gives a java8 stream over any Iterable: collections are streamed directly, and other iterables
 * are copied into a list first.
 */
package com.global.guacamole.utils.stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/** Streams over any Iterable (java8 streams take collections only). */
public final class StreamUtils {
    private StreamUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Stream<T> stream(Iterable<T> iterable) {
        if (iterable instanceof Collection) {
            return StreamSupport.stream((Collection<T>) iterable);
        }
        // The iterable is read to its end here, before the stream is built.
        List<T> items = new ArrayList<>();
        for (T item : iterable) {
            items.add(item);
        }
        return StreamSupport.stream(items);
    }
}
