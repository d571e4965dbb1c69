/*
 * Rx consumer that performs one of two MyRadio authentication side effects, chosen by classId.
 * Case 0 takes an authentication response and stores its hash under the radio's id in the model's
 * hash store. Any other value clears that radio's playlist in the model's playlist store.
 */
package unnamed;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.models.MyRadioAuthenticationModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyRadioAuthConsumer implements Consumer {
   public final byte classId;
   public final MyRadioAuthenticationModel authModel;
   public final MyRadioId radioId;

   public MyRadioAuthConsumer(MyRadioAuthenticationModel authModel, MyRadioId radioId, byte classId) {
      this.classId = classId;
      this.authModel = authModel;
      this.radioId = radioId;
   }

   @Override
   public void accept(Object value) {
      byte classId = this.classId;
      MyRadioId radioId = this.radioId;
      MyRadioAuthenticationModel authModel = this.authModel;
      switch(classId) {
      case 0:
         // The value must fit the case, because any other type here throws ClassCastException.
         MyRadioAuthenticationDTO dto = (MyRadioAuthenticationDTO)value;
         authModel.hashStore.set(radioId.getId(), dto.getHash());
         break;
      default:
         MyRadioApi api = (MyRadioApi)value;
         authModel.playlistStore.getPlaylist(radioId).clear();
      }

   }
}
