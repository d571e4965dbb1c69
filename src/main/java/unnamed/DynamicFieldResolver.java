package unnamed;

import com.iabtcf.utils.FieldDefs;

import java.util.EnumMap;
import java.util.function.Function;

public class DynamicFieldResolver {
    public final FieldSource source;
    /**
     * Callers choose which of the two maps to use, so each map holds its own values for the same
     * field.
     */
    public final EnumMap<FieldDefs, Integer> cache = new EnumMap<>(FieldDefs.class);
    public final EnumMap<FieldDefs, Integer> secondaryCache = new EnumMap<>(FieldDefs.class);

    public DynamicFieldResolver(FieldSource source) {
        this.source = source;
    }

    /**
     * Returns a cached version of a dynamic field, or dynamically resolves it.
     *
     * @param field         {@link FieldDefs} to resolve
     * @param cachedMap     maps {@link FieldDefs} to a {@link Integer}
     * @param resolveMethod resolves the value of a {@link FieldDefs} from the source
     * @return {@link Integer} representation of the resolved {@link FieldDefs}
     */
    public final Integer resolve(FieldDefs field, EnumMap<FieldDefs, Integer> cachedMap, Function<FieldSource, Integer> resolveMethod) {

        // if the field is not dynamic, return the result of resolveMethod
        if (!field.isDynamic()) return resolveMethod.apply(source);

        // if it's dynamic, search the map for an existing key
        Integer value = cachedMap.get(field);

        // if our value is null, resolve the field with resolveMethod and update cachedMap
        if (value == null) {
            // Non-dynamic fields never reach this point, so they are resolved again on every call.
            value = resolveMethod.apply(source);
            // A null result is stored, but get still returns null for it, so that field is
            // resolved again on the next call.
            cachedMap.put(field, value);
            return value;
        }

        // our value is not null, so return the cached value
        return value;
    }

}
