// EmptyList and the kotlinx-datetime parser types are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.savedstate.SavedStateRegistryOwner
import com.global.player.R
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Method
import kotlin.collections.EmptyList
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParseException
import kotlinx.datetime.internal.format.parser.`Parser$parse$1$3`
import kotlinx.datetime.internal.format.parser.ParserOperation

/**
 * Exposed as a plain static field with no accessors; it starts as null, and nothing here assigns
 * it.
 */
@JvmField
var shared: SharedState? = null

/**
 * A one-element attribute array holding the platform `stateListAnimator` attribute, in the shape
 * that styled-attribute lookups take.
 */
@JvmField
val STATE_LIST_ANIMATOR_ATTR = intArrayOf(android.R.attr.stateListAnimator)

/**
 * StateListAnimator plays the animator of the first state set that matches, so the order of the
 * three `addState` calls decides behaviour. Enabled, liftable views with the negated attribute
 * animate to 0. Any other enabled state animates to `elevation`. The empty set matches everything
 * else and snaps to 0. Assigning the property replaces any animator the bar already had.
 */
fun AppBarLayout.applyElevationStateAnimator(elevation: Float) {
    val animDuration = resources.getInteger(R.integer.app_bar_elevation_anim_duration)

    // Each call builds a new animator on the view's `elevation` property, with the
    // resource-defined duration; the target value is applied as given, without unit conversion.
    fun getAnimator(dp: Float) =
        ObjectAnimator.ofFloat(
            this,
            "elevation",
            dp
        ).setDuration(animDuration.toLong())

    stateListAnimator = StateListAnimator().apply {
        // A negative id matches states where that attribute is not set.
        val normalState = intArrayOf(
            android.R.attr.state_enabled,
            R.attr.state_liftable,
            -2130970098
        )
        val liftInSelectedState = getAnimator(0f)
        addState(normalState, liftInSelectedState)

        // Reached only when the more specific set above did not match, so it covers enabled views
        // that fail that set's conditions.
        val liftedState = intArrayOf(android.R.attr.state_enabled)
        val liftOutOfSelectedState = getAnimator(elevation)
        addState(liftedState, liftOutOfSelectedState)

        // An empty state set matches any state, so it must stay last; duration 0 makes the change
        // immediate.
        addState(
            intArrayOf(),
            ObjectAnimator.ofFloat(this@applyElevationStateAnimator, "elevation", 0f)
                .setDuration(0)
        )
    }
}

/**
 * On the first composition at this slot, a mutable state seeded with `initialValue` is created and
 * remembered. Later recompositions get that same state object back. The effect is keyed on the
 * receiver observable and receives both the observable and the state.
 */
