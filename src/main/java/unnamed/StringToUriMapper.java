/*
 * Coil mapper that parses string data into a Uri, and non-String data throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import coil.map.Mapper;

public final class StringToUriMapper implements Mapper {
   @Override
   public Object map(Object data, RequestOptions options) {
      return Uri.parse((String)data);
   }
}
