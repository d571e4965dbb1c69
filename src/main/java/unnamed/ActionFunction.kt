/*
 * Turns one callable object into many different callbacks: the byte [kind] picks a branch, and
 * that branch casts [target] and the incoming argument to the types it needs. Most branches
 * cancel, complete, dispose or flag something and return Unit. Kinds 0, 5 and 6 return a built or
 * looked-up value instead. If [kind] does not match the real type of [target], the cast fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.CancellationHandle
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.coroutines.flow.internal.AbortFlowException
import okhttp3.Call

/** One callback type shared by several call sites; [kind] selects what is done with [target]. */
class ActionFunction(val kind: Byte, val target: Any?) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 10 falls to the else branch, which treats [target] as a Disposable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Any?): Any? = when (kind.toInt()) {
        // The provider is registered with the tracker before its supplier runs, so tracking
        // happens even if the supplier throws.
        0 -> (target as ProviderHolder).provider.let { (cause as ProviderTracker).track(it); it.supplier.invoke() as SimpleType }
        1 -> {
            (target as CancellationHandle).cancel()
            Unit
        }
        2 -> {
            // A null cause means normal completion with Unit; a non-null throwable completes the
            // target exceptionally.
            val error = cause as Throwable?
            val completion = target as CompletionTarget
            if (error != null) completion.completeExceptionally(error) else completion.complete(Unit)
            Unit
        }
        3 -> {
            val job: kotlinx.coroutines.f = target as CollectJob
            // An abort is sent only while the job reports isActive; an inactive job is left alone.
            if (job.isActive) job.e0(AbortFlowException(job))
            Unit
        }
        4 -> {
            // For a null descriptor, the NotNull violation is reported, and null is returned only
            // if that helper returns.
            val descriptor = cause as CallableMemberDescriptor?
            if (descriptor != null) {
                (target as DescriptorHandler).resolver.register(descriptor)
                Unit
            } else {
                NullabilityErrors.throwIllegalArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
                null
            }
        }
        5 -> {
            val argument = cause as androidx.compose.runtime.snapshots.a_2
            val id: Long
            // The id is read and incremented under the lock so that concurrent calls get distinct
            // ids; for example, nextId 5 yields id 5 and leaves 6.
            synchronized(IdCounter.lock) { id = IdCounter.nextId++ }
            SnapshotObserver(id, argument, target as Function1<Any?, Unit>)
        }
        6 -> {
            val name = cause as Name
            val module = (target as ModuleDescriptor2).builtInsModule()
            val packageName = BuiltInNames.packageName
            val scope: MemberScope? = module.getPackage(packageName).memberScope
            // A missing member scope is reported with code 11, then a NullPointerException is
            // thrown.
            if (scope == null) {
                ModuleDescriptor2.reportNull(11)
                throw NullPointerException()
            }
            val descriptor: ClassifierDescriptor? =
                (scope as BaseMemberScope).getContributedClassifier(
                    name,
                    NoLookupLocation.FROM_BUILTINS
                )
            // Only a ClassDescriptor is returned; a missing classifier or a classifier that is not
            // a class raises an assertion error.
            when (descriptor) {
                null -> {
                    AssertionHelpers.throwAssertionErrorWithParts(
                        packageName.child(name),
                        " is not found",
                        "Built-in class "
                    )
                    null
                }
                !is ClassDescriptor -> throw AssertionError("Must be a class descriptor " + name + ", but was " + descriptor)
                else -> descriptor
            }
        }
        7 -> {
            (target as androidx.media3.session.j<*>).cancel(false)
            Unit
        }
        8 -> {
            // A null element means the callback was never assigned, so this fails the same way an
            // unset lateinit would.
            val callback = (target as Ref.ObjectRef<*>).element
                ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
            (callback as CallbackState).cancelled.set(true)
            Unit
        }
        9 -> {
            (target as Call).cancel()
            Unit
        }
        10 -> {
            (target as kotlinx.coroutines.b<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        else -> {
            (target as Disposable).dispose()
            Unit
        }
    }
}
