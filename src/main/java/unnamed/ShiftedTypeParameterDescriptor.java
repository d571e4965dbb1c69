/*
 * Wraps another type parameter descriptor and forwards nearly every query to it, changing only
 * what marks the copy: the containing declaration comes from the constructor, the index is shifted
 * by a fixed offset, toString gains an "[inner-copy]" suffix and N is always true. Most forwarded
 * results are null-checked with getClass, so a null from the delegate surfaces as a
 * NullPointerException here instead of later.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ShiftedTypeParameterDescriptor implements TypeParameterDescriptor
{
    public final TypeParameterDescriptor delegate;
    public final DeclarationDescriptor containingDeclaration;
    /**
     * Added to the delegate's index; the constructor does not check it, so zero or negative values
     * are accepted.
     */
    public final int indexOffset;
    
    public ShiftedTypeParameterDescriptor(final TypeParameterDescriptor typeParameterDescriptor, final DeclarationDescriptor declarationDescriptor, final int indexOffset) {
        // Both arguments are null-checked up front, so a bad wrapper fails at construction.
        typeParameterDescriptor.getClass();
        declarationDescriptor.getClass();
        this.delegate = typeParameterDescriptor;
        this.containingDeclaration = declarationDescriptor;
        this.indexOffset = indexOffset;
    }
    
    @Override
    public final StorageManager J() {
        final StorageManager j = this.delegate.J();
        j.getClass();
        return j;
    }
    
    @Override
    public final TypeParameterDescriptor a() {
        final TypeParameterDescriptor a = this.delegate.a();
        a.getClass();
        return a;
    }
    
    @Override
    public final DeclarationDescriptor d_4() {
        // Returns the declaration given to the constructor rather than asking the delegate.
        return this.containingDeclaration;
    }
    
    @Override
    public final Annotations getAnnotations() {
        // Unlike most forwarded getters, getAnnotations, w and x pass results through with no null
        // check.
        return this.delegate.getAnnotations();
    }
    
    @Override
    public final int getIndex() {
        // With a delegate index of 1 and an offset of 2, this reports 3.
        return this.delegate.getIndex() + this.indexOffset;
    }
    
    @Override
    public final Name getName() {
        final Name name = this.delegate.getName();
        name.getClass();
        return name;
    }
    
    @Override
    public final SourceElement getSource() {
        final SourceElement source = this.delegate.getSource();
        source.getClass();
        return source;
    }
    
    @Override
    public final List getUpperBounds() {
        final List upperBounds = this.delegate.getUpperBounds();
        upperBounds.getClass();
        return upperBounds;
    }
    
    @Override
    public final TypeConstructor h() {
        final TypeConstructor h = this.delegate.h();
        h.getClass();
        return h;
    }
    
    @Override
    public final Variance k() {
        final Variance k = this.delegate.k();
        k.getClass();
        return k;
    }
    
    @Override
    public final SimpleType n() {
        final SimpleType n = this.delegate.n();
        n.getClass();
        return n;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.delegate);
        // A delegate printing as "T" gives "T[inner-copy]".
        sb.append("[inner-copy]");
        return sb.toString();
    }
    
    @Override
    public final boolean w() {
        return this.delegate.w();
    }
    
    @Override
    public final Object x(final DeclarationDescriptorVisitor declarationDescriptorVisitor, final Object o) {
        return this.delegate.x(declarationDescriptorVisitor, o);
    }
    
    @Override
    public final boolean N() {
        // Constant true whatever the delegate returns.
        return true;
    }
}
