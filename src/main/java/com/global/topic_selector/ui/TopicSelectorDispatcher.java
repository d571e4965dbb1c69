/*
 * Acts as one of two callbacks chosen by kind, with its inputs captured in first and second and
 * cast again on every call. For kind 0 it is a composable body taking a Composer and an int of
 * flags: it shows the topic selector for Content state and a full-size loading view otherwise. Any
 * other kind makes it a handler that, for an OnSaveAction on Content state, saves the selected
 * topic ids and emits start and completion reducers.
 */
package com.global.topic_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.d;
import androidx.compose.ui.g;
import androidx.compose.ui.h;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.c;

import com.global.guacamole.mvi3.Lce;
import com.global.guacamole.mvi3.LceKt;
import com.global.guacamole.mvi3.MviCore;
import com.global.topic_selector.domain.SaveTopicSelectionUseCase;
import com.global.topic_selector.domain.data.TopicSelectorSection;
import com.global.ui_components.view.LoadingViewKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SizeModifiers;
import unnamed.MessageFormatter;
import unnamed.ComposerScope;
import unnamed.ComposeNodeSetters;
import unnamed.BoxMeasurePolicy;
import unnamed.ComposeErrors;
import unnamed.SelectorHolder;
import unnamed.CollectionUtils2;
import unnamed.MviCoreAction;
import unnamed.DefaultValueSupplier;

public final class TopicSelectorDispatcher implements Function2 {
    // 0: screen content composable, otherwise: save selection handler
    public final byte kind;
    /**
     * Holds the Lce state for kind 0 and the SaveTopicSelectionUseCase for any other kind.
     */
    public final Object first;
    /**
     * Holds the TopicSelectorViewModel for kind 0 and the MviCore for any other kind.
     */
    public final Object second;

    public TopicSelectorDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Observable just;
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                final Lce lce = (Lce) this.first;
                final TopicSelectorViewModel topicSelectorViewModel = (TopicSelectorViewModel) this.second;
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                // The flags are masked before the check. For 3 it receives 1 and true; for 2 it
                // receives 0 and false, and if the check fails, the else branch only calls
                // composer.D() and draws nothing.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // Loading and Error both take the else branch and show the loading view,
                    // Content draws the selector, and any other Lce subtype throws.
                    if (!(lce instanceof Lce.Loading) && !(lce instanceof Lce.Error)) {
                        if (!(lce instanceof Lce.Content)) {
                            throw MessageFormatter.unexpectedState(composer, -585971632);
                        }
                        composer.L(-984955852);
                        List<TopicSelectorSection> sections = ((TopicSelectorViewState) ((Lce.Content) lce).getData()).getSections();
                        boolean changed = composer.y(topicSelectorViewModel);
                        Object remembered = composer.x();
                        // A new handler bound to the view model is built and stored only when
                        // changed is true or the stored value reads back as SelectorHolder.EMPTY.
                        // Recompositions with the same view model therefore pass TopicSelector the
                        // same handler instance.
                        if (changed || remembered == SelectorHolder.EMPTY) {
                            remembered = new TopicSelectorScreenKt$TopicSelectorScreen$5$1$2$1(topicSelectorViewModel);
                            composer.r(remembered);
                        }
                        TopicSelectorKt.TopicSelector(sections, (Function1) (KFunction) remembered, composer, 0, 0);
                        composer.F();
                    } else {
                        composer.L(-985182865);
                        // The loading container fills its parent at fraction 1.0f and measures
                        // with BoxMeasurePolicy, using the same alignment that LoadingView
                        // receives.
                        Modifier modifier = SizeModifiers.fillMaxSize(h.a, 1.0f);
                        Alignment.Companion.getClass();
                        d alignment = b.f;
                        MeasurePolicy policy = BoxMeasurePolicy.create(alignment, false);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)): 5 gives 5, and 4294967296 gives 1.
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier materializedModifier = g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        DefaultValueSupplier defaultValueSupplier = c.b;
                        if (composer.k() == null) {
                            // If invalidApplier returns instead of throwing, throw null still
                            // raises a NullPointerException, so the node is never built without an
                            // applier.
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(defaultValueSupplier);
                        } else {
                            composer.p();
                        }
                        // Each setter writes one captured value into the new node under its key
                        // from c: first the policy, then the locals map, then the hash, then the
                        // modifier. All of this happens before LoadingView is emitted.
                        ComposeNodeSetters.set(composer, policy, c.f);
                        ComposeNodeSetters.set(composer, map, c.e);
                        ComposeNodeSetters.set(composer, hashCode, c.g);
                        ComposeNodeSetters.update(composer, c.h);
                        ComposeNodeSetters.set(composer, materializedModifier, c.d);
                        LoadingViewKt.LoadingView_FNF3uiM(null, alignment, 0L, composer, 48, 5);
                        composer.s();
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                final SaveTopicSelectionUseCase saveTopicSelectionUseCase = (SaveTopicSelectionUseCase) this.first;
                final MviCore mviCore = (MviCore) this.second;
                final TopicSelectorAction.OnSaveAction action = (TopicSelectorAction.OnSaveAction) obj;
                Lce state = (Lce) obj2;
                action.getClass();
                state.getClass();
                // Saving runs only against loaded content. In any other state, the reducer from
                // LceKt.identityComposeReducer is emitted alone and nothing is saved.
                if (state instanceof Lce.Content) {
                    Iterable<TopicSelectorSection> sections = ((TopicSelectorViewState) ((Lce.Content) state).getData()).getSections();
                    // Three passes keep only Item sections, then only the selected ones, then map
                    // them to view ids, preserving order. For example, [header, item a selected,
                    // item b unselected] gives ["a"], and a selection with no items gives an empty
                    // list that is still saved.
                    ArrayList arrayList = new ArrayList();
                    for (Object next : sections) {
                        if (next instanceof TopicSelectorSection.Item) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : arrayList) {
                        if (((TopicSelectorSection.Item) next2).isSelected()) {
                            arrayList2.add(next2);
                        }
                    }
                    ArrayList<String> arrayList3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
                    for (TopicSelectorSection.Item item : (ArrayList<TopicSelectorSection.Item>) arrayList2) {
                        arrayList3.add(item.getViewId());
                    }
                    // These side effects run before the reducers below see the outcome. doOnError
                    // hands the failure to the saveSelection$1 callback with mviCore, and
                    // doOnComplete runs MviCoreAction with kind 1.
                    Completable completable = saveTopicSelectionUseCase.invoke(arrayList3)
                            .doOnError(new TopicSelectorViewModel$1$saveSelection$1<>(mviCore))
                            .doOnComplete(new MviCoreAction(mviCore, (byte) 1));
                    TopicSelectorReducer reducer = TopicSelectorReducer.INSTANCE;
                    // onSaveStart is emitted first, then onSaveComplete once the save completes.
                    // On failure, the observable from saveSelection$3.a replaces the rest of the
                    // stream instead.
                    Observable observable = completable.andThen(reducer.onSaveComplete()).onErrorResumeNext(TopicSelectorViewModel$1$saveSelection$3.a).startWith(reducer.onSaveStart());
                    observable.getClass();
                    just = observable;
                } else {
                    just = Observable.just(LceKt.identityComposeReducer());
                    just.getClass();
                }
                return just;
            }
        }
    }
}
