/*
 * Presents a KClassImpl as a KClass that is also a MutableCollectionKClass. Most members forward
 * to impl. simpleName and y() come from the ClassDataProvider, and supertypes and type parameters
 * come from lazily built values. Equality and hashing both rest on impl, so this wrapper equals
 * any MutableCollectionKClass whose o() returns the same impl.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.p
import kotlin.reflect.jvm.internal.types.MutableCollectionKClass

class MutableCollectionKClassWrapper(val impl: KClassImpl<*>, val descriptor: ClassDataProvider) :

    KClass<Any>, MutableCollectionKClass {

    /**
     * PUBLICATION mode means concurrent first reads may run a factory more than once, but every
     * reader sees the first value that was stored.
     */
    val lazyMembers: Lazy<Any?> =

        (lazy(LazyThreadSafetyMode.PUBLICATION, lazyMembersFactory(this)));

    val lazyTypeParameters: Lazy<Any?> =

        (lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsFactory(this)));

    val lazySupertypes: Lazy<Any?> =

        (lazy(LazyThreadSafetyMode.PUBLICATION, lazySupertypesFactory(this)));

    override fun b(): List<*> {

        // The cast throws if the supertypes factory produced anything other than a List.
        return (lazySupertypes.value as List<*>);

    }

    // Equal to any MutableCollectionKClass that wraps the same class.
    override fun equals(other: Any?): Boolean {

        return (other is MutableCollectionKClass) && impl == other.o();

    }

    override val annotations: List<Annotation>
        get() {

            return impl.annotations;

        }

    override val simpleName: String
        get() {

            return descriptor.shortName().asString();

        }

    override val typeParameters: List<KTypeParameter>
        get() {

            return (lazyTypeParameters.value as p).b();

        }

    override fun hashCode(): Int {

        // Hashing impl keeps this consistent with equals, which compares impl.
        return impl.hashCode();

    }

    override fun i(): Collection<KClass<out Any>> {

        return impl.i();

    }

    override val isSealed: Boolean
        get() {

            return impl.isSealed;

        }

    override fun j(): Boolean {

        return impl.j();

    }

    override fun o(): KClass<*> {

        return impl;

    }

    override fun r(): Boolean {

        return impl.r();

    }

    override fun s(): Collection<*> {

        return impl.s();

    }

    override fun t(): List<*> {

        return impl.t();

    }

    override fun u(): Boolean {

        return impl.u();

    }

    override fun isInstance(value: Any?): Boolean {

        return impl.isInstance(value);

    }

    override fun x(): Collection<*> {

        return impl.x();

    }

    override fun y(): String {

        // Built from the provider's fully qualified name, not from impl.
        return descriptor.fqName().path.text;

    }

    override fun toString(): String {

        return "MutableCollectionKClass(" + impl + ")";

    }

}
