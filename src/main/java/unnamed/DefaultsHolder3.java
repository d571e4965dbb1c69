/*
 * Holds one static, reassignable AppContainer reference that starts as null.
 */
package unnamed;

public abstract class DefaultsHolder3 {

    public static AppContainer defaults;

}
