/*
 * Builds a class descriptor in ErrorUtils.ERROR_MODULE that is open and of kind CLASS, with no
 * type parameters, no source and no locking. Its only constructor is internal and returns an error
 * type, and its members live in error scopes. Both substitution methods return the descriptor
 * itself, and toString prints only its name.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassDescriptor extends InterfaceClassDescriptor {
    public ErrorClassDescriptor(final Name name) {
        super(ErrorUtils.ERROR_MODULE, name, Modality.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, SourceElement.NO_SOURCE, false, LockBasedStorageManager.NO_LOCKS);
        // The constructor descriptor gets a null second argument and empty annotations. The next
        // line gives it no value parameters and internal visibility, so it takes no arguments.
        final ClassConstructorDescriptorImpl initialize = new ClassConstructorDescriptorImpl(this, null, Annotations.EMPTY, true, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        initialize.initialize(EmptyList.INSTANCE, Visibilities.INTERNAL);
        final ErrorScopeKind scope_FOR_ERROR_CLASS = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        ErrorScope errorScope = ErrorUtils.createErrorScope(scope_FOR_ERROR_CLASS, new String[] { initialize.getName().identifier, "" });
        // The return type is set on the constructor before initialize receives it, both as the
        // only member of the constructor set and as the separate constructor argument.
        initialize.returnType = new ErrorType(ErrorUtils.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS), errorScope, ErrorTypeKind.ERROR_CLASS, null, false, new String[0], 24, null);
        this.initialize(errorScope, SingletonSets.singletonSet(initialize), initialize);
    }

    @Override
    public final ClassDescriptor A0_2(final kotlin.reflect.jvm.internal.impl.types.h substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public final MemberScope getMemberScope(final TypeSubstitution typeSubstitution, final TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        final ErrorScopeKind scope_FOR_ERROR_CLASS = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        return ErrorUtils.createErrorScope(scope_FOR_ERROR_CLASS, new String[] { this.getName().identifier, typeSubstitution.toString() });
    }

    @Override
    public final DeclarationDescriptorNonRoot b(final kotlin.reflect.jvm.internal.impl.types.h substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public final String toString() {
        return this.getName().asString();
    }
}