fun Observable<*>.rememberObservableState(initialValue: EmptyList, composer: Composer): MutableState<*> {
    androidx.compose.runtime.a_2.a
    var remembered: Any? = composer.rememberedValue()
    // The sentinel means no value has been remembered at this slot yet, so creating and storing
    // the state happens only once.
    if (remembered === RememberSentinel.EMPTY) {
        remembered = SnapshotStateFactory.mutableStateOf(initialValue)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as MutableState<*>
    Effects.disposableEffect(this, ObservableStateEffect(this, state), composer)
    return state
}

fun borderStroke(color: Long, width: Float): BorderStrokeSpec =
    BorderStrokeSpec(width, SolidColorFill(color, null), null)

fun inspectable(
    record: CompositionDataRecord,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.i(-1504045604)
    // Each parameter gets a change group in the flags: 4 or 2 for `record` (different or same) and
    // 32 or 16 for `content`, OR-ed with the caller's bits.
    val flags = (if (restartComposer.changed(record)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(content)) 32 else 16)
    // 0x13 keeps bit 0 and one bit of each parameter's group. For example, record same (2),
    // content same (16) and changed 0 give 18, which allows skipping. Any difference or the force
    // bit makes the body run.
    if (restartComposer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        androidx.compose.runtime.a_2.a
        restartComposer.collectParameterInformation()
        val values = arrayOfNulls<ProvidedLocal>(2)
        // The current composition's data is added to the record's store, so it is reachable
        // through the second provided local.
        val store = (record as CompositionDataStore).store()
        store.add(restartComposer.compositionData())
        values[0] = InspectionModeLocals.LOCAL.provides(true)
        values[1] = InspectionTablesLocals.LOCAL.provides(store)
        // Only content's change bits (0x70) pass through, plus 8, as the flags for the providers
        // call.
        LocalProviders.provide(values, content, restartComposer, flags and 0x70 or 8)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // `endRestartGroup` is reached on both paths, as the group opened above requires. A non-null
    // scope gets a restarter that re-invokes with the original arguments.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = InspectableRestarter(record, content, changed, 1.toByte())
    }
}

fun toggleContent(enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val restartComposer = composer.i(1818896922)
    val flags = (if (restartComposer.changedFlag(enabled)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(content)) 32 else 16)
    // Skipping needs both parameters unchanged (the same 0x13 == 18 test as `inspectable`) and the
    // composer in skipping mode; otherwise the content is rendered.
    if ((flags and 0x13) == 18 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        androidx.compose.runtime.a_2.a
        // 0x7e keeps both parameters' change bits and drops the force bit 0.
        ToggleContent.render(enabled, content, restartComposer, flags and 0x7e)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = ToggleContentRestarter(enabled, content, changed, 7.toByte())
    }
}

/**
 * Adds one menu item per activity that can process the selected text, framed by separators.
 * Nothing is added when the selection is collapsed or the text is empty.
 */
fun addProcessTextItems(scope: ContextMenuScope, context: Context, editable: Boolean, text: String, selection: Long) {
    if (!TextRanges.isCollapsed(selection) && text.length != 0) {
        val packageManager: PackageManager = context.packageManager
        // Each element is treated as a ResolveInfo below; an empty list adds nothing, not even
        // separators.
        val activities = ProcessTextQueries.activityQuery.invoke(context) as List<*>
        if (!activities.isEmpty()) {
            val items = scope.items
            items.add(ContextMenuSeparator.SEPARATOR)
            val size = activities.size
            for (i in 0 until size) {
                val info = activities[i] as ResolveInfo
                // Keys are list positions, so entries are keyed by the order the query returned.
                val key = MenuItemKey(i)
                val label = info.loadLabel(packageManager).toString()
                val action = ProcessTextAction(context, info, editable, text, selection)
                items.add(ContextMenuEntry(key, label, 0, action))
            }
            items.add(ContextMenuSeparator.SEPARATOR)
        }
    }
}

/** Appends the JVM type descriptor of [type] to [builder]. */
fun appendDescriptor(type: Class<*>, builder: StringBuilder) {
    // One '[' is added per array dimension before the element type. For example,
    // `Array<Array<String>>` gives "[[Ljava/lang/String;" and `IntArray` gives "[I".
    var current: Class<*> = type
    while (current.isArray) {
        builder.append("[")
        current = current.componentType
    }
    when (current) {
        Void.TYPE -> builder.append("V")
        Int::class.javaPrimitiveType -> builder.append("I")
        Long::class.javaPrimitiveType -> builder.append("J")
        Short::class.javaPrimitiveType -> builder.append("S")
        Byte::class.javaPrimitiveType -> builder.append("B")
        Boolean::class.javaPrimitiveType -> builder.append("Z")
        Char::class.javaPrimitiveType -> builder.append("C")
        Float::class.javaPrimitiveType -> builder.append("F")
        Double::class.javaPrimitiveType -> builder.append("D")
        else -> {
            builder.append("L")
            // `Class.name` already separates nested classes with '$', so only package dots become
            // '/'.
            builder.append(current.name.replace('.', '/'))
            builder.append(";")
        }
    }
}

/** Penalty for runs of five or more equal cells in a row (or column): run length minus two. */
fun sameColorRunPenalty(matrix: QrByteMatrix, horizontal: Boolean): Int {
    // When horizontal, the outer loop walks rows and reads `bytes[row][column]`; otherwise the
    // indexes swap to walk columns.
    val outerLimit = if (horizontal) matrix.height else matrix.width
    val innerLimit = if (horizontal) matrix.width else matrix.height
    val bytes = matrix.bytes
    var penalty = 0
    for (i in 0 until outerLimit) {
        // With `runLength` at 0, the first cell always ends up with a run of 1, whether or not it
        // equals the -1 seed.
        var previous: Byte = -1
        var runLength = 0
        for (j in 0 until innerLimit) {
            val cell = if (horizontal) bytes[i][j] else bytes[j][i]
            if (cell == previous) {
                runLength++
            } else {
                // A run is scored only when a different cell closes it. For example, 7 equal cells
                // then a change add 7 - 2 = 5.
                if (runLength >= 5) {
                    penalty += runLength - 2
                }
                runLength = 1
                previous = cell
            }
        }
        // A run that reaches the end of the line has no closing cell, so it is scored here.
        if (runLength >= 5) {
            penalty += runLength - 2
        }
    }
    return penalty
}

fun asSimpleType(type: TypeModel): SimpleTypeModel? {
    val unwrapped = type.unwrap()
    val simple = if (unwrapped is SimpleTypeModel) unwrapped else null
    if (simple != null) {
        return simple
    }
    // Whether `fail` returns is not decided here; if it does, the caller gets null.
    TypeErrors.fail(type, "This is should be simple type: ")
    return null
}

/**
 * The final null and 14 follow Kotlin's default-argument calling form: bits 1 to 3 of 14 mark the
 * second to fourth parameters as taking their declared defaults.
 */
fun buildChannelFlow(block: Function2<*, *, *>): kotlinx.coroutines.flow.b =
    kotlinx.coroutines.flow.b(block, null, 0, null, 14, null)

/** Bits of [defaults] select which colors take their theme-derived default. */
fun sliderColors(
    thumbColor: Long,
    disabledThumbColor: Long,
    activeTrackColor: Long,
    inactiveTrackColor: Long,
    disabledActiveTrackColor: Long,
    disabledInactiveTrackColor: Long,
    activeTickColor: Long,
    inactiveTickColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
): SliderColorSet {
    // Each default bit is checked in order, and later defaults read earlier results. The inactive
    // track and inactive tick derive from the resolved active track, and the disabled inactive
    // track from the resolved disabled active track. With defaults 0, all eight colors are used as
    // passed.
    var thumb = thumbColor
    if ((defaults and 1) != 0) {
        androidx.compose.runtime.a_2.a
        thumb = (composer.l(ThemeColorSupport.LOCAL_COLORS) as ThemeColors).primary()
    }
    var disabledThumb = disabledThumbColor
    if ((defaults and 2) != 0) {
        androidx.compose.runtime.a_2.a
        val colorsLocal = ThemeColorSupport.LOCAL_COLORS
        // Blending onSurface at the disabled content alpha over surface gives a disabled thumb
        // color that does not show the track through it.
        disabledThumb = ColorBlending.compositeOver(
            ColorValues.copyWithAlpha(
                (composer.l(colorsLocal) as ThemeColors).onSurface(),
                ContentAlphas.disabled(composer, 6)
            ),
            (composer.l(colorsLocal) as ThemeColors).surface()
        )
    }
    var activeTrack = activeTrackColor
    if ((defaults and 4) != 0) {
        androidx.compose.runtime.a_2.a
        activeTrack = (composer.l(ThemeColorSupport.LOCAL_COLORS) as ThemeColors).primary()
    }
    // The default inactive track is the resolved active track color with alpha 0.24.
    val inactiveTrack = if ((defaults and 8) != 0) ColorValues.copyWithAlpha(activeTrack, 0.24f) else inactiveTrackColor
    var disabledActiveTrack = disabledActiveTrackColor
    if ((defaults and 0x10) != 0) {
        androidx.compose.runtime.a_2.a
        disabledActiveTrack = ColorValues.copyWithAlpha(
            (composer.l(ThemeColorSupport.LOCAL_COLORS) as ThemeColors).onSurface(),
            0.32f
        )
    }
    val disabledInactiveTrack =
        if ((defaults and 0x20) != 0) ColorValues.copyWithAlpha(disabledActiveTrack, 0.12f) else disabledInactiveTrackColor
    var activeTick = activeTickColor
    if ((defaults and 0x40) != 0) {
        // The default active tick uses the content color chosen for the active track, with alpha
        // 0.54.
        activeTick = ColorValues.copyWithAlpha(ThemeColorSupport.contentColorFor(activeTrack, composer), 0.54f)
    }
    val inactiveTick = if ((defaults and 0x80) != 0) ColorValues.copyWithAlpha(activeTrack, 0.54f) else inactiveTickColor
    // The two disabled tick colors have no default bit; they are always derived, at alpha 0.12.
    val disabledActiveTick = ColorValues.copyWithAlpha(activeTick, 0.12f)
    val disabledInactiveTick = ColorValues.copyWithAlpha(disabledInactiveTrack, 0.12f)
    androidx.compose.runtime.a_2.a
    return SliderColorSet(
        thumb, disabledThumb, activeTrack, inactiveTrack, disabledActiveTrack, disabledInactiveTrack,
        activeTick, inactiveTick, disabledActiveTick, disabledInactiveTick, null
    )
}

/**
 * `then` appends after the receiver's existing elements, so the call order sets where this element
 * sits in the chain.
 */
fun Modifier.applyModifierLambda(block: Function1<*, *>): Modifier = then(ModifierLambdaElement(block))

/** Paints every paragraph in turn, moving the canvas down by each paragraph's height. */
fun paintParagraphs(
    multiParagraph: androidx.compose.ui.text.f,
    canvas: Canvas,
    brush: BrushFill?,
    alpha: Float,
    shadow: TextShadow?,
    decoration: TextDecorationStyle?,
    drawStyle: TextDrawStyle?,
    blendMode: Int
) {
    val infos = multiParagraph.s()
    val size = infos.size
    for (index in 0 until size) {
        val entry = infos[index] as ParagraphEntry
        entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
        // The translations accumulate and are not undone here. For example, paragraph heights 20
        // and 30 leave the canvas 50 lower, so callers must restore it themselves.
        canvas.translate(0f, entry.paragraph.height())
    }
}

fun Modifier.applyDrawModifier(block: Function1<*, *>): Modifier = then(DrawLambdaElement(block))

fun Modifier.applyLayoutModifier(block: Function1<*, *>): Modifier = then(LayoutLambdaElement(block))

/** Finds a declared method whose name and JVM descriptor together equal [signature]. */
fun findMethodBySignature(container: KDeclarationContainer, signature: String): Method? {
    // Containers that are not class-based always yield null.
    if (container is ClassBasedDeclarationContainer) {
        val name = signature.substringBefore('(')
        if (name == "<init>") {
            throw UnsupportedOperationException("Generic Java constructors are not supported: $container/$signature")
        }
        // Only methods declared directly on the class are searched, not inherited ones. The first
        // method whose rebuilt name plus descriptor equals `signature` is returned.
        for (method in container.jClass.declaredMethods) {
            if (method.name == name) {
                // Rebuilds the form name(params)return. For example, `foo(int, String): void`
                // becomes "foo(ILjava/lang/String;)V".
                val builder = StringBuilder()
                builder.append(method.name)
                builder.append("(")
                for (parameterType in method.parameterTypes) {
                    appendDescriptor(parameterType, builder)
                }
                builder.append(")")
                appendDescriptor(method.returnType, builder)
                if (builder.toString() == signature) {
                    return method
                }
            }
        }
    }
    return null
}

/**
 * Walks from the view up through its parents and returns the first owner stored under the
 * saved-state tag, so a closer view's tag wins.
 */
fun findSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
        val owner = if (tag is SavedStateRegistryOwner) tag else null
        if (owner != null) {
            return owner
        }
        val parent: ViewParent? = ViewParents.parentOrDisjointParent(current)
        // A parent that is not a View, such as the hierarchy's root, ends the walk with null.
        current = if (parent is View) parent else null
    }
    return null
}

