/*
 * Packs one of several deferred actions into a single Function0. TAG_variable picks the action
 * when invoke runs, and pool, listener and isCanceled are its three arguments, whose types depend
 * on the tag. Tags 0 to 6 each have their own case, and every other tag value falls to the default
 * branch. The constructors differ only in argument order and in whether the tag is fixed.
 */
package unnamed;

import androidx.compose.ui.node.RootForTest;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

import com.braze.Braze;
import com.global.favourite_brands.domain.AvailableBrand;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsIntent;
import com.global.guacamole.brand.BrandDescription;
import com.global.layout.views.page.PageViewModelParams;
import com.global.navigation.links.SectionLink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher3 implements Function0 {

    public final byte TAG_variable;
    public final Object pool;
    public final Object listener;
    /**
     * A plain flag whose role changes by case: it chooses select or deselect in case 3, picks the
     * root node in case 5, and decides whether case 2 acts at all.
     */
    public final boolean isCanceled;

    @Override
    public final Object invoke() {
        byte TAG = this.TAG_variable;
        boolean isCanceled = this.isCanceled;
        Object listener = this.listener;
        Object pool = this.pool;

        switch (TAG) {
            case 0:

                // Case 0 wraps one PageViewModelParams, built with an empty string and false as
                // fixed arguments and the flag as its last argument.
                Object[] varargs = new Object[1];
                SectionLink sectionLink = (SectionLink) pool;
                BrandDescription brandDescription = (BrandDescription) listener;
                varargs[0] = new PageViewModelParams(sectionLink, true, brandDescription, "", false, this.isCanceled);
                return MediaUtils.createDe7FromVarargs(varargs);

            case 1:

                return Braze.f((String) pool, (Set) listener, isCanceled);

            case 2:

                SavedStateRegistry controller = (SavedStateRegistry) pool;
                String key = (String) listener;
                // Case 2 does nothing unless the flag is true, and it returns Unit either way.
                if (isCanceled) {
                    controller.a.e(key);
                }
                return Unit.INSTANCE;

            case 3:

                Function1 onIntent = (Function1) pool;
                AvailableBrand brand = (AvailableBrand) listener;

                int stableMarker = FavouriteBrandsContentKt.stableMarker;
                // True sends DeselectBrandIntent for the brand and false sends SelectBrandIntent;
                // the callback's return value is dropped and Unit is returned.
                if (isCanceled) {

                    FavouriteBrandsIntent intent = (FavouriteBrandsIntent) new FavouriteBrandsIntent.DeselectBrandIntent(brand);

                    onIntent.invoke(intent);

                } else {

                    FavouriteBrandsIntent intent = (FavouriteBrandsIntent) new FavouriteBrandsIntent.SelectBrandIntent(brand);

                    onIntent.invoke(intent);

                }

                return Unit.INSTANCE;

            case 4:

                return NavController.b.i((NavController.b) pool, (NamedSegmentKey) listener, isCanceled);

            case 5:

                // Case 5 gathers the collected semantics nodes from every root in the set, in
                // iteration order, into one list and returns whatever onResults returns for it.
                Function1 onResults = (Function1) pool;
                Iterable inputSet = (Iterable) ((Set) listener);

                ArrayList semanticsNodeList = new ArrayList();

                Iterator iterator = inputSet.iterator();
                while (iterator.hasNext()) {

                    RootForTest root = (RootForTest) iterator.next();

                    SemanticsTree semanticsOwner = root.getSemanticsOwner();
                    ActionModeOptions options = SemanticsTreeUtils.defaultOptions;

                    // A fresh map for each root, so nodes from different roots are never merged by
                    // key.
                    LinkedHashMap nodeMap = new LinkedHashMap();

                    SemanticsOwnerNode node;
                    // The flag chooses getRootNode; otherwise the node comes from toSemanticsNode
                    // on the owner's root with true.
                    if (isCanceled) {
                        node = semanticsOwner.getRootNode();
                    } else {
                        node = SemanticsNodeUtils.toSemanticsNode(semanticsOwner.root, true);
                    }

                    boolean isFakeChild = node.config.isFake;

                    // A node whose config is marked fake adds nothing, so that root contributes an
                    // empty list.
                    if (!isFakeChild) {
                        SemanticsTreeUtils.collectNode(nodeMap, node);
                    }

                    Collection valuesCollection = nodeMap.values();
                    Iterable mapValues = (Iterable) valuesCollection;

                    List valueList = CollectionsKt.v0(mapValues);
                    MutableCollectionsKt.addAllTo(semanticsNodeList, valueList);
                }

                return onResults.invoke(semanticsNodeList);

            case 6:

                return com.braze.models.outgoing.event.a_2.b((Throwable) pool, (com.braze.models.q) listener, isCanceled);

            default:

                // Tag 7 and any other unlisted tag land here, with pool and listener cast to
                // String.
                return com.braze.managers.g0.a(isCanceled, (String) pool, (String) listener);
        }
    }

    public TaskDispatcher3(boolean isCanceled, Object pool, String listener, byte TAG) {
        this.TAG_variable = TAG;
        this.isCanceled = isCanceled;
        this.pool = pool;
        this.listener = listener;
    }

    /**
     * Fixes tag 3, with pool holding the intent callback and listener the brand.
     */
    public TaskDispatcher3(Function1 onIntent, boolean isCanceled, AvailableBrand brand) {
        this.TAG_variable = (byte) 3;
        this.pool = onIntent;
        this.isCanceled = isCanceled;
        this.listener = brand;
    }

    /**
     * The first argument goes to pool and the third to listener, the reverse of the parameter
     * names, so callers pass them in that order.
     */
    public TaskDispatcher3(Object listener, boolean isCanceled, Object pool, byte TAG) {
        this.TAG_variable = TAG;
        this.pool = listener;
        this.listener = pool;
        this.isCanceled = isCanceled;
    }
}
