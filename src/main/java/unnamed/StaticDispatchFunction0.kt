/*
 * Defers one of several static calls until invoke, holding two arguments and a byte opcode that
 * picks the call. Each branch casts the stored arguments to the types its call expects. An opcode
 * paired with mismatched arguments therefore fails with a ClassCastException only when invoked,
 * not at construction.
 */
package unnamed

import android.content.Context
import com.braze.models.Banner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of several storage and manager calls, chosen by [opcode].
 */
class StaticDispatchFunction0(
    @JvmField val secondArg: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val opcode: Byte,
) : Function0<Any?> {

    /**
     * Stores value as secondArg and manager as firstArg with opcode 4, matching the order in which
     * branch 4 passes them back.
     */
    constructor(manager: com.braze.managers.n, value: String) : this(value, manager, 4)

    /**
     * Any opcode outside 0 to 17, negative bytes included, takes the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (opcode.toInt()) {
            // Every branch except 4 passes secondArg first, and branch 5 passes it without a cast.
            0 -> com.braze.managers.j.a(secondArg as String, firstArg as Banner)
            1 -> com.braze.managers.j.a(secondArg as com.braze.managers.j, firstArg as List<*>)
            2 -> com.braze.storage.k3.a(secondArg as Context, firstArg as com.braze.storage.k3)
            3 -> com.braze.storage.m.a(secondArg as Context, firstArg as com.braze.storage.m)
            4 -> com.braze.managers.n.a(firstArg as com.braze.managers.n, secondArg as String)
            5 -> com.braze.storage.n0.a(secondArg, firstArg as StorageCache.CacheKey)
            6 -> com.braze.storage.o2.a(secondArg as Context, firstArg as com.braze.storage.o2)
            7 -> com.braze.storage.p.a(secondArg as Set<Long>, firstArg as Set<String>)
            8 -> com.braze.storage.p.a(secondArg as Ref.ObjectRef<String>, firstArg as com.braze.storage.p)
            9 -> com.braze.managers.r.a(secondArg as com.braze.managers.r, firstArg as com.braze.models.k)
            10 -> com.braze.storage.r2.a(secondArg as Context, firstArg as com.braze.storage.r2)
            11 -> com.braze.storage.t3.a(secondArg as Context, firstArg as com.braze.storage.t3)
            12 -> com.braze.storage.v1.a(secondArg as Context, firstArg as com.braze.storage.v1)
            13 -> com.braze.storage.v2.a(secondArg as Context, firstArg as com.braze.storage.v2)
            14 -> com.braze.storage.v3.a(secondArg as Context, firstArg as com.braze.storage.v3)
            15 -> com.braze.storage.w2.a(secondArg as String, firstArg as Set<*>)
            16 -> com.braze.storage.x1.a(secondArg as com.braze.storage.x1, firstArg as com.braze.models.k)
            17 -> com.braze.storage.x1.a(secondArg as com.braze.storage.x1, firstArg as Set<*>)
            else -> com.braze.managers.y0.a(secondArg as List<*>, firstArg as ArrayList<*>)
        }
}