/** Packs the event position as an offset: x in the high 32 bits, y in the low 32 bits. */
fun pointerPosition(holder: MotionEventHolder): Long {
    val x = holder.event.x
    val y = holder.event.y
    // Without the mask, a negative y would sign-extend over x's bits. For example, -1f has raw
    // bits 0xBF800000, which widen to 0xFFFFFFFFBF800000.
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    Offsets.COMPANION
    return packed
}

/**
 * True for tab and for the ranges 0x20-0x2F, 0x3B-0x40, 0x5B-0x60 and 0x7B-0x7E. Digits, letters
 * and ':' are excluded, so '-' is a delimiter and ':' is not.
 */
fun isDelimiter(c: Char): Boolean =
    c == '\t' || c in ' ' until '0' || c in ';' until 'A' || c in '[' until 'a' || c in '{' until '\u007f'

fun isDigitChar(c: Char): Boolean = c in '0' until ':'

/**
 * The exact complement of `isDelimiter` within 0x00-0xFF. Characters from 0x100 upward satisfy
 * neither function.
 */
fun isNonDelimiter(c: Char): Boolean =
    c in '\u0000' until '\t' || c in '\n' until ' ' || c in '0' until ':' || c == ':' ||
        c in 'a' until '{' || c in 'A' until '[' || c in '\u007f' until '\u0100'

