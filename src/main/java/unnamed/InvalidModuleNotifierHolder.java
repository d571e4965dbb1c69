/*
 * Provides one shared ModuleNotifier labelled InvalidModuleNotifier, created at class load.
 */
package unnamed;

public abstract class InvalidModuleNotifierHolder {

   public static final ModuleNotifier invalidModuleNotifier = new ModuleNotifier("InvalidModuleNotifier");
}
