/*
 * Runs one of several Compose UI pieces, or one step of a coroutine-context fold, from a single
 * two-argument invoke. The kind byte fixed at construction chooses the branch. content carries the
 * one object that branch needs, and param1 carries its one flag. For composable branches p0 is the
 * Composer and p1 the changed Int. For kind 5, p0 is the accumulated CoroutineContext and p1 the
 * next element. Branch 5 is the only one that returns something other than Unit.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.debug_menu.analytics.ui.AnalyticsFilterBottomSheetKt
import com.global.debug_menu.environment.domain.EnvironmentIssue
import com.global.debug_menu.environment.ui.EnvironmentContentKt
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt
import com.global.player.R
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * content must have the runtime type its branch casts to, or invoke throws ClassCastException.
 */
class ComposeLambda4(
    val content: Any?,
    val param1: Boolean,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is dropped, and any nonzero defaults becomes param1 = true.
     */
    constructor(modifier: Modifier, changed: Int, defaults: Int) : this(modifier, defaults != 0, 2)

    /**
     * Routes to kind 1, so state.value must be a Number when invoked.
     */
    constructor(expanded: Boolean, state: State<*>) : this(state, expanded, 1)

    constructor(flag: Boolean, content: Any?, changed: Int, kind: Byte) : this(content, flag, kind)

    constructor(manager: TextFieldSelectionManager, show: Boolean, changed: Int) : this(manager, show, 4)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val ds = DesignSystem.INSTANCE
        // Values 0 to 6 have their own branches; any other value, including a negative one, falls
        // to else, where content must be a Function2.
        return when (kind.toInt()) {
            0 -> {
                val filter = content as AnalyticsFilter
                val composer = p0 as Composer
                val changed = p1 as Int
                // For changed = 2, (2 and 3) == 2, so parametersChanged is false; 0, 1 or 3 in the
                // low two bits make it true. When shouldExecute is false, skipToGroupEnd keeps the
                // composer's groups aligned.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    val modifier = PaddingModifiers.padding(
                        SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                        ds.getSpacing(composer, 6).getX4_D9Ej5fM(),
                        ds.getSpacing(composer, 6).getX3_D9Ej5fM()
                    )
                    // Row node holding the filter label and, when selected, a check mark
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        Arrangements.horizontalArrangement, verticalAlignment, composer, 54
                    )
                    // The hash, locals and materialized modifier are read before startReusableNode
                    // and written into the node just below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposeSupport.invalidApplier()
                    }
                    // startReusableNode pairs with endNode at the end of this branch. On first
                    // composition a node is created from the factory; on recomposition the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.update(composer, ComposeUiNode.ApplyOnDeferredUpdate)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The label text and the optional check mark are composed between the property
                    // writes and endNode, so they become the row's children.
                    val label = AnalyticsFilterBottomSheetKt.filterLabel(filter, composer, 0)
                    val textStyle = ds.getFont(composer, 6).getSystemTextMRegular()
                    TextComposable.text(
                        label, null, ds.getColor(composer, 6).getTextPrimary_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
                    )
                    if (param1) {
                        // The two cases use distinct group keys, with an empty group when
                        // unselected, so the composer can tell the shapes apart when param1 flips.
                        composer.startReplaceGroup(818357317)
                        IconComposable.icon(
                            Icons.Rounded.Done, null, null,
                            ds.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), composer, 48, 4
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(818622553)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state = content as State<*>
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    val icon = Icons.Rounded.ExpandMore
                    // Accessibility text: param1 true selects collapse all, false selects expand
                    // all.
                    val description = ComposeSupport.stringResource(
                        composer,
                        if (param1) R.string.analytics_collapse_all else R.string.analytics_expand_all
                    )
                    val tint = ds.getColor(composer, 6).getTextOnPrimary_0d7_KjU()
                    // Reading state.value here subscribes this scope, so it recomposes when the
                    // rotation value changes.
                    IconComposable.icon(
                        icon, description, GraphicsModifiers.rotate(Modifier, (state.value as Number).toFloat()),
                        tint, composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val modifier = content as Modifier
                val composer = p0 as Composer
                // Turns param1 back into 1 or 0; any nonzero defaults given to the constructor
                // arrives here as 1.
                ModifierContent.render(modifier, composer, ChangedFlags.update(1), if (param1) 1 else 0)
                Unit
            }
            3 -> {
                val blockContent = content as ComposableLambdaImpl
                val composer = p0 as Composer
                BlockContainerKt.container(param1, blockContent, composer, ChangedFlags.update(49))
                Unit
            }
            4 -> {
                val manager = content as TextFieldSelectionManager
                val composer = p0 as Composer
                CoreTextFieldKt.SelectionToolbarAndHandles(manager, param1, composer, ChangedFlags.update(1))
                Unit
            }
            5 -> {
                // Adds the element to the child context, copying or merging copyable thread context elements
                @Suppress("UNCHECKED_CAST")
                val leftover = content as Ref.ObjectRef<CoroutineContext>
                val context = p0 as CoroutineContext
                val incoming = p1 as CoroutineContext.Element

                // Only copyable thread context elements are copied or merged; any other element is
                // added unchanged.
                if (incoming is CopyableThreadContextElement<*>) {
                    val key = incoming.key
                    // With no matching leftover element, the child gets copyForChild when param1
                    // is true, or else the same instance.
                    if (leftover.element.get(key) == null) {
                        val merged = context.plus(
                            if (param1) incoming.copyForChild() else incoming
                        )
                        merged
                    } else {
                        // The leftover element is merged into the incoming one and then removed
                        // from leftover. Each leftover key is used at most once, so whatever
                        // remains after the fold matched no incoming element.
                        val overwriting = leftover.element.get(key)!!
                        leftover.element = leftover.element.minusKey(key)
                        val mergedCopy = context.plus(incoming.mergeForChild(overwriting))
                        mergedCopy
                    }
                } else {
                    context.plus(incoming)
                }
            }
            6 -> {
                val issue = content as EnvironmentIssue
                val composer = p0 as Composer
                EnvironmentContentKt.issueContent(param1, issue, composer, ChangedFlags.update(1))
                Unit
            }
            else -> {
                val function = content as Function2<*, *, *>
                val composer = p0 as Composer
                ContentWrapper.wrap(param1, function, composer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}