/**
 * The complement of `isDigitChar` within 0x00-0xFF; characters from 0x100 upward return false.
 */
fun isNonDigit(c: Char): Boolean = c in '\u0000' until '0' || c in ':' until '\u0100'

/**
 * Runs the parser depth first over [input]; returns the first output that consumes all input,
 * otherwise throws [ParseException] with every collected error.
 */
fun matchParser(structure: ParserStructureModel, input: CharSequence, initial: Copyable): Copyable? {
    val errors = ArrayList<ParseFailure>()
    // The list is used as a LIFO stack of branches, each holding its own output, structure and
    // input position.
    val stack = CollectionBuilders.arrayListOf(ParsingState(initial, structure, 0))
    outer@ while (true) {
        // An empty stack means every branch failed. The errors, sorted when there are several, are
        // thrown together.
        val state = ListOps.removeLastOrNull(stack) as ParsingState?
        if (state == null) {
            if (errors.size > 1) {
                ListSorting.sortWith(errors, ParseFailureOrder())
            }
            throw ParseException(errors)
        }
        // Pushed branches share one output object, so copying it on pop keeps one branch's writes
        // from leaking into another.
        val output = (state.output as Copyable).copy() as Copyable
        var position = state.position
        val current = state.structure
        val size = current.operations().size
        var i = 0
        while (i < size) {
            // Each operation returns either the new position as an Int or a ParseFailure.
            val result = (current.operations()[i] as ParserOperation).consume(output, input, position)
            if (result is Int) {
                position = result
                i++
                continue
            }
            if (result is ParseFailure) {
                errors.add(result)
                // One failed operation abandons the whole branch, and the loop pops the next
                // alternative.
                continue@outer
            }
            Failures.illegalState(Texts.prefixed(result, "Unexpected parse result: "))
            return null
        }
        // A structure with no successors is a leaf: it succeeds only if every input character has
        // been consumed; otherwise a failure is recorded at the current position.
        if (current.followedBy().isEmpty()) {
            if (position == input.length) {
                return output
            }
            errors.add(ParseFailure(position, `Parser$parse$1$3`.INSTANCE))
            continue
        }
        // Alternatives are pushed in reverse, so index 0 is popped first. For example, [A, B]
        // pushes B and then A, and A is tried first.
        for (index in current.followedBy().size - 1 downTo 0) {
            stack.add(ParsingState(output, current.followedBy()[index] as ParserStructureModel, position))
        }
    }
}

