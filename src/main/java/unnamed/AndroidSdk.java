/*
 * Reads the platform API level once, by reflection, so loading this class does not need Android
 * classes to be present. sdkInt stays null when the lookup throws, returns something other than an
 * Integer, or gives zero or less.
 */
package unnamed;

public final class AndroidSdk {
    public static final AndroidSdk instance = new AndroidSdk();
    public static final Integer sdkInt;

    static {
        Integer value;
        try {
            Object sdkIntValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (sdkIntValue instanceof Integer) {
                value = (Integer) sdkIntValue;
            } else {
                value = null;
            }
        } catch (Throwable e) {
            value = null;
        }
        sdkInt = (value == null || value.intValue() <= 0 ? null : value);
    }
}
