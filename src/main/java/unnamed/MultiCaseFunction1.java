/*
 * Single Function1 carrying eight unrelated behaviors: the kind byte picks a branch in invoke, and
 * the three Object fields plus intArg are cast to whatever that branch needs. Branches lay out a
 * chip list in a lazy list, record state reads for a derived state, scroll a text field's
 * placeable horizontally, build a clicked-item record, host a fragment in a new container view,
 * place selector tabs, fill a navigation argument from a serializer, and place row or column
 * children. Each kind must be paired with objects of the matching types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.global.design_system.chips.ChipSetKt$ChipSetInternal$lambda$3$0$$inlined$itemsIndexed$default$2;
import com.global.design_system.chips.ChipSetKt$ChipSetInternal$lambda$3$0$$inlined$itemsIndexed$default$3;
import com.global.layout.databinding.ViewListItemBinding;
import com.global.layout.views.itemlist.ClickedListItemData;
import com.global.layout.views.itemlist.ItemViewHolder;
import com.global.layout.views.itemlist.ListItem;
import com.global.navigation.api.screens.Screen;
import com.global.ui_components.view.MultiSelectorState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Runs one of several captured lambda bodies, selected by {@code kind}.
 */
public final class MultiCaseFunction1 implements Function1 {
    /**
     * Values 0 to 6 choose a named branch; every other value, negatives included, runs the default
     * row/column placement branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int intArg;
    public final Object third;

    /**
     * The three constructors differ only in parameter order; each stores the same five fields, so
     * a branch sees identical data whichever one built it.
     */
    public MultiCaseFunction1(Object first, Object second, int intArg, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
        this.third = third;
    }

    public MultiCaseFunction1(Object first, Object second, Object third, int intArg, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }

    public MultiCaseFunction1(Object first, int intArg, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        int i = 0;
        Object first = this.first;
        switch (kind) {
            case 0: {
                List data = (List) first;
                Function1 onLongClick = (Function1) second;
                Function1 onClick = (Function1) third;
                LazyListScope scope = (LazyListScope) input;
                int size = data.size();
                ChipSetKt$ChipSetInternal$lambda$3$0$$inlined$itemsIndexed$default$2 contentType = new ChipSetKt$ChipSetInternal$lambda$3$0$$inlined$itemsIndexed$default$2(data);
                // Passes the list size, null as the second argument, a content-type object built
                // from the data, and a composable that captures the data, intArg and both
                // callbacks.
                scope.f(size, null, contentType, new ComposableLambdaImpl(2039820996, true, new ChipSetKt$ChipSetInternal$lambda$3$0$$inlined$itemsIndexed$default$3(data, this.intArg, onLongClick, onClick, data)));
                return Unit.a;
            }
            case 1: {
                DerivedSnapshotState derivedState = (DerivedSnapshotState) first;
                HashMapBuilder scopeSet = (HashMapBuilder) second;
                ObjectIntMap invalidated = (ObjectIntMap) third;
                // Reading the derived state inside its own calculation is rejected: the message
                // goes to XAeadProtoSerialization.q and null is returned instead of Unit; objects
                // that are not StateObject are ignored.
                if (input != derivedState) {
                    if (input instanceof StateObject) {
                        // Keeps the smallest nesting depth at which the state object was read.
                        int level = scopeSet.a;
                        int currentEpoch = level - this.intArg;
                        int keyIndex = invalidated.a(input);
                        // A non-negative keyIndex means the object is already recorded with its
                        // value in c; otherwise Integer.MAX_VALUE lets any new value win. Example:
                        // scopeSet.a = 5 and intArg = 2 give 3; a stored 4 is lowered to 3, a
                        // stored 1 stays 1, and an absent object is stored as 3.
                        int previousScopeCount = keyIndex >= 0 ? invalidated.c[keyIndex] : Integer.MAX_VALUE;
                        invalidated.h(Math.min(currentEpoch, previousScopeCount), input);
                    }
                    return Unit.a;
                }
                XAeadProtoSerialization.q("A derived state calculation cannot read itself");
                return null;
            }
            case 2: {
                final HorizontalScrollModifier modifier = (HorizontalScrollModifier) first;
                final MeasureScope measureScope = (MeasureScope) second;
                final Placeable placeable = (Placeable) third;
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
                int cursorOffset = modifier.b;
                final TextFieldScrollerPosition scrollerState = modifier.a;
                TransformedContent transformed = modifier.c;
                // The supplier result may be null, in which case layoutResult stays null and
                // CursorRects.a receives null.
                final MeasureResult2 measureResult2 = (MeasureResult2) modifier.d.invoke();
                LayoutResult layoutResult = null;
                if (measureResult2 != null) {
                    layoutResult = measureResult2.a;
                }
                final ItemMeasureState cursorRect = CursorRects.a(placementScope, cursorOffset, transformed, layoutResult, measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.a);
                scrollerState.a(Orientation.Horizontal, cursorRect, this.intArg, placeable.a);
                // The placeable is shifted left by the scroller's rounded offset; for example an
                // offset of 12.6 places it at x = -13, y = 0.
                Placeable.PlacementScope.p(placementScope, placeable, Math.round(-scrollerState.a.a()), 0);
                return Unit.a;
            }
            case 3: {
                final ListItem item = (ListItem) first;
                final ViewListItemBinding binding = (ViewListItemBinding) second;
                final ItemViewHolder holder = (ItemViewHolder) third;
                Unit unit = (Unit) input;
                int position = this.intArg;
                // The Unit input is unused; position comes from intArg, and the record also
                // carries binding.d and holder.c.
                return new ClickedListItemData(item, position, binding.d, holder.c, null, null, 48, null);
            }
            case 4: {
                final Screen.LinkScreen screen = (Screen.LinkScreen) first;
                final FragmentActivity activity = (FragmentActivity) second;
                final Fragment fragment = (Fragment) third;
                Context context = (Context) input;
                Log.w("COMPOSE_APP", "OpenFragment was called ( " + screen + " ) ");
                // A new container view is created on every call and given intArg as its id, the
                // same id used to look up and add the fragment.
                View containerView = new FragmentContainerView(context);
                int containerId = this.intArg;
                containerView.setId(containerId);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The transaction runs only when F returns null for this id; otherwise nothing is
                // added, but the new view is still returned.
                if (supportFragmentManager.F(containerId) == null) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                    transaction.i(containerId, fragment, null);
                    transaction.f();
                }
                return containerView;
            }
            case 5: {
                final Placeable indicator = (Placeable) first;
                final MultiSelectorState state = (MultiSelectorState) second;
                final ArrayList titlePlaceables = (ArrayList) third;
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
                // The indicator's x is the selected index times intArg, cast to int; with intArg =
                // 100 and index 2 it sits at x = 200.
                Placeable.PlacementScope.p(placementScope, indicator, (int) (state.getSelectedIndex() * this.intArg), 0);
                Iterator iterator = titlePlaceables.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int next = i + 1;
                    if (i < 0) {
                        CollectionUtils.n();
                        throw null;
                    }
                    Placeable title = (Placeable) element;
                    // Titles go left to right at i * intArg, e.g. x = 0, 100, 200 for three titles
                    // with intArg = 100, all at y = 0.
                    Placeable.PlacementScope.p(placementScope, title, i * this.intArg, 0);
                    i = next;
                }
                return Unit.a;
            }
            case 6: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) input;
                NavArgument.Builder builder = argumentBuilder.a;
                SerializationStrategy serializationStrategy = (KSerializer) first;
                // intArg is the element index within the serializer's descriptor; that element's
                // descriptor supplies the nullability and the key for the NavType lookup.
                SerialDescriptor elementDescriptor = serializationStrategy.getDescriptor().g(this.intArg);
                boolean nullable = elementDescriptor.isNullable();
                Map typeMap = (Map) second;
                NavType type = NavArgsMerger.a(elementDescriptor, typeMap);
                if (type != null) {
                    builder.a = type;
                    builder.b = nullable;
                    // e is set only when the descriptor's i reports true for this index; otherwise
                    // it keeps its prior value.
                    if (serializationStrategy.getDescriptor().i(this.intArg)) {
                        builder.e = true;
                    }
                    return Unit.a;
                }
                final String path = (String) third;
                // With no NavType found, text built from the path, the h() of both descriptors and
                // the map's contents goes to ErrorReporter3.v, and null is returned.
                ErrorReporter3.v(NavArgsMerger.e(path, elementDescriptor.h(), serializationStrategy.getDescriptor().h(), typeMap.toString()));
                return null;
            }
            default: {
                Placeable[] placeables = (Placeable[]) first;
                RowColumnMeasurePolicy policy = (RowColumnMeasurePolicy) second;
                // Must hold at least placeables.length entries, since the loop reads one main-axis
                // position per child, in order.
                final int[] mainAxisPositions = (int[]) third;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
                int length = placeables.length;
                int index = 0;
                int currentMainAxis = 0;
                while (index < length) {
                    int nextIndex = index + 1;
                    Placeable placeable = placeables[index];
                    int crossAxisSize = this.intArg;
                    Object parentData = placeable.c();
                    RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    androidx.compose.foundation.layout.a_2 crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.c : null;
                    // A child's own alignment from RowColumnParentData wins and is computed
                    // left-to-right; without one, the policy's b alignment is used with
                    // placeable.b first and the cross size (intArg) second.
                    int childCrossAlignment = crossAxisAlignment != null ? crossAxisAlignment.a(crossAxisSize, placeable.b, LayoutDirection.Ltr) : policy.b.a(placeable.b, crossAxisSize);
                    Placeable.PlacementScope.l(placementScope, placeable, mainAxisPositions[currentMainAxis], childCrossAlignment);
                    // currentMainAxis advances in step with index, so child k is placed at
                    // mainAxisPositions[k].
                    currentMainAxis++;
                    index = nextIndex;
                }
                return Unit.a;
            }
        }
    }
}