/**
 * Multiplies the color's alpha by [alpha], unless [alpha] is NaN or at least 1.
 * @param alpha alpha factor to apply to the color
 */
fun Long.withAlpha(alpha: Float): Long = if (alpha.isNaN() || alpha >= 1f) {
    this
} else {
    // The existing alpha is scaled. For example, alpha 0.8 times 0.5 gives 0.4, while a factor of
    // 1.5 leaves the color unchanged instead of raising its alpha.
    ColorValues.copyWithAlpha(this, ColorValues.alpha(this) * alpha)
}

fun Modifier.applyNestedScroll(
    connection: NestedScrollConnection,
    dispatcher: androidx.compose.ui.input.nestedscroll.a_2?
): Modifier = then(NestedScrollModifierElement(connection, dispatcher))

fun replaceArguments(type: SimpleTypeModel, arguments: List<*>, attributes: TypeAttributesModel): SimpleTypeModel {
    // Attributes are compared by identity. When no arguments are given and the attributes object
    // is the same one, the original instance is returned.
    if (arguments.isEmpty() && attributes === type.typeAttributes()) {
        return type
    }
    // An empty argument list keeps the type's current arguments and replaces only the attributes.
    if (arguments.isEmpty()) {
        return type.replaceAttributes(attributes)
    }
    // Error types are rebuilt from their own constructor, scope, kind, nullability and format
    // parameters, with the new argument list.
    if (type is ErrorTypeModel) {
        return ErrorTypeModel(
            type.errorConstructor, type.memberScope, type.errorKind, arguments, type.markedNullable,
            *type.formatParams
        )
    }
    return TypeFactory.simpleType(attributes, type.typeConstructor(), arguments, type.isMarkedNullable(), null)
}

