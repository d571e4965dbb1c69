/*
 * Holds a kotlin Regex and a map from names to integer index lists, as a ktor Parser.
 */
package unnamed;

import io.ktor.http.parsing.Parser;

import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

public final class HeaderRegexParser implements Parser {
    public final Regex regex;

    private final Map<String, List<Integer>> indexes;

    public HeaderRegexParser(Regex regex, Map<String, ? extends List<Integer>> indexes) {
        this.regex = regex;
        // The double cast only drops the wildcard, and the caller's map itself is stored.
        this.indexes = (Map<String, List<Integer>>) (Map) indexes;
    }
}
