/*
 * Acts as a single no-argument factory whose kind byte picks which value invoke builds or fetches.
 * Most branches return a fresh object or a constant, and several delegate to static helpers. Two
 * branches look up hidden SQLiteDatabase methods through reflection, and one throws to signal a
 * missing composition local. Since kind is final, each instance stays fixed to one branch for its
 * whole life.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.global.core.view.FormElement;
import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier;
import com.global.httpclient.HttpClientProviderImplKt;
import com.global.logger.api.android_logger.Logger;
import com.global.settings.ui.adapter.GeneralSettingsWidgetAdapter;
import com.global.videos.ui.FullScreenExoPlayerFragment;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class DefaultValueProvider implements Function0 {
    /**
     * Branch selector. Values 0 through 28 have explicit cases, and every other byte, including
     * negatives, falls to the default branch.
     */
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method;
        switch (this.kind) {
            case 0:
                FormElement.Companion formCompanion = FormElement.companion;
                return Boolean.TRUE;
            case 1:
                return "";
            case 2:
                return "";
            // Looks up the non-public getThreadSession method and makes it accessible. Any
            // Throwable, such as a missing method or a refused access change, yields null instead
            // of propagating.
            case 3:
                DatabaseReflection.Companion reflectionCompanion = DatabaseReflection.companion;
                try {
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    threadSessionMethod.setAccessible(true);
                    method = threadSessionMethod;
                } catch (Throwable unused) {
                    method = null;
                }
                return method;
            // Finds beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
            // the return type of the method held in DatabaseReflection.threadSessionMethod. A null
            // method, a null return type, a missing overload or any exception all give null, so
            // callers must handle null.
            case 4:
                try {
                    DatabaseReflection.companion.getClass();
                    Method sessionMethod = (Method) DatabaseReflection.threadSessionMethod.getValue();
                    if (sessionMethod != null) {
                        Class<?> returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 5:
                FullScreenExoPlayerFragment.Companion playerCompanion = FullScreenExoPlayerFragment.companion;
                // PublishSubject.create gives a subject with no initial value. Case 6 instead
                // gives a BehaviorSubject that starts with 1 and replays its latest value to new
                // subscribers.
                return PublishSubject.create();
            case 6:
                GeneralSettingsWidgetAdapter.Companion settingsCompanion = GeneralSettingsWidgetAdapter.companion;
                return BehaviorSubject.createDefault(1);
            case 7:
                return GenericStreamIdentifier.createSerializer();
            case 8:
                return GenericStreamIdentifier.createChildSerializers();
            case 9:
                return GenericStreamIdentifier.createTypeSerializer();
            case 10:
                return GlobalFeaturesDTO.createEmpty();
            // This kind has no value to give; invoking it always throws IllegalStateException.
            case 11:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 12:
                return HtmlUtils.a();
            case 13:
                EntryStore.Companion storeCompanion = EntryStore.Companion;
                return new BehaviorSubjectHolder();
            case 14:
                return BindingExtensions.of(true);
            case 15:
                Lazy lazyLogger = HttpClientProviderImplKt.lazyLogger;
                return Logger.Companion.create("HttpLoggingInterceptor");
            // Each call builds a new collection, so cases 16, 17 and 18 never share a collection
            // between invocations.
            case 16:
                return new ArrayList();
            case 17:
                return new ArrayList();
            case 18:
                int initialValue = ProgressTracker.initialValue;
                // LinkedHashMap keeps its entries in insertion order when iterated.
                return new LinkedHashMap();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return IInAppMessageBackEventListener.b();
            case 21:
                return IInAppMessageBackEventListener.a();
            // Each call creates a new OkHttpClient with default settings, so no two invocations
            // share a client instance.
            case 22:
                return new OkHttpClient();
            // Returns null, so this kind supplies no object.
            case 23:
                return null;
            case 24:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 25:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 26:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            case 27:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            case 28:
                return InAppMessageBase.h();
            // Reached for kind 29 and for any value not listed above.
            default:
                return InAppMessageBase.k();
        }
    }
}
