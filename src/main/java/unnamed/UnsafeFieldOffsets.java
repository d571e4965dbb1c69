/*
 * At class load, resolves java.io.FileOutputStream and, when UnsafeAccess reports object access
 * support, records the Unsafe offset of its channel field; every failure path leaves -1. The class
 * also holds one shared ThreadLocal.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class UnsafeFieldOffsets {
    public static final long channelFieldOffset;
    public static final Class fileOutputStreamClass;
    public static final ThreadLocal threadLocalHolder = new ThreadLocal<>();

    static {
        Class<?> clazz = null;
        try {
            clazz = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException unused) {
        }
        // Null when the class cannot be loaded, and a null class skips the offset lookup.
        fileOutputStreamClass = clazz;
        long objectFieldOffset;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeAccess.objectAccessSupported) {
                    Field declaredField = UnsafeFieldOffsets.fileOutputStreamClass.getDeclaredField("channel");
                    objectFieldOffset = UnsafeAccess.accessor.unsafe.objectFieldOffset(declaredField);
                } else {
                    objectFieldOffset = -1L;
                }
            } catch (Throwable unused2) {
                objectFieldOffset = -1L;
            }
        } else {
            objectFieldOffset = -1L;
        }
        channelFieldOffset = objectFieldOffset;
    }
}
