/*
 * A single adapter class that implements many unrelated callback interfaces. Each instance wraps
 * one target object, and each callback casts target to the type that callback needs and forwards
 * work to it. kind chooses the branch only in invoke and test, the two callbacks that several
 * interfaces share; the other callbacks ignore it. A target of the wrong type fails only when its
 * callback runs, with a ClassCastException. The longest path, i(File), reads a file of named float
 * tensors, builds a RuleModel from them, and then starts a rule download for each ModelTask held
 * in the target list.
 */
package unnamed;

import android.content.ClipData;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.inputmethod.InputConnectionCompat$OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker$SeekTimestampConverter;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.ui.PlayerView;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.login.LoginClient;
import com.global.collapsed.impl.domain.HandleSkipClickUseCase;
import com.global.core.tracks.adapters.HeroSwipeListener;
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.data.services.LocalizedStation;
import com.global.guacamole.data.tracks.TrackType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.in_app_review.impl.InAppReviewLauncherImpl;
import com.global.localization.types.OnItemClickListener;
import com.global.localization.views.LocalizationActivity;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.models.MyRadioPlaylist;
import com.global.myradio.views.MyRadioFragment;
import com.global.playback.service.stream.ExoPlayerStreamProgressObservable;
import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.Maps$EntryTransformer;
import com.sylerio.guacamole.main.views.MainActivity;

