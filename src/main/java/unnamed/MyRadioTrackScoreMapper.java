/*
 * Rx function that, whatever value it receives, returns the model's first playlist emission as an
 * Observable, and both classId cases give the same result.
 */
package unnamed;

import com.global.logger.api.android_logger.Logger;
import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Function;

public final class MyRadioTrackScoreMapper implements Function {
   public final byte classId;
   public final MyRadioTrackScoreModel trackScoreModel;

   public MyRadioTrackScoreMapper(MyRadioTrackScoreModel trackScoreModel, byte classId) {
      this.classId = classId;
      this.trackScoreModel = trackScoreModel;
   }

   @Override
   public Object apply(Object value) {
      byte classId = this.classId;
      MyRadioTrackScoreModel model = this.trackScoreModel;
      Logger logger;
      switch(classId) {
      case 0:
         logger = MyRadioTrackScoreModel.LOGGER;
         // firstOrError takes the first playlist emission as a Single that fails if the stream
         // completes without one, and toObservable turns it back into an Observable for the chain.
         return model.observePlaylist().firstOrError().toObservable();
      default:
         logger = MyRadioTrackScoreModel.LOGGER;
         return model.observePlaylist().firstOrError().toObservable();
      }
   }
}
