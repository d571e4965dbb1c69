/*
 * Static helpers that wrap a non-null string in a CacheKeys.CacheKey. All seven methods have the
 * same body, so for a given string each one builds its key the same way; the method name does not
 * reach the key.
 */
package unnamed;

public abstract class StringKeyFactory {
    public static final CacheKeys.CacheKey ofTitle(String str) {
        // A null string throws NullPointerException here, before the key is constructed.
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofSubtitle(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofBody(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofFooter(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofLabel(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofCaption(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }

    public static final CacheKeys.CacheKey ofHint(String str) {
        str.getClass();
        return new CacheKeys.CacheKey(str);
    }
}
