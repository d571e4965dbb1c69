/*
 * Builds a new class as a subclass, using the Byte Buddy library bundled under AssertJ's internal
 * package. The public constructor seeds fresh field, method and record-component registries, a
 * no-op ASM wrapper and no auxiliary types. Builder steps pass updated parts to withRegistries,
 * which returns a new builder and carries the origin type and class file locator forward
 * unchanged. make compiles the method registry against the instrumented type and the other
 * registries against the resulting description. It then hands every part to a scaffold writer that
 * yields the unloaded type. All configuration lives in fields inherited from ClassFileTypePool.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.assertj.core.internal.bytebuddy.asm.AsmVisitorWrapper;
import org.assertj.core.internal.bytebuddy.description.field.FieldList;
import org.assertj.core.internal.bytebuddy.description.method.MethodDescription;
import org.assertj.core.internal.bytebuddy.description.method.MethodList;
import org.assertj.core.internal.bytebuddy.description.type.RecordComponentList;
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
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.TypeInitializer;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.TypeValidation;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.inline.MethodRebaseResolver;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.subclass.SubclassImplementationTarget$Factory;
import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.LoadedTypeInitializer;
import org.assertj.core.internal.bytebuddy.implementation.attribute.AnnotationRetention;
import org.assertj.core.internal.bytebuddy.implementation.attribute.AnnotationValueFilter;
import org.assertj.core.internal.bytebuddy.implementation.attribute.TypeAttributeAppender;
import org.assertj.core.internal.bytebuddy.implementation.auxiliary.AuxiliaryType;
import org.assertj.core.internal.bytebuddy.matcher.LatentMatcher;
import org.assertj.core.internal.bytebuddy.pool.TypePool;

/**
 * State read here, such as originType, classFileLocator and the registries, is held by
 * ClassFileTypePool and set through the super constructors below.
 */
public class SubclassTypeBuilder extends ClassFileTypePool {
   /**
    * Entry point for a fresh subclass definition: only the instrumented type and general settings
    * come in. Each registry is created new, so builders made here share no registry state.
    */
   public SubclassTypeBuilder(
      InstrumentedType.WithFlexibleName instrumentedType,
      org.assertj.core.internal.bytebuddy.b classFileVersion,
      AuxiliaryType.NamingStrategy auxiliaryTypeNamingStrategy,
      AnnotationValueFilter.Factory annotationValueFilterFactory,
      AnnotationRetention annotationRetention,
      Implementation.Context.Factory implementationContextFactory,
      MethodGraph.Compiler methodGraphCompiler,
      TypeValidation typeValidation,
      VisibilityBridgeStrategy visibilityBridgeStrategy,
      ClassWriterStrategy classWriterStrategy,
      LatentMatcher<? super MethodDescription> ignoredMethods,
      TypeDescription originType,
      ClassFileLocator classFileLocator
   ) {
      // With annotation retention on, the type attribute appender is bound to originType;
      // otherwise the shared ForInstrumentedType.INSTANCE is used. The auxiliary type list starts
      // as the immutable Collections.emptyList.
      super(
         instrumentedType,
         new FieldRegistry.a_2(),
         new MethodRegistry.a_2(),
         new RecordComponentRegistry.a_2(),
         annotationRetention.isEnabled() ? new TypeAttributeAppender.ForInstrumentedType.a_2(originType) : TypeAttributeAppender.ForInstrumentedType.INSTANCE,
         AsmVisitorWrapper.NoOp.INSTANCE,
         classFileVersion,
         auxiliaryTypeNamingStrategy,
         annotationValueFilterFactory,
         annotationRetention,
         implementationContextFactory,
         methodGraphCompiler,
         typeValidation,
         visibilityBridgeStrategy,
         classWriterStrategy,
         ignoredMethods,
         Collections.<DynamicType>emptyList(),
         originType,
         classFileLocator
      );
   }

   /**
    * Called with a full set of possibly changed parts. originType and classFileLocator are not
    * parameters, so they are always copied from this builder, and this builder is not modified.
    */
   @Override
   public final DynamicType.Builder withRegistries(
      InstrumentedType.WithFlexibleName instrumentedType,
      FieldRegistry fieldRegistry,
      MethodRegistry methodRegistry,
      RecordComponentRegistry recordComponentRegistry,
      TypeAttributeAppender typeAttributeAppender,
      AsmVisitorWrapper asmVisitorWrapper,
      org.assertj.core.internal.bytebuddy.b classFileVersion,
      AuxiliaryType.NamingStrategy auxiliaryTypeNamingStrategy,
      AnnotationValueFilter.Factory annotationValueFilterFactory,
      AnnotationRetention annotationRetention,
      Implementation.Context.Factory implementationContextFactory,
      MethodGraph.Compiler methodGraphCompiler,
      TypeValidation typeValidation,
      VisibilityBridgeStrategy visibilityBridgeStrategy,
      ClassWriterStrategy classWriterStrategy,
      LatentMatcher ignoredMethods,
      List auxiliaryTypes
   ) {
      return new SubclassTypeBuilder(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryTypeNamingStrategy, annotationValueFilterFactory, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, ignoredMethods, auxiliaryTypes, this.originType, this.classFileLocator);
   }

