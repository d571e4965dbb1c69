/*
 * Rebuilds a MediaError from a Parcel by walking its field headers up to the end offset taken from
 * the object header. Field ids 2 to 6 fill the type, request id, detailed error code, reason and
 * custom-data JSON text, in whatever order they arrive, and unknown ids are skipped. The JSON text
 * becomes a JSONObject only after the loop, and missing or unparsable text gives null custom data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaErrorCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.validateObjectHeader(parcel);
      String type = null;
      Integer detailedErrorCode = null;
      String reason = null;
      // Fields absent from the parcel keep these defaults: null for the objects and 0 for the
      // request id.
      long requestId = 0L;
      String customDataJson = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is in the low 16 bits of the header.
         switch((char)header) {
         case 2:
            type = ParcelReader2.createString(parcel, header);
            break;
         case 3:
            requestId = ParcelReader2.readLong(parcel, header);
            break;
         case 4:
            detailedErrorCode = ParcelReader2.readIntegerObject(parcel, header);
            break;
         case 5:
            reason = ParcelReader2.createString(parcel, header);
            break;
         case 6:
            customDataJson = ParcelReader2.createString(parcel, header);
            break;
         default:
            ParcelReader2.skipUnknownField(parcel, header);
         }
      }

      ParcelReader2.ensureAtEnd(parcel, end);
      Pattern pattern = CastPatterns.PATTERN;
      JSONObject customData;
      if (customDataJson != null) {
         try {
            customData = new JSONObject(customDataJson);
         } catch (JSONException exception) {
            customData = null;
         }
      } else {
         customData = null;
      }

      return new MediaError(type, requestId, detailedErrorCode, reason, customData);
   }

   @Override
   public Object[] newArray(int size) {
      return new MediaError[size];
   }
}
