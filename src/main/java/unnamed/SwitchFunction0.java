/*
 * A single Function0 that runs one of thirty behaviours chosen by the switching byte, with each
 * case treating receiver as a different type, so a mismatched pair fails with ClassCastException.
 * The cases range from feature-flag lookups and view-model intents to building a polymorphic
 * serial descriptor, checking window-extension classes by reflection, saving state into a Bundle
 * and compiling a SQL statement. Cases that only perform an action return Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.common.Player;
import androidx.savedstate.SavedStateRegistryOwner;

import com.global.continue_listening.platform.PlayableBlockTransformer;
import com.global.feature_toggle.api.Feature;
import com.global.guacamole.mvp.IPresenter;
import com.global.layout.views.page.PageViewModel;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel;
import com.global.my_library.ui.radio.RadioLibraryViewModel;
import com.global.playback.PlaybackAnalyticsImpl;
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.show_details_block.domain.ShowDetailsBlock;
import com.global.ui_components.compose.drag_and_drop.ReorderableState;
import com.global.user.models.SignInUserModelImpl;
import com.global.videos.platform.ScarletBrandHubSocketController;
import com.google.firebase.sessions.UuidGenerator;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchFunction0 implements Function0 {
	/**
	 * Values 0 to 28 select an explicit case, and any other value, negative bytes included, goes
	 * to the default branch.
	 */
	public final byte switching;
	/**
	 * Its type must match the cast in the case that switching selects.
	 */
	public final Object receiver;

	public SwitchFunction0(byte switching, Object receiver) {
		this.switching = switching;
		this.receiver = receiver;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (switching) {
			case 0:
				return ((PageViewModel) receiver).topBarActionsUseCase.invoke();
			case 1:
				((PaywallViewModel) receiver).handleIntent(PaywallViewModel.Intent.OnRestoreClicked.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				// Cases 2 and 3 each box a feature-flag lookup made through their own receiver's
				// featureFlags.
				return Boolean.valueOf(((PlayableBlockTransformer) receiver).featureFlags.isEnabled(Feature.CONTINUE_LISTENING_PLUS_BADGE));
			case 3:
				return Boolean.valueOf(((PlaybackAnalyticsImpl) receiver).featureFlags.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO));
			case 4: {
				PolymorphicRootSerializer sealedSerializer = (PolymorphicRootSerializer) receiver;
				PolymorphicOpenKind kind = PolymorphicOpenKind.INSTANCE;
				// The descriptor gets no type parameters, so an empty array becomes its
				// type-parameter list.
				SerialDescriptor[] typeParameters = new SerialDescriptor[0];
				if (StringsKt.T("kotlinx.serialization.Polymorphic")) {
					ErrorReporter3.fail("Blank serial names are prohibited");
					return null;
				}
				if (kind == ClassKind.INSTANCE) {
					ErrorReporter3.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
					return null;
				}
				// buildElements fills the writer before the holder is built, so the element count
				// passed below includes those elements.
				DescriptorWriter writer = new DescriptorWriter("kotlinx.serialization.Polymorphic");
				PolymorphicRootSerializer.buildElements(sealedSerializer, writer);

				SerialDescriptorHolder descriptor = new SerialDescriptorHolder(
						"kotlinx.serialization.Polymorphic", kind, writer.elements().size(),
						ArgumentListFactory.toList(typeParameters), writer
				);
				// The finished descriptor is wrapped together with the serializer's baseClass.
				return new ContextualDescriptor(descriptor, sealedSerializer.baseClass);
			}
			case 5:
				return BackDispatcherOwner.provide((BackDispatcherOwner) receiver);
			case 6: {
				PopupPositionState popupState = (PopupPositionState) receiver;
				int stableFlags = PopupPositionState.stableFlags;
				// True only when both the anchor bounds and the content size hold non-null values.
				return Boolean.valueOf(((IntRect) popupState.anchorBounds.getValue()) != null && ((PackedSize) popupState.contentSize.getValue()) != null);
			}
			case 7:
				// Returns the receiver itself, typed as IPresenter.
				return ((IPresenter) receiver);
			case 8: {
				// Produces the next UUID as a string; the getClass call acts as a non-null check.
				String string = ((UuidGenerator) receiver).next().toString();
				string.getClass();
				return string;
			}
			case 9: {
				Player player = (Player) receiver;
				// Player state 3 (READY) or 2 (BUFFERING) counts as true, and any other state
				// counts as false.
				return Boolean.valueOf(player.getPlaybackState() == 3 || player.getPlaybackState() == 2);
			}
			case 10:
				((RadioLibraryViewModel) receiver).handleIntent(RadioLibraryViewModel.Intent.Refresh.instance);
				return Unit.INSTANCE;
			case 11: {
				OnPositionedDispatcher dispatcher = (OnPositionedDispatcher) receiver;
				dispatcher.pendingDispatch = null;
				// The finally block always closes this trace section, even when dispatch throws.
				Trace.beginSection("OnPositionedDispatch");
				try {
					dispatcher.dispatch();
					return Unit.INSTANCE;
				} finally {
					Trace.endSection();
				}
			}
			case 12: {
				ReorderableState state = (ReorderableState) receiver;
				ReorderableState.Companion companion = ReorderableState.Companion;
				return Boolean.valueOf(state.getDraggingItemIndex() != null);
			}
			case 13: {
				ClassLoader classLoader = ((WindowExtensionsCheck) receiver).classLoader;
				try {
					// Reports whether the provider declares a public getWindowExtensions whose
					// return type is exactly the WindowExtensions interface. A missing class or
					// method is rethrown unchecked rather than reported as false.
					Class<?> providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
					Method method = providerClass.getDeclaredMethod("getWindowExtensions");
					Class<?> extensionsInterface = classLoader.loadClass("androidx.window.extensions.WindowExtensions");

					return Boolean.valueOf(method.getReturnType().equals(extensionsInterface)
							&& Modifier.isPublic(method.getModifiers()));
				} catch (ClassNotFoundException | NoSuchMethodException e) {
					// rethrow never returns normally; the outer throw only keeps every return path
					// of the method complete.
					throw SwitchFunction0.<RuntimeException>rethrow(e);
				}
			}
			case 14: {
				androidx.compose.runtime.saveable.a_2 saveableHolder = (androidx.compose.runtime.saveable.a_2) receiver;
				Saver saver = saveableHolder.a;
				Object value = saveableHolder.d;
				// A null value goes to ErrorReporter3.fail; otherwise the holder and the value are
				// passed to saver.b, and its result is returned.
				if (value != null) {
					return saver.b(saveableHolder, value);
				} else {
					ErrorReporter3.fail("Value should be initialized");
					return null;
				}
			}
			case 15: {
				SavedStateHost controller = ((androidx.compose.runtime.saveable.d) receiver).c;
				// Without a controller nothing is saved, and null is returned.
				if (controller != null) {
					Map baseState = kotlin.collections.b.c();
					Pair[] pairs;
					// An empty base map gives an empty Pair array; otherwise each entry becomes a
					// key-value Pair, with its key cast to String.
					if (baseState.isEmpty()) {
						pairs = new Pair[0];
					} else {
						ArrayList list = new ArrayList(baseState.size());
						for (Map.Entry entry : (Set<Map.Entry>) baseState.entrySet()) {
							PairLists.addPair((String) entry.getKey(), entry.getValue(), list);
						}
						pairs = (Pair[]) list.toArray(new Pair[0]);
					}
					// The pairs are copied into a Bundle that registryController.c then receives;
					// a Bundle still empty afterwards is reported as null instead of being
					// returned.
					Bundle bundle = ParcelReader2.toBundle(Arrays.copyOf(pairs, pairs.length));
					controller.registryController.c(bundle);
					if (bundle.isEmpty()) {
						return null;
					}
					return bundle;
				} else {
					return null;
				}
			}
			case 16:
				return androidx.lifecycle.j0.c((ViewModelStoreOwner) receiver);
			case 17: {
				SavedStateRegistryOwner owner = (SavedStateRegistryOwner) receiver;
				owner.getLifecycle().a(new androidx.savedstate.a_2(owner));
				return Unit.INSTANCE;
			}
			case 18: {
				ScarletBrandHubSocketController controller = (ScarletBrandHubSocketController) receiver;
				ScarletBrandHubSocketController.Companion companion = ScarletBrandHubSocketController.Companion;
				Observable flow = (Observable) controller.lifecycleStates.getValue();
				ScheduleHandlers handler = new ScheduleHandlers((byte) 10);
				// Each lifecycle emission switches to the stream that PlaylistStatusMapper builds.
				// replay(1).autoConnect(0) connects to the upstream at once and hands the latest
				// value to every later subscriber.
				return flow.switchMap(new PlaylistStatusMapper(handler, (byte) 28)).replay(1).autoConnect(0);
			}
			case 19: {
				Object[] blocks = new Object[] { (SchedulesAndCatchUpBlock) receiver };
				BlockContainerParams params = SchedulesAndCatchUpBlockContentKt.blockContainerParams;
				// Builds a collection from a one-element array holding the block, the same pattern
				// case 28 uses for a show-details block.
				return MediaUtils.createFromVarargs(blocks);
			}
			case 20:
				return ((androidx.compose.foundation.gestures.m0) receiver).n;
			case 21: {
				OverscrollNode node = (OverscrollNode) receiver;
				// The factory read from the composition local is stored first. The effect then
				// becomes factory.a() when a factory is present and null otherwise.
				OverscrollFactory factory = (OverscrollFactory) CompositionLocalReader.readCompositionLocal(node, IntrinsicSize2.localOverscrollFactory);
				node.overscrollFactory = factory;
				androidx.compose.foundation.c effect = null;
				if (factory != null) {
					effect = factory.a();
				}
				node.overscrollEffect = effect;
				return Unit.INSTANCE;
			}
			case 22: {
				// Only an animated value of exactly 0 gives Collapsed; any other value, even a
				// partial one such as 0.5, gives Expanded.
				boolean collapsed = ((Number) ((SearchBarAnimationHolder) receiver).animatable.e()).floatValue() == 0.0F;
				return collapsed ? SearchBarValue.Collapsed : SearchBarValue.Expanded;
			}
			case 23: {
				androidx.compose.animation.core.i state = (androidx.compose.animation.core.i) receiver;
				Transition previousTransition = state.e;
				state.f_2 = previousTransition != null ? previousTransition.g() : 0L;
				return Unit.INSTANCE;
			}
			case 24: {
				SerialDescriptorHolder serialDescriptor = (SerialDescriptorHolder) receiver;
				return ArrayIterators.hashOf(serialDescriptor, serialDescriptor.typeParameters);
			}
			case 25: {
				GradientTextStyle narrowState = (GradientTextStyle) receiver;
				int stableFlags = GradientTextStyle.stableFlags;
				// Nothing is returned when the colour's packed value equals the fixed constant or
				// isEmpty reports it empty; otherwise brush.c receives that packed value.
				if (((PlayerTrackState) narrowState.color.getValue()).packedValue == 9205357640488583168L || PlayerTrackState.isEmpty(((PlayerTrackState) narrowState.color.getValue()).packedValue)) {
					return null;
				}
				return narrowState.brush.c(((PlayerTrackState) narrowState.color.getValue()).packedValue);
			}
			case 26: {
				SharedStatement statement = (SharedStatement) receiver;
				// The query text is built first and then compiled against the statement's
				// database, and the compiled statement is the result.
				String sql = statement.createQuery();
				return statement.database.compileStatement(sql);
			}
			case 27:
				return ((androidx.compose.material3.c0) receiver).d_3;
			case 28:
				return MediaUtils.createFromVarargs(new Object[] { (ShowDetailsBlock) receiver });
			default:
				// Switching values above 28 land here, and so do negative bytes; this branch
				// returns the signed-in account's observable.
				return ((SignInUserModelImpl) receiver).accountManager.getSignedInAccount().getObservable();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original Throwable is thrown as it is at run time,
		// with no wrapping.
		throw (T) thrown;
	}
}