/** Bit 2 of [defaults] selects the type's own annotations. */
fun replaceType(type: TypeModel, arguments: List<*>, annotations: Annotations?, defaults: Int): TypeModel? {
    var newAnnotations = annotations
    if ((defaults and 2) != 0) {
        newAnnotations = type.annotations
    }
    // `&&` binds tighter than `||`. A rebuild happens when a non-empty argument list differs by
    // identity from the type's own, or when the annotations object differs.
    if (!arguments.isEmpty() && arguments !== type.typeArguments() || newAnnotations !== type.annotations) {
        val attributes = TypeAttributeUtils.replaceAnnotations(
            type.typeAttributes(),
            if (newAnnotations is FilteredAnnotationSet && newAnnotations.isEmpty()) EmptyAnnotations.EMPTY else newAnnotations
        )
        val unwrapped = type.unwrap()
        // Flexible types get the same arguments and attributes applied to both bounds separately,
        // and are then recombined.
        if (unwrapped is FlexibleTypeModel) {
            return TypeFactory.flexibleType(
                replaceArguments(unwrapped.lowerBound, arguments, attributes),
                replaceArguments(unwrapped.upperBound, arguments, attributes)
            )
        }
        if (unwrapped is SimpleTypeModel) {
            return replaceArguments(unwrapped, arguments, attributes)
        }
        // Reached when the unwrapped type is neither flexible nor simple; null is returned only if
        // `noMatch` returns.
        WhenBranches.noMatch()
        return null
    }
    return type
}

/** Bit 1 of [defaults] keeps the type's arguments, bit 2 its attributes. */
fun replaceArgumentsWithDefaults(
    type: SimpleTypeModel,
    arguments: List<*>?,
    attributes: TypeAttributesModel?,
    defaults: Int
): SimpleTypeModel = replaceArguments(
    type,
    if ((defaults and 1) != 0) type.typeArguments() else arguments!!,
    if ((defaults and 2) != 0) type.typeAttributes() else attributes!!
)
