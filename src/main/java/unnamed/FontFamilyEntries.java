/*
 * Wraps an array of FontFileEntry objects as a FontResourcesParserCompat family resource entry,
 * keeping the array reference it is given.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat$FamilyResourceEntry;

public final class FontFamilyEntries implements FontResourcesParserCompat$FamilyResourceEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntries(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
