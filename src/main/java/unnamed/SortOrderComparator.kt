/*
 * Packs many unrelated orderings into one Comparator, chosen by the kind byte given at
 * construction. The compare method casts both arguments to the type that kind expects and applies
 * that kind's own sequence of keys, so objects of another type fail at the cast. Named instances
 * exist only for kinds 0 through 8. Any kind above 28 falls into the last branch, which orders
 * views by top. getDeclarationKindOrder supplies the rank that kind 6 uses.
 */
package unnamed

import android.view.View

import androidx.compose.ui.node.LayoutNode
import androidx.constraintlayout.core.SolverVariable

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Comparator

import kotlin.Pair
import kotlin.math.min
import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor

import org.threeten.bp.OffsetDateTime

class SortOrderComparator(
    private val kind: Byte,
) : Comparator<Any?> {

    companion object {
        val CALLABLE_ORDER = SortOrderComparator(0)
        val FOCUS_ORDER = SortOrderComparator(1)
        val FLOAT_BOUNDS_ORDER = SortOrderComparator(2)
        val MEDIA_ROUTE_NAME_ORDER = SortOrderComparator(3)
        val ROUTE_NAME_ORDER = SortOrderComparator(4)
        val ROUTE_NAME_SORT_ORDER = SortOrderComparator(5)
        val DESCRIPTOR_ORDER = SortOrderComparator(6)
        val FLOAT_BOUNDS_DESC_ORDER = SortOrderComparator(7)
        val PAIR_FLOAT_ORDER = SortOrderComparator(8)

        /**
         * Ranks declarations for kind 6, highest first: enum entries 8, constructors 7, properties
         * 6 or 5 and functions 4 or 3 depending on whether L() returns null, classes 2, type
         * aliases 1, anything else 0. The enum-entry test runs first, so an enum entry that is
         * also a class descriptor still gets 8.
         */
        fun getDeclarationKindOrder(descriptor: DeclarationDescriptor): Int =
            when {
                DeclarationUtils.isOfKind(descriptor, ClassKind.ENUM_ENTRY) -> 8
                descriptor is ConstructorDescriptor -> 7
                descriptor is PropertyDescriptor -> if (descriptor.L() == null) 6 else 5
                descriptor is FunctionDescriptor -> if (descriptor.L() == null) 4 else 3
                descriptor is ClassDescriptor -> 2
                descriptor is TypeAliasDescriptor -> 1
                else -> 0
            }
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        return when(kind) {
            0.toByte() -> {
                val t1 = o1 as ReflectKCallable<*>
                val t2 = o2 as ReflectKCallable<*>
                // Kind 0 starts from the call on both callables' type-parameter lists. When it
                // returns null, the conflict is reported and 0 is returned.
                val overridden = kotlin.reflect.jvm.internal.b.g(t1.typeParameters, t2.typeParameters)
                if (overridden != null) {
                    // Only t1's return type goes through substitute; t2's is used as it is. A
                    // callable whose return type is a strict subtype of the other's sorts first.
                    val t1ret = overridden.substitute(t1.returnType, t1.name)
                    val t2ret = t2.returnType
                    val t1OverridesT2 = WildcardTypes.isSubtypeOf(t1ret, t2ret)
                    val t2OverridesT1 = WildcardTypes.isSubtypeOf(t2ret, t1ret)
                    if (t1OverridesT2 && !t2OverridesT1) {
                        -1
                    } else if (t2OverridesT1 && !t1OverridesT2) {
                        1
                    } else {
                        // When both or neither return type is a subtype of the other, a type
                        // without an underlying type sorts before one that has it; otherwise the
                        // result is 0.
                        val t1HasUnderlying = t1ret is ReflectedKType && t1ret.underlyingTypeOrNull() != null
                        val t2HasUnderlying = t2ret is ReflectedKType && t2ret.underlyingTypeOrNull() != null
                        if (t2HasUnderlying && !t1HasUnderlying) {
                            -1
                        } else if (t1HasUnderlying && !t2HasUnderlying) {
                            1
                        } else {
                            0
                        }
                    }
                } else {
                    ErrorReporter.reportConflict(t1, "' '", t2, "Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '")
                    0
                }
            }
            1.toByte() -> {
                val t1 = o1 as androidx.compose.ui.focus.e
                val t2 = o2 as androidx.compose.ui.focus.e
                // Kind 1 puts items for which focus.g.d holds before those for which it does not,
                // and two items that both fail it are equal. When it holds for both, they are
                // ordered by their node chains.
                if (androidx.compose.ui.focus.g.d(t1) && androidx.compose.ui.focus.g.d(t2)) {
                    var next: LayoutNode? = LayoutNodeAccess.requireLayoutNode(t1)
                    var next2: LayoutNode? = LayoutNodeAccess.requireLayoutNode(t2)
                    if (next != next2) {
                        // Each chain is built by inserting at index 0 while following N() until it
                        // returns null. The starting node therefore ends up last, and both lists
                        // line up from index 0.
                        val t1Ancestors = MeasureResultList(arrayOfNulls<LayoutNode>(16), 0)
                        while (next != null) {
                            t1Ancestors.add(0, next)
                            next = next.N()
                        }
                        val t2Ancestors = MeasureResultList(arrayOfNulls<LayoutNode>(16), 0)
                        while (next2 != null) {
                            t2Ancestors.add(0, next2)
                            next2 = next2.N()
                        }
                        // Only the length of the shorter chain is scanned. At the first index
                        // where the nodes differ, their O() values decide the order.
                        val minIndex = min(t1Ancestors.size - 1, t2Ancestors.size - 1)
                        if (minIndex >= 0) {
                            for (i in 0..minIndex) {
                                if (t1Ancestors.content[i] != t2Ancestors.content[i]) {
                                    return compareValues((t1Ancestors.content[i] as LayoutNode).O(), (t2Ancestors.content[i] as LayoutNode).O())
                                }
                            }
                        }
                        // Reached when one chain is a prefix of the other, so no index differs. If
                        // this call returns, the pair counts as equal.
                        StateChecks.illegalState("Could not find a common ancestor between the two FocusModifiers.")
                    }
                    0
                } else if (androidx.compose.ui.focus.g.d(t1)) {
                    -1
                } else if (androidx.compose.ui.focus.g.d(t2)) {
                    1
                } else {
                    0
                }
            }
            // Kind 2 orders bounds ascending by left, then top, then bottom, then right. For rects
            // (left 0, top 5) and (left 0, top 3), left ties and the one with top 3 comes first.
            2.toByte() -> {
                val t1 = o1 as SemanticsOwnerNode
                val t2 = o2 as SemanticsOwnerNode
                val r1 = t1.bounds()
                val r2 = t2.bounds()
                val cmp1 = r1.left.compareTo(r2.left)
                if (cmp1 == 0) {
                    val cmp2 = r1.top.compareTo(r2.top)
                    if (cmp2 == 0) {
                        val cmp3 = r1.bottom.compareTo(r2.bottom)
                        if (cmp3 == 0) {
                            r1.right.compareTo(r2.right)
                        } else {
                            cmp3
                        }
                    } else {
                        cmp2
                    }
                } else {
                    cmp1
                }
            }
            // Kinds 3, 4 and 5 share one rule: the d fields are compared ignoring case, so values
            // that differ only in case are equal.
            3.toByte(), 4.toByte(), 5.toByte() -> {
                val r1 = o1 as androidx.mediarouter.media.u
                val r2 = o2 as androidx.mediarouter.media.u
                r1.d.compareTo(r2.d, ignoreCase = true)
            }
            6.toByte() -> {
                val t1 = o1 as DeclarationDescriptor
                val t2 = o2 as DeclarationDescriptor
                // Subtracting t1's rank from t2's puts higher ranks first. An enum entry (8)
                // against a class (2) gives 2 - 8 = -6, so the enum entry comes first.
                val order = getDeclarationKindOrder(t2) - getDeclarationKindOrder(t1)
                if (order != 0) {
                    order
                } else if (DeclarationUtils.isOfKind(t1, ClassKind.ENUM_ENTRY) && DeclarationUtils.isOfKind(t2, ClassKind.ENUM_ENTRY)) {
                    0
                } else {
                    val c = t1.name.identifier.compareTo(t2.name.identifier)
                    if (c != 0) {
                        c
                    } else {
                        0
                    }
                }
            }
            // Kind 7 mirrors kind 2 horizontally: right edge descending, then top and bottom
            // ascending, then left descending. A rect with right 100 therefore precedes one with
            // right 80.
            7.toByte() -> {
                val t1 = o1 as SemanticsOwnerNode
                val t2 = o2 as SemanticsOwnerNode
                val r1 = t1.bounds()
                val r2 = t2.bounds()
                val cmp1 = r2.right.compareTo(r1.right)
                if (cmp1 == 0) {
                    val cmp2 = r1.top.compareTo(r2.top)
                    if (cmp2 == 0) {
                        val cmp3 = r1.bottom.compareTo(r2.bottom)
                        if (cmp3 == 0) {
                            r2.left.compareTo(r1.left)
                        } else {
                            cmp3
                        }
                    } else {
                        cmp2
                    }
                } else {
                    cmp1
                }
            }
            8.toByte() -> {
                val t1 = o1 as Pair<*, *>
                val t2 = o2 as Pair<*, *>
                // Kind 8 looks only at the FloatRect in each pair's first slot, by top and then by
                // bottom, both ascending. The second slots are ignored.
                val cmp1 = (t1.first as FloatRect).top.compareTo((t2.first as FloatRect).top)
                if (cmp1 == 0) {
                    (t1.first as FloatRect).bottom.compareTo((t2.first as FloatRect).bottom)
                } else {
                    cmp1
                }
            }
            // Kind 9 orders by epoch day alone, so two values on the same day are equal.
            9.toByte() -> {
                val t1 = o1 as org.threeten.bp.chrono.a_2
                val t2 = o2 as org.threeten.bp.chrono.a_2
                Comparisons.compareLongs(t1.toEpochDay(), t2.toEpochDay())
            }
            10.toByte() -> {
                val t1 = o1 as LocalDateTimeBase
                val t2 = o2 as LocalDateTimeBase
                // Kind 10 orders by date, then by nano of day within one date.
                Comparisons.compareLongs(t1.toLocalDate().toEpochDay(), t2.toLocalDate().toEpochDay()).let { date ->
                    if (date == 0) {
                        Comparisons.compareLongs(t1.toLocalTime().toNanoOfDay(), t2.toLocalTime().toNanoOfDay())
                    } else {
                        date
                    }
                }
            }
            11.toByte() -> {
                val t1 = o1 as ZonedDateTimeBase
                val t2 = o2 as ZonedDateTimeBase
                // Kind 11 orders by epoch second, then by the local time's nano of day, which
                // separates values that share a second.
                Comparisons.compareLongs(t1.toEpochSecond(), t2.toEpochSecond()).let { date ->
                    if (date == 0) {
                        Comparisons.compareLongs(t1.toLocalTime().toNanoOfDay(), t2.toLocalTime().toNanoOfDay())
                    } else {
                        date
                    }
                }
            }
            12.toByte() -> {
                val t1 = o1 as WeightedEntry
                val t2 = o2 as WeightedEntry
                // Subtraction gives descending weight: weights 3 and 7 give 7 - 3 = 4, so the
                // entry weighing 7 sorts first.
                t2.weight() - t1.weight()
            }
            13.toByte() -> {
                val t1 = o1 as View
                val t2 = o2 as View
                val z1 = t1.z
                val z2 = t2.z
                // Higher elevation sorts first.
                if (z1 > z2) {
                    -1
                } else if (!(z1 < z2)) {
                    0
                } else {
                    1
                }
            }
            14.toByte() -> {
                val t1 = o1 as String
                val t2 = o2 as String
                // Shorter strings come first, and strings of equal length fall back to natural
                // String order. So "zz" precedes "abc", and "ab" precedes "ac".
                if (t1.length == t2.length) {
                    t1.compareTo(t2)
                } else {
                    t1.length - t2.length
                }
            }
            // Reverse length order: "abc" against "zz" gives 2 - 3 = -1, so the longer string
            // sorts first. Ties use natural order.
            15.toByte() -> {
                val t1 = o1 as String
                val t2 = o2 as String
                (t2.length - t1.length).let {
                    if (it == 0) {
                        t1.compareTo(t2)
                    } else {
                        it
                    }
                }
            }
            16.toByte() -> {
                val t1 = o1 as LayoutNode
                val t2 = o2 as LayoutNode
                t1.q.compareTo(t2.q).let {
                    if (it == 0) {
                        // The hash code only breaks ties on q. Two distinct nodes with equal q and
                        // equal hash codes still compare as 0.
                        t1.hashCode().compareTo(t2.hashCode())
                    } else {
                        it
                    }
                }
            }
            17.toByte() -> {
                val t1 = o1 as IndexedEntry
                val t2 = o2 as IndexedEntry
                t1.index - t2.index
            }
            18.toByte() -> {
                val g1 = o1 as PrefetchTask
                val g2 = o2 as PrefetchTask
                // Kind 18 ranks tasks in stages. A task with a view comes before one without. Then
                // an immediate task comes before a non-immediate one. Then higher viewVelocity
                // comes first, then smaller distanceToItem, and otherwise the tasks are equal.
                if ((g1.view == null) != (g2.view == null)) {
                    if (g1.view == null) {
                        1
                    } else {
                        -1
                    }
                } else if (g1.immediate == g2.immediate) {
                    if (g2.viewVelocity != g1.viewVelocity) {
                        g2.viewVelocity - g1.viewVelocity
                    } else if (g1.distanceToItem != g2.distanceToItem) {
                        g1.distanceToItem - g2.distanceToItem
                    } else {
                        0
                    }
                } else {
                    if (g1.immediate) -1 else 1
                }
            }
            19.toByte() -> {
                val g1 = o1 as OrderedEntry
                val g2 = o2 as OrderedEntry
                g1.order - g2.order
            }
            20.toByte() -> {
                val g1 = o1 as PriorityEntry
                val g2 = o2 as PriorityEntry
                g1.priority.compareTo(g2.priority)
            }
            21.toByte() -> {
                // Kind 21 defers to the first argument's own compareTo, so both arguments must
                // cast to Comparable.
                val t1 = o1 as Comparable<Any?>
                val t2 = o2 as Comparable<*>
                return t1.compareTo(t2)
            }
            22.toByte() -> {
                val method1 = o1 as java.lang.reflect.Method
                val method2 = o2 as java.lang.reflect.Method
                val methodName1 = method1.name
                val methodName2 = method2.name

                val hashCode1 = methodName1.hashCode()
                val hashCode2 = methodName2.hashCode()

                // Kind 22 orders by the hash of the method name first, so the result is not
                // alphabetical. Only on equal hashes does the name decide: "Aa" and "BB" both hash
                // to 2112, and then "Aa" comes first. Equal names fall back to toString, which
                // includes parameter types and so separates overloads.
                when {
                    hashCode1 != hashCode2 -> if (hashCode1 < hashCode2) -1 else 1

                    else -> methodName1.compareTo(methodName2).let {
                        if (it == 0) method1.toString().compareTo(method2.toString()) else it
                    }
                }
            }
            23.toByte() -> {
                val method1 = o1 as java.lang.reflect.Method
                val method2 = o2 as java.lang.reflect.Method
                val methodName1 = method1.name
                val methodName2 = method2.name

                // Kind 23 is plain name order with the same toString tiebreak.
                methodName1.compareTo(methodName2).let {
                    if (it == 0) method1.toString().compareTo(method2.toString()) else it
                }
            }
            24.toByte() -> {
                val t1 = o1 as OffsetDateTime
                val t2 = o2 as OffsetDateTime
                // Kind 24 orders by epoch second, then by the nano field, so two values within one
                // second still order by their fraction.
                Comparisons.compareLongs(t1.toEpochSecond(), t2.toEpochSecond()).let { date ->
                    if (date == 0) {
                        Comparisons.compareLongs(t1.nano.toLong(), t2.nano.toLong())
                    } else {
                        date
                    }
                }
            }
            25.toByte() -> {
                val t1 = o1 as SolverVariable
                val t2 = o2 as SolverVariable
                t1.c - t2.c
            }
            // Kind 26 puts longer String keys first. Keys "ab" and "abcd" give 4 - 2 = 2, so
            // "abcd" sorts first; values are ignored and keys of equal length tie.
            26.toByte() -> {
                val t1 = o1 as Map.Entry<*, *>
                val t2 = o2 as Map.Entry<*, *>
                (t2.key as String).length - (t1.key as String).length
            }
            27.toByte() -> {
                val t1 = o1 as java.lang.reflect.Field
                val t2 = o2 as java.lang.reflect.Field
                // Kind 27 orders fields by name only, so fields with the same name in different
                // classes are equal.
                t1.name.compareTo(t2.name)
            }
            28.toByte() -> {
                val g1 = o1 as AnnotatedMethod
                val g2 = o2 as AnnotatedMethod
                val r1 = g1.method
                val r2 = (g2.method)
                // Kind 28 compares the wrapped methods by name, then by toString.
                val name = r1.name.compareTo(r2.name)
                if (name == 0) {
                    r1.toString().compareTo(r2.toString())
                } else {
                    name
                }
            }
            else -> {
                // Every kind above 28 lands here: views ordered by top, smaller first.
                val t1 = o1 as View
                val t2 = o2 as View
                t1.top - t2.top
            }
        }
    }

}