import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListenerAdapter implements ListenerSet.Event, Predicate, PlayerView.FullscreenButtonClickListener, BinarySearchSeeker$SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, CompletableOnSubscribe, DataSource.Factory, OnCompleteListener, InputConnectionCompat$OnCommitContentListener, java8.util.function.Predicate, OnItemClickListener, OnSuccessListener, LoginClient.OnCompletedListener, OnApplyWindowInsetsListener, FixedFrameRateEstimator.Listener, Consumer, FileDownloadTask.Callback, CorePixelDp, Maps$EntryTransformer, HeroSwipeListener {

   // selects the behaviour of the multi-purpose callbacks (invoke, test)
   public final byte kind;
   /**
    * The object every callback delegates to; its runtime type must match the callback that will
    * actually be called.
    */
   public final Object target;

   public ListenerAdapter(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Multiplies the input microseconds by the target's field e, divides by 1,000,000, and passes
    * the result to BundleUtils.clamp with bounds 0 and the target's j - 1. For example, 2,000,000
    * µs with e = 48,000 gives 96,000 before the bounds are applied.
    */
   @Override
   public long timeUsToTargetTime(long j) {
      return BundleUtils.clamp((j * ((androidx.media3.extractor.h) target).e) / 1000000L, 0L, ((androidx.media3.extractor.h) target).j - 1L);
   }

   /**
    * Casts obj to SessionTask and hands it to the wrapped SessionTaskHandler; an argument of any
    * other type throws ClassCastException.
    */
   @Override
   public void accept(Object obj) {
      SessionTaskHandler g = (SessionTaskHandler) target;
      SessionTask task = (SessionTask) obj;
      int stubConstant = MediaSessionStub.u;
      g.handle(task);
   }

   /**
    * Invokes the wrapped Function0 with no argument.
    */
   @Override
   public void b() {
      Function0 function0 = (Function0) target;
      int defaultIndex = ExoplayerVideoPlayer.DEFAULT_INDEX;
      function0.invoke();
   }

   /**
    * The result comes entirely from calling E1 on the target Density with the given value.
    */
   @Override
   public float toPixels(float f) {
      ColorScheme colorScheme = Dp.colorScheme;
      return ((Density) target).E1(f);
   }

   /**
    * Each call is forwarded to the wrapped HlsDataSourceFactory.
    */
   @Override
   public DataSource createDataSource() {
      return ((HlsDataSourceFactory) target).createDataSource();
   }

   /**
    * Passes the timestamp, the buffer and the extractor's field K to
    * androidx.media3.extractor.b.a.
    */
   @Override
   public void e(long j, ByteArrayReader byteArrayReader) {
      FragmentedMp4Extractor fragmentedMp4Extractor = (FragmentedMp4Extractor) target;
      byte[] bArr = FragmentedMp4Extractor.P;
      androidx.media3.extractor.b.a(j, byteArrayReader, fragmentedMp4Extractor.K);
   }

   /**
    * The release helper stores the new value, and c(false) runs, only when the value actually
    * differs; O0 on the target runs in every case.
    */
   @Override
   public void f(float f) {
      androidx.media3.exoplayer.video.e eVar = (androidx.media3.exoplayer.video.e) target;
      VideoFrameReleaseHelper videoFrameReleaseHelper = eVar.f2.c;
      if (videoFrameReleaseHelper.f != f) {
         videoFrameReleaseHelper.f = f;
         videoFrameReleaseHelper.c(false);
      }
      eVar.O0(eVar.X);
   }

   /**
    * Passes the entry's list value to z1.m together with a KeyedItemConverter built from the
    * group's item converter and the entry key, so the converter for each list carries that list's
    * key.
    */
   @Override
   public Object transformEntry(Object obj, Object obj2) {
      GroupConverter groupConverter = (GroupConverter) target;
      return com.google.common.collect.z1.m((List) obj2, new KeyedItemConverter(groupConverter.itemConverter, obj));
   }

   /**
    * Loads tensors from the file, renames their keys, builds a RuleModel, and then queues a rule
    * download for each task in the target list. Every failure along the way ends quietly, with no
    * download started.
    */
   @Override
   public void i(File file) {
      // Stays null on any read or parse failure; a null map means no model is built.
      Map<String, FloatTensor> map = null;
      ArrayList arrayList = (ArrayList) target;
      file.getClass();
      RuleModel.companion.getClass();
      // The whole load is skipped while CrashGuard reports ModelFileUtils as crashing.
      if (!CrashGuard.isCrashing(ModelFileUtils.class)) {
         // file layout: little-endian header length, JSON header of tensor shapes, then the float data
         try {
            InputStream fileInputStream = new FileInputStream(file);
            // The buffer is sized from available(), and readFully then either fills exactly that
            // many bytes or throws into the catch below.
            int available = fileInputStream.available();
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            byte[] bArr = new byte[available];
            dataInputStream.readFully(bArr);
            dataInputStream.close();
            // Files shorter than 4 bytes, or whose declared header length runs past the end, leave
            // map null. For example, a header length of 30 needs at least 34 bytes.
            if (available >= 4) {
               ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr, 0, 4);
               byteBufferWrap.order(ByteOrder.LITTLE_ENDIAN);
               int i = byteBufferWrap.getInt();
               int i2 = 4;
               if (available >= i + 4) {
                  String str = new String(bArr, 4, i, Charsets.UTF_8);
                  JSONObject jSONObject = new JSONObject(str);
                  JSONArray jSONArrayNames = jSONObject.names();
                  int length = jSONArrayNames.length();
                  String[] strArr = new String[length];
                  int i3 = 0;
                  // Copies every key name of the JSON header into strArr; the bound i4 never
                  // changes.
                  for (int i4 = length - 1; i3 <= i4; i4 = i4) {
                     strArr[i3] = jSONArrayNames.getString(i3);
                     i3++;
                  }
                  // Sorting fixes the order in which tensor data is consumed: alphabetical by key
                  // rather than the JSON iteration order.
                  if (length > 1) {
                     Arrays.sort(strArr);
                  }
                  map = new HashMap<>();
                  for (int i5 = 0; i5 < length; i5++) {
                     String str2 = strArr[i5];
                     if (str2 != null) {
                        JSONArray jSONArray = jSONObject.getJSONArray(str2);
                        int length2 = jSONArray.length();
                        int[] iArr = new int[length2];
                        // i6 collects the element count as the product of the dimensions; an empty
                        // shape gives 1.
                        int i6 = 1;
                        for (int i7 = 0; i7 <= length2 - 1; i7++) {
                           int i8 = jSONArray.getInt(i7);
                           iArr[i7] = i8;
                           i6 *= i8;
                        }
                        // Each tensor takes its element count times 4 bytes. For example, shape
                        // [3, 4] gives 12 floats, or 48 bytes, and the offset moves forward by 48.
                        int i9 = i2 + (i6 * 4);
                        // One tensor that would read past the end of the file discards the whole
                        // map, not just that tensor.
                        if (i9 <= available) {
                           ByteBuffer byteBufferWrap2 = ByteBuffer.wrap(bArr, i2, i6 * 4);
                           byteBufferWrap2.order(ByteOrder.LITTLE_ENDIAN);
                           FloatTensor floatTensor = new FloatTensor(iArr);
                           // Reads i6 little-endian floats from the data window into the new
                           // tensor.
                           byteBufferWrap2.asFloatBuffer().get(floatTensor.data, 0, i6);
                           map.put(str2, floatTensor);
                           i2 = i9;
                        } else {
                           map = null;
                           break;
                        }
                     }
                  }
               }
            }
         } catch (Exception unused) {
            // Any exception while reading or parsing leaves no model.
            map = null;
         } catch (Throwable throwable) {
            // Other throwables also leave no model, and they are additionally reported to
            // CrashGuard.
            map = null;
            CrashGuard.handleThrowable(ModelFileUtils.class, throwable);
         }
         RuleModel model = null;
         if (map != null) {
            HashMap map2 = new HashMap();
            Map keyMapping = RuleModel.getKeyMapping();
            // Keys are renamed through RuleModel's key mapping. Keys absent from the mapping keep
            // their name, but a key mapped to null drops the whole set.
            for (Map.Entry<String, FloatTensor> entry : map.entrySet()) {
               String key = entry.getKey();
               if (keyMapping.containsKey(entry.getKey())) {
                  key = (String) keyMapping.get(entry.getKey());
                  if (key == null) {
                     map2 = null;
                     break;
                  }
               }
               map2.put(key, entry.getValue());
            }
            if (map2 != null) {
               // A failure while constructing RuleModel is swallowed, leaving model null, so no
               // download starts.
               try {
                  model = new RuleModel(map2, null);
               } catch (Exception unused2) {
               }
            }
         }
         // One download starts per queued task, each with its own callback that holds the task and
         // the shared model.
         if (model != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
               ModelTask task = (ModelTask) it.next();
               int i10 = task.versionId;
               String str3 = task.useCase;
               // The download name joins use case, version and "_rule"; for example, use case
               // detect at version 3 gives detect_3_rule.
               String strConcat = str3 + '_' + i10 + "_rule";
               MultiTypeCallback multiTypeCallback = new MultiTypeCallback(task, model, (byte) 23);
               ModelTask.companion.getClass();
               String str4 = task.ruleUri;
               ModelTask.Companion.download(str4, strConcat, multiTypeCallback);
            }
         }
      }
   }

   @Override
   public void invoke(Object obj) {
      switch (kind) {
         // Kind 0 reports the target's a.Q through onMediaMetadataChanged.
         case 0:
            ((Player.Listener) obj).onMediaMetadataChanged(((androidx.media3.exoplayer.f) target).a.Q);
            return;
         // Any other kind treats the target itself as Metadata and reports it through onMetadata.
         default:
            ((Player.Listener) obj).onMetadata((Metadata) target);
            return;
      }
   }

   @Override
   public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
      // Bit 1 of the flags asks for permission on the content first; if that request throws, the
      // commit is refused by returning false.
      if ((i & 1) != 0) {
         try {
            inputContentInfoCompat.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }
         InputContentInfo inputContentInfo = inputContentInfoCompat.a.a;
         // The caller's bundle is copied, or a new one is made, before the content info is added,
         // so the caller's own bundle is left unchanged.
         Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
         bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
         bundle = bundle2;
      }
      InputContentInfo contentInfo = inputContentInfoCompat.a.a;
      // Builds a ClipData from the content description and content URI, then attaches the link URI
      // and the extras before handing it to the edit text.
      androidx.core.view.a_2 builder = new androidx.core.view.a_2(new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri())), 2);
      builder.d(contentInfo.getLinkUri());
      builder.b(bundle);
      // Reports success only when k.l returns null.
      return androidx.core.view.k.l((AppCompatEditText) target, builder.a()) == null;
   }

   /**
    * Only logs completion under the launcher's log tag; a null task throws NullPointerException
    * first.
    */
   @Override
   public void onComplete(Task task) {
      InAppReviewLauncherImpl inAppReviewLauncherImpl = (InAppReviewLauncherImpl) target;
      task.getClass();
      Log.d(inAppReviewLauncherImpl.logTag, "complete");
   }

   /**
    * The track and swipe amount are ignored: every swipe just calls forEachListener on the
    * fragment.
    */
   @Override
   public void onHeroSwiped(ITrackInfo iTrackInfo, float f) {
      MyRadioFragment.forEachListener((MyRadioFragment) target);
   }

   /**
    * Casts the clicked item to LocalizedStation and forwards it together with the activity.
    */
   @Override
   public void onItemClick(Object obj) {
      LocalizationActivity.notifyItemClicked((LocalizationActivity) target, (LocalizedStation) obj);
   }

   /**
    * Forwards the success value to the wrapped ActionDispatcher.
    */
   @Override
   public void onSuccess(Object obj) {
      ((ActionDispatcher) target).invoke(obj);
   }

   @Override
   public androidx.core.view.r q(androidx.core.view.r rVar, View view) {
      MainActivity mainActivity = (MainActivity) target;
      int i = MainActivity.DEFAULT_INT;
      view.getClass();
      // The same type mask, 647, is used both to read the insets here and to replace them below.
      Insets2 insets = rVar.a.i(647);
      insets.getClass();
      // the bottom inset is applied once as padding; only the top inset is passed on
      if (mainActivity.defaultPaddingBottom == -1) {
         int i2 = insets.bottom;
         mainActivity.defaultPaddingBottom = i2;
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), i2);
      }
      androidx.core.view.r.a_2 builder = new androidx.core.view.r.a_2(rVar);
      // The returned insets keep only the top value for those types. For example, top 24 and
      // bottom 48 become (0, 24, 0, 0).
      builder.a.setInsets(647, Insets2.of(0, insets.top, 0, 0));
      return builder.a.build();
   }

   @Override
   public void subscribe(CompletableEmitter completableEmitter) {
      HandleSkipClickUseCase handleSkipClickUseCase = (HandleSkipClickUseCase) target;
      completableEmitter.getClass();
      // If skip throws, onComplete is never reached.
      handleSkipClickUseCase.streamMultiplexer.skip();
      completableEmitter.onComplete();
   }

   /**
    * Each listed kind casts target to its function type, calls it with obj and unboxes the Boolean
    * result, so a null result throws. Every listed kind except 16 first calls getClass, which
    * throws on a null obj.
    */
   @Override
   public boolean test(Object obj) {
      switch (kind) {
         case 2:
            PlaybarStateMapper playbarStateMapper = (PlaybarStateMapper) target;
            int i = ExoPlayerStreamProgressObservable.DEFAULT_VALUE;
            obj.getClass();
            return ((Boolean) playbarStateMapper.invoke(obj)).booleanValue();
         case 6:
            FeatureFlagsResolverHolder featureFlagsResolverHolder = (FeatureFlagsResolverHolder) target;
            obj.getClass();
            return ((Boolean) featureFlagsResolverHolder.invoke(obj)).booleanValue();
         case 11:
            LambdaDispatcher3 lambdaDispatcher3 = (LambdaDispatcher3) target;
            obj.getClass();
            return ((Boolean) lambdaDispatcher3.invoke(obj)).booleanValue();
         case 12:
            FilterLambda filterLambda = (FilterLambda) target;
            obj.getClass();
            return ((Boolean) filterLambda.invoke(obj)).booleanValue();
         case 13:
            LambdaDispatcher3 lambdaDispatcher32 = (LambdaDispatcher3) target;
            obj.getClass();
            return ((Boolean) lambdaDispatcher32.invoke(obj)).booleanValue();
         case 14:
            LambdaDispatcher3 lambdaDispatcher33 = (LambdaDispatcher3) target;
            obj.getClass();
            return ((Boolean) lambdaDispatcher33.invoke(obj)).booleanValue();
         case 15:
            FilterLambda filterLambda2 = (FilterLambda) target;
            obj.getClass();
            return ((Boolean) filterLambda2.invoke(obj)).booleanValue();
         // Kind 16 alone passes obj on without the getClass check.
         case 16:
            return ((Boolean) ((LambdaDispatcher3) target).invoke(obj)).booleanValue();
         case 17:
            LambdaDispatcher3 lambdaDispatcher34 = (LambdaDispatcher3) target;
            obj.getClass();
            return ((Boolean) lambdaDispatcher34.invoke(obj)).booleanValue();
         case 27:
            TaggedLambda taggedLambda = (TaggedLambda) target;
            int i2 = MyDownloadsShowPresenter.zero;
            obj.getClass();
            return ((Boolean) taggedLambda.invoke(obj)).booleanValue();
         // Every kind without its own case compares the track DTO's type with the target TrackType
         // by reference.
         default:
            TrackType trackType = (TrackType) target;
            MyRadioTrackDTO myRadioTrackDTO = (MyRadioTrackDTO) obj;
            Logger logger = MyRadioPlaylist.logger;
            return myRadioTrackDTO.getType() == trackType;
      }
   }
}
