package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for formatters with an object cache.
 */
public abstract class FormatterBase {
    
    /**
     * Insertion-ordered map keyed by string.
     */
    private final Map<String, Object> formatterCache = new LinkedHashMap<>();

    public FormatterBase(Locale locale) {}

    /**
     * Returns a formatter instance.
     */
    public abstract FormatterImpl getFormatter();

    /**
     * Each subclass supplies its own pattern string.
     */
    public abstract String getPattern();
}
