/*
 * Supplies AuthProvider with a fixed login activity class name and a fixed package name.
 */
package unnamed;

public final class FacebookProxyAuth extends AuthProvider {
   @Override
   public final String getLoginActivity() {
      return "com.facebook.katana.ProxyAuth";
   }

   @Override
   public final String getPackage() {
      return "com.facebook.wakizashi";
   }
}
