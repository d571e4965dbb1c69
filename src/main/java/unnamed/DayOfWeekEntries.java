/*
 * Holds a Kotlin EnumEntries list over every java.time.DayOfWeek constant, built once when the
 * class loads.
 */
package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class DayOfWeekEntries {
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
