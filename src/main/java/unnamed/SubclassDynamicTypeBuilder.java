package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.asm.AsmVisitorWrapper;
import net.bytebuddy.description.field.FieldList;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.type.RecordComponentList;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.VisibilityBridgeStrategy;
import net.bytebuddy.dynamic.scaffold.FieldRegistry;
import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.dynamic.scaffold.MethodRegistry;
import net.bytebuddy.dynamic.scaffold.RecordComponentRegistry;
import net.bytebuddy.dynamic.scaffold.TypeInitializer;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.dynamic.scaffold.subclass.SubclassImplementationTarget$Factory;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.LoadedTypeInitializer;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.attribute.TypeAttributeAppender;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.matcher.FilterableList;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.matcher.MethodSortMatcher;
import net.bytebuddy.pool.TypePool;
import net.bytebuddy.utility.AsmClassReader;
import net.bytebuddy.utility.AsmClassWriter;

public class SubclassDynamicTypeBuilder extends net.bytebuddy.dynamic.j {
   /**
    * Decides which constructors the generated subclass gets. It is the only state this class adds
    * to its base, so it takes part in equals, hashCode and every copy made by J.
    */
   public final ConstructorStrategy constructorStrategy;

   public SubclassDynamicTypeBuilder(InstrumentedType.WithFlexibleName instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.NamingStrategy namingStrategy, AnnotationValueFilter.Factory annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.Context.Factory implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, AsmClassReader.Factory classReaderFactory, AsmClassWriter.Factory classWriterFactory, LatentMatcher ignoredMethods, List auxiliaryTypes, ConstructorStrategy constructorStrategy) {
      super(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, namingStrategy, annotationValueFilterFactory, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classReaderFactory, classWriterFactory, ignoredMethods, auxiliaryTypes);
      this.constructorStrategy = constructorStrategy;
   }

   /**
    * Starts from newly created field, method and record-component registries, the
    * ForInstrumentedType attribute appender, the no-op visitor wrapper and an empty auxiliary-type
    * list. Only the arguments given here come from the caller.
    */
   public SubclassDynamicTypeBuilder(InstrumentedType.WithFlexibleName instrumentedType, ClassFileVersion classFileVersion, AuxiliaryType.NamingStrategy namingStrategy, AnnotationValueFilter.Factory annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.Context.Factory implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, AsmClassReader.Factory classReaderFactory, AsmClassWriter.Factory classWriterFactory, LatentMatcher<? super MethodDescription> ignoredMethods, ConstructorStrategy constructorStrategy) {
      this(instrumentedType, new FieldRegistry.a_2(), new MethodRegistry.a_2(), new RecordComponentRegistry.a_2(), TypeAttributeAppender.ForInstrumentedType.INSTANCE, AsmVisitorWrapper.NoOp.INSTANCE, classFileVersion, namingStrategy, annotationValueFilterFactory, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classReaderFactory, classWriterFactory, ignoredMethods, Collections.emptyList(), constructorStrategy);
   }

   @Override
   public final TypeWriter H() {
      int poolValue = TypePool.a_2.d;
      ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
      TypePool.Empty emptyPool = TypePool.Empty.INSTANCE;
      return this.I(new TypePool.a_2(new TypePool.CacheProvider.a_2(), emptyPool, systemClassLoader));
   }

