/*
 * Adds a target type description and a class file locator to the superclass j. The constructor
 * forwards seventeen settings unchanged to j and keeps the two extra values itself. equals and
 * hashCode first defer to the superclass and then fold in both extra values, so two instances
 * match only if both agree. When i is called, it wraps the locator in a new TypePool.Default and
 * passes that pool, with the given resolution strategy, on to m.
 */
package unnamed;

import java.util.List;

import org.assertj.core.internal.bytebuddy.asm.AsmVisitorWrapper;
import org.assertj.core.internal.bytebuddy.description.type.TypeDescription;
import org.assertj.core.internal.bytebuddy.dynamic.ClassFileLocator;
import org.assertj.core.internal.bytebuddy.dynamic.DynamicType;
import org.assertj.core.internal.bytebuddy.dynamic.TypeResolutionStrategy;
import org.assertj.core.internal.bytebuddy.dynamic.VisibilityBridgeStrategy;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.ClassWriterStrategy;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.FieldRegistry;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.InstrumentedType;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.MethodGraph;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.MethodRegistry;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.RecordComponentRegistry;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.TypeValidation;
import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.attribute.AnnotationRetention;
import org.assertj.core.internal.bytebuddy.implementation.attribute.AnnotationValueFilter;
import org.assertj.core.internal.bytebuddy.implementation.attribute.TypeAttributeAppender;
import org.assertj.core.internal.bytebuddy.implementation.auxiliary.AuxiliaryType;
import org.assertj.core.internal.bytebuddy.matcher.LatentMatcher;
import org.assertj.core.internal.bytebuddy.pool.TypePool;

/**
 * Builder base that holds a type description and the class file locator
 * from which its type pool is built.
 */
public abstract class ClassFileTypePool
extends org.assertj.core.internal.bytebuddy.dynamic.j
{

    /**
     * The type description this builder works on.
     */
    public final TypeDescription typeDescription;

    /**
     * A class file locator used to read class files for the type pool.
     */
    public final ClassFileLocator classFileLocator;

    /**
     * Every parameter through auxiliaryTypeDynamic goes to the superclass in the same order. Only
     * the last two, typeDescription and classFileLocator, are kept here, and they take part in
     * equals, hashCode and i.
     */
    public ClassFileTypePool(InstrumentedType.WithFlexibleName instrumentedType,
                             FieldRegistry fieldPool,
                             MethodRegistry methodPool,
                             RecordComponentRegistry recordComponentPool,
                             TypeAttributeAppender typeAttributeAppender,
                             AsmVisitorWrapper asmVisitorWrapper,
                             org.assertj.core.internal.bytebuddy.b auxiliaryTypes,
                             AuxiliaryType.NamingStrategy auxiliaryTypeNamingStrategy,
                             AnnotationValueFilter.Factory annotationValueFilterFactory,
                             AnnotationRetention annotationRetention,
                             Implementation.Context.Factory implementationContextFactory,
                             MethodGraph.Compiler methodGraphCompiler,
                             TypeValidation typeValidation,
                             VisibilityBridgeStrategy visibilityBridgeStrategy,
                             ClassWriterStrategy classWriterStrategy,
                             LatentMatcher latentMatcher,
                             List auxiliaryTypeDynamic,
                             TypeDescription typeDescription,
                             ClassFileLocator classFileLocator)
    {
        super(instrumentedType,
              fieldPool,
              methodPool,
              recordComponentPool,
              typeAttributeAppender,
              asmVisitorWrapper,
              auxiliaryTypes,
              auxiliaryTypeNamingStrategy,
              annotationValueFilterFactory,
              annotationRetention,
              implementationContextFactory,
              methodGraphCompiler,
              typeValidation,
              visibilityBridgeStrategy,
              classWriterStrategy,
              latentMatcher,
              auxiliaryTypeDynamic);
        this.typeDescription = typeDescription;
        this.classFileLocator = classFileLocator;
    }

    @Override
    public boolean equals(Object object)
    {
        // The superclass comparison comes first, so a difference in any inherited setting fails
        // equality before the fields of this class are looked at.
        if (!super.equals(object))
            {
            return false;
        }
        if (this == object)
            {
            return true;
        }
        if (object == null)
            {
            return false;
        }
        // getClass is used rather than instanceof. Two different concrete subclasses of this
        // abstract type are therefore never equal, even when all their fields match.
        if (getClass() != object.getClass())
            {
            return false;
        }
        ClassFileTypePool classFileTypePool = (ClassFileTypePool) object;
        TypeDescription typeDescription = classFileTypePool.typeDescription;
        // The type description and the locator must both be equal. Two instances sharing a locator
        // but describing different types are unequal.
        if (!this.typeDescription.equals(typeDescription))
            {
            return false;
        }
        if (!classFileLocator.equals(classFileTypePool.classFileLocator))
            {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // This follows the usual 31-multiplier pattern and uses the same fields as equals, so
        // equal instances get equal hashes. For example, a superclass hash of 2 starts here as 62.
        int hashCode = super.hashCode() * 31;
        // combineHash takes the type description, the running hash and 31. Its result is then
        // added to the locator's own hash code.
        int combined = PairUnwrapper.combineHash(typeDescription, hashCode, 31);
        return classFileLocator.hashCode() + combined;
    }

    @Override
    public final DynamicType.Unloaded i(TypeResolutionStrategy typeResolutionStrategy)
    {
        // A new cache provider is made on each call, so types resolved during one build are not
        // shared with the next build.
        TypePool.CacheProvider.a_2 cacheProvider = new TypePool.CacheProvider.a_2();
        // FAST reader mode is Byte Buddy's lighter class file parse, which skips debug information
        // such as parameter names.
        TypePool.Default.ReaderMode readerMode = TypePool.Default.ReaderMode.FAST;
        ClassFileLocator locator = this.classFileLocator;
        // Types are resolved through a cached pool reading the located class files
        return m(typeResolutionStrategy,
                                  new TypePool.Default(cacheProvider, locator, readerMode));
    }
}