   /**
    * Turns the accumulated configuration into an unloaded type. The typePool argument goes
    * straight to the writer, and typeResolutionStrategy is resolved once, at the end.
    */
   @Override
   public final DynamicType.Unloaded make(TypeResolutionStrategy typeResolutionStrategy, TypePool typePool) {
      // Pairs the ignored-method matcher with the origin type for the method registry step.
      InstrumentationContext instrumentationContext = InstrumentationContext.of(this.ignoredMethods, this.originType);
      // The method registry must run first, because field d of its result is the type description
      // the other two registries compile against and the source of the declared fields.
      org.assertj.core.internal.bytebuddy.dynamic.scaffold.x methodRegistryResult = this.methodRegistry.a(this.instrumentedType, this.methodGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, instrumentationContext);
      List auxiliaryTypes = this.auxiliaryTypes;
      TypeDescription instrumentedTypeDescription = methodRegistryResult.d;
      // Both the field and record-component registries compile against that one description, so
      // all parts refer to the same type.
      org.assertj.core.internal.bytebuddy.dynamic.scaffold.d methodLookupEngine = this.fieldRegistry.compile(instrumentedTypeDescription);
      org.assertj.core.internal.bytebuddy.dynamic.scaffold.b0 typeInitializer = this.recordComponentRegistry.compile(instrumentedTypeDescription);
      String name = org.assertj.core.internal.bytebuddy.dynamic.scaffold.w0.t;
      TypeDescription typeDesc = methodRegistryResult.d;
      FieldList fieldList = typeDesc.getDeclaredFields();
      // The method index, method list, loaded type initializer and type initializer all come from
      // the method registry result and are not recomputed here.
      MethodList.c instrumentedMethodsIndex = methodRegistryResult.f;
      MethodList methodList = methodRegistryResult.b();
      RecordComponentList recordComponentList = instrumentedTypeDescription.getRecordComponents();
      LoadedTypeInitializer loadedTypeInitializer = methodRegistryResult.b_4;
      TypeInitializer typeInit = methodRegistryResult.c;
      // LEVEL_TYPE together with the disabled rebase resolver keeps this a plain subclass build,
      // in which no methods of the origin type are rebased.
      SubclassImplementationTarget$Factory implementationTarget = SubclassImplementationTarget$Factory.LEVEL_TYPE;
      MethodRebaseResolver.Disabled methodRebaseResolver = MethodRebaseResolver.Disabled.INSTANCE;
      org.assertj.core.internal.bytebuddy.b classFileVersion = this.classFileVersion;
      TypeAttributeAppender typeAttributeAppender = this.typeAttributeAppender;
      AsmVisitorWrapper asmVisitorWrapper = this.asmVisitorWrapper;
      AnnotationValueFilter.Factory annotationValueFilterFactory = this.annotationValueFilterFactory;
      AnnotationRetention annotationRetention = this.annotationRetention;
      AuxiliaryType.NamingStrategy auxiliaryTypeNamingStrategy = this.auxiliaryTypeNamingStrategy;
      Implementation.Context.Factory implementationContextFactory = this.implementationContextFactory;
      TypeValidation typeValidation = this.typeValidation;
      ClassWriterStrategy classWriterStrategy = this.classWriterStrategy;
      TypeDescription originType = this.originType;
      ClassFileLocator classFileLocator = this.classFileLocator;
      // Every value gathered above goes to the scaffold writer in one constructor call. Its b
      // method is then called with the resolved strategy, and whatever b returns is returned as
      // the Unloaded result.
      return (new org.assertj.core.internal.bytebuddy.dynamic.scaffold.s0(
         typeDesc,
         classFileVersion,
         methodLookupEngine,
         typeInitializer,
         auxiliaryTypes,
         fieldList,
         instrumentedMethodsIndex,
         methodList,
         recordComponentList,
         loadedTypeInitializer,
         typeInit,
         typeAttributeAppender,
         asmVisitorWrapper,
         annotationValueFilterFactory,
         annotationRetention,
         auxiliaryTypeNamingStrategy,
         implementationContextFactory,
         typeValidation,
         classWriterStrategy,
         typePool,
         originType,
         classFileLocator,
         methodRegistryResult,
         implementationTarget,
         methodRebaseResolver
      ))
         .b(typeResolutionStrategy.resolve());
   }

   /**
    * Full constructor used by withRegistries. It passes every part to the superclass exactly as
    * given, with no defaults filled in, so a copy keeps the caller's registries, auxiliary types
    * and settings.
    */
   public SubclassTypeBuilder(
      InstrumentedType.WithFlexibleName instrumentedType,
      FieldRegistry fieldRegistry,
      MethodRegistry methodRegistry,
      RecordComponentRegistry recordComponentRegistry,
      TypeAttributeAppender typeAttributeAppender,
      AsmVisitorWrapper asmVisitorWrapper,
      org.assertj.core.internal.bytebuddy.b classFileVersion,
      AuxiliaryType.NamingStrategy auxiliaryTypeNamingStrategy,
      AnnotationValueFilter.Factory annotationValueFilterFactory,
      AnnotationRetention annotationRetention,
      Implementation.Context.Factory implementationContextFactory,
      MethodGraph.Compiler methodGraphCompiler,
      TypeValidation typeValidation,
      VisibilityBridgeStrategy visibilityBridgeStrategy,
      ClassWriterStrategy classWriterStrategy,
      LatentMatcher ignoredMethods,
      List auxiliaryTypes,
      TypeDescription originType,
      ClassFileLocator classFileLocator
   ) {
      // Unlike the public constructor, nothing is created here: the registries and the auxiliary
      // type list are the caller's own objects.
      super(
         instrumentedType,
         fieldRegistry,
         methodRegistry,
         recordComponentRegistry,
         typeAttributeAppender,
         asmVisitorWrapper,
         classFileVersion,
         auxiliaryTypeNamingStrategy,
         annotationValueFilterFactory,
         annotationRetention,
         implementationContextFactory,
         methodGraphCompiler,
         typeValidation,
         visibilityBridgeStrategy,
         classWriterStrategy,
         ignoredMethods,
         auxiliaryTypes,
         originType,
         classFileLocator
      );
   }
}
