/*
 * RxJava BiFunction whose kind selects the combination: 0 pairs a MyRadioApi with a hash
 * authentication request, 1 ignores the first argument and returns the second as a MyRadioApi, and
 * any other kind builds a new MyRadioTrackInfo from the second argument and the first argument's
 * int value. Arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import android.util.Pair;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.presenters.MyRadioPresenter;

import io.reactivex.rxjava3.functions.BiFunction;

public final class MyRadioCombiner implements BiFunction {
   public final byte kind;

   public MyRadioCombiner(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object first, Object second) {
      switch (kind) {
         case 0:
            return new Pair<>((MyRadioApi)first, (MyRadioHashAuthenticationRequestDTO)second);
         case 1:
            return (MyRadioApi)second;
         default:
            Integer position = (Integer)first;
            MyRadioTrackInfo info = (MyRadioTrackInfo)second;
            Logger logger = MyRadioPresenter.logger;
            return new MyRadioTrackInfo(info, position.intValue());
      }
   }
}