   @Override
   public final TypeWriter I(TypePool typePool) {
      MethodRegistry methodRegistry = this.c;
      ConstructorStrategy constructorStrategy = this.constructorStrategy;
      InstrumentedType.WithFlexibleName instrumentedType = this.a;
      // Constructors registered by the strategy appear only in the injected registry, and that
      // injected registry, not the stored one, is what gets compiled below.
      MethodRegistry injectedRegistry = constructorStrategy.inject(instrumentedType, methodRegistry);
      InstrumentedType preparedType;
      // Interfaces skip constructor extraction because an interface declares no constructors. For
      // a class, each extracted constructor is passed to W in turn, and the returned type replaces
      // preparedType, so each call starts from the previous call's result.
      if (!instrumentedType.isInterface()) {
         Iterator iterator = constructorStrategy.extractConstructors(instrumentedType).iterator();
         preparedType = instrumentedType;

         while(iterator.hasNext()) {
            preparedType = preparedType.W((MethodDescription.f)iterator.next());
         }
      } else {
         preparedType = instrumentedType;
      }

      LatentMatcher ignoredMethods = this.q;
      // Wraps the stored ignored-method matcher for the registry step below.
      MethodMatcherFilter methodFilter = new MethodMatcherFilter(ignoredMethods);
      // Order matters here. The registry step takes preparedType, so the constructors added above
      // are part of the compiled result. The SUPER_CLASS factory selects the superclass as the
      // origin for the implementation target, and the stored class-file version is passed along
      // with it.
      net.bytebuddy.dynamic.scaffold.t compiledRegistry = injectedRegistry.b(preparedType, l, this.m, n_2, methodFilter).a(SubclassImplementationTarget$Factory.SUPER_CLASS, this.g);
      // The field and record-component pools below are created from this compiled description,
      // while the explicit type pool uses the original instrumented type.
      TypeDescription compiledType = compiledRegistry.a;
      List auxiliaryTypes = this.auxiliaryTypes;
      net.bytebuddy.dynamic.scaffold.d fieldPool = b_4.a(compiledType);
      net.bytebuddy.dynamic.scaffold.a0 recordComponentPool = this.d.a(compiledType);
      // Built from the original instrumented type, the auxiliary types and the pool passed in to
      // I.
      TypePool.b explicitTypePool = TypePool.b.c(instrumentedType, this.auxiliaryTypes, typePool);
      String scaffoldValue = net.bytebuddy.dynamic.scaffold.v0.u;
      TypeDescription instrumentedDescription = compiledRegistry.a;
      FieldList declaredFields = instrumentedDescription.getDeclaredFields();
      MethodList.c methods = compiledRegistry.d;
      // The implemented methods are the keys of the compiled registry's map, copied into a list so
      // that they can be wrapped as a MethodList and filtered.
      Set implementedMethods = compiledRegistry.e.keySet();
      ArrayList implementedList = new ArrayList<>(implementedMethods);
      FilterableList.a_2 methodList = new MethodList.c(implementedList);
      MethodSortMatcher typeInitializerMatcher = MethodSortMatcher.Sort.TYPE_INITIALIZER.getMatcher();
      // The filter is built on the TYPE_INITIALIZER sort matcher, and the type initializer itself
      // reaches the writer separately as typeInitializer.
      MethodList instrumentedMethods = (MethodList)methodList.q0(new net.bytebuddy.matcher.y(typeInitializerMatcher));
      RecordComponentList recordComponents = compiledType.getRecordComponents();
      LoadedTypeInitializer loadedTypeInitializer = compiledRegistry.b;
      TypeInitializer typeInitializer = compiledRegistry.c;
      ClassFileVersion classFileVersion = this.g;
      TypeAttributeAppender typeAttributeAppender = this.e;
      AsmVisitorWrapper asmVisitorWrapper = f;
      AnnotationValueFilter.Factory annotationValueFilterFactory = this.i;
      AnnotationRetention annotationRetention = j;
      AuxiliaryType.NamingStrategy namingStrategy = this.h;
      Implementation.Context.Factory implementationContextFactory = this.k;
      TypeValidation typeValidation = this.m;
      AsmClassReader.Factory classReaderFactory = this.o;
      AsmClassWriter.Factory classWriterFactory = this.p;
      // The writer gets the compiled type description and the compiled registry, so it sees the
      // constructors the strategy added, along with every collected pool, list and setting.
      return new net.bytebuddy.dynamic.scaffold.b0(instrumentedDescription, classFileVersion, fieldPool, compiledRegistry, recordComponentPool, auxiliaryTypes, declaredFields, methods, instrumentedMethods, recordComponents, loadedTypeInitializer, typeInitializer, typeAttributeAppender, asmVisitorWrapper, annotationValueFilterFactory, annotationRetention, namingStrategy, implementationContextFactory, typeValidation, classReaderFactory, classWriterFactory, explicitTypePool);
   }

   /**
    * Returns a new builder instead of changing this one, copying every given component and reusing
    * this builder's constructor strategy, so copies keep the strategy.
    */
   @Override
   public final DynamicType.Builder J(InstrumentedType.WithFlexibleName instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.NamingStrategy namingStrategy, AnnotationValueFilter.Factory annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.Context.Factory implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, AsmClassReader.Factory classReaderFactory, AsmClassWriter.Factory classWriterFactory, LatentMatcher ignoredMethods, List auxiliaryTypes) {
      return new SubclassDynamicTypeBuilder(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, namingStrategy, annotationValueFilterFactory, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classReaderFactory, classWriterFactory, ignoredMethods, auxiliaryTypes, this.constructorStrategy);
   }

   @Override
   public final boolean equals(Object other) {
      // The base comparison runs first, so two builders are equal only when their inherited
      // components match and their constructor strategies are equal.
      if (!super.equals(other)) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         SubclassDynamicTypeBuilder otherBuilder = (SubclassDynamicTypeBuilder)other;
         return this.constructorStrategy.equals(otherBuilder.constructorStrategy);
      }
   }

   /**
    * Combines the base hash with the strategy's hash using the multiplier 31, covering the same
    * state that equals compares. For a base hash of 2 and a strategy hash of 5, the result is 67.
    */
   @Override
   public final int hashCode() {
      return super.hashCode() * 31 + this.constructorStrategy.hashCode();
   }
}
