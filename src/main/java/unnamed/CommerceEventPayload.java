/*
 * Carries a product name, price, currency and property map for a commerce event, starting with an
 * empty map and USD.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CommerceEventPayload {
   public String productName;
   public Double price;
   private Map<String, Object> properties;
   public String currency;

   public CommerceEventPayload(com.rudderstack.android.integration.braze.b builder) {
      this.properties = new HashMap<>();
      this.currency = "USD";
   }

   public static Map getProperties(CommerceEventPayload payload) {
      return payload.properties;
   }

   /**
    * Replaces the whole map, so entries set before are dropped.
    */
   public void setProperties(HashMap properties) {
      this.properties = properties;
   }
}
