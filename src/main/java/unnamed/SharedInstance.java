package unnamed;

/**
 * Stateless class that exposes one shared instance as INSTANCE.
 */
public final class SharedInstance {
   
   public static final SharedInstance INSTANCE = new SharedInstance();
}
