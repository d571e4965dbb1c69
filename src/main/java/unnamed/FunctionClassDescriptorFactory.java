/*
 * Creates class descriptors on demand for built-in function interface types that carry an arity.
 * shouldCreateClass first tests the name against four function name stems and then asks the kind
 * registry. createClass accepts only top-level, non-local class ids and repeats the registry
 * lookup. It then chooses a package fragment of the module to contain the class and builds the
 * descriptor from the stored storage manager, that fragment, the kind and the arity. No classes
 * are listed ahead of time, so the contributed-class set is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionInterfacePackageFragment;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.text.StringsKt;

public final class FunctionClassDescriptorFactory implements ClassDescriptorFactory {
   public final ModuleDescriptor module;
   public final StorageManager storageManager;

   public FunctionClassDescriptorFactory(StorageManager storageManager, ModuleDescriptor module) {
      storageManager.getClass();
      module.getClass();
      this.storageManager = storageManager;
      this.module = module;
   }

   @Override
   public ClassDescriptor createClass(ClassDataProvider classId) {
      classId.getClass();
      // Local and nested class ids are rejected and fall through to null.
      if(!classId.local && !classId.isNestedClass()) {
         String className = classId.relativeClassName.fqName.text;
         if(StringsKt.L(className, "Function", false)) {
            QualifiedName packageName = classId.packageName;
            KnownKindRegistry.companion.getClass();
            // Null means the name and package do not form a known function kind with an arity, and
            // the method then returns null.
            KnownKindRegistry.KindWithArity kindWithArity = KnownKindRegistry.KindWithArity.findKindWithArity(className, packageName);
            if(kindWithArity != null) {
               FunctionKind kind = kindWithArity.kind;
               int arity = kindWithArity.arity;
               // The package's fragments are first narrowed to built-ins fragments, then to
               // function interface fragments.
               Iterable fragments = this.module.P(packageName).e0();
               ArrayList builtInsFragments = new ArrayList();

               for(Object fragment : fragments) {
                  if(fragment instanceof BuiltInsPackageFragment) {
                     builtInsFragments.add(fragment);
                  }
               }

               ArrayList functionFragments = new ArrayList();

               for(Object fragment : builtInsFragments) {
                  if(fragment instanceof FunctionInterfacePackageFragment) {
                     functionFragments.add(fragment);
                  }
               }

               // Prefer a function interface fragment, else the first built-ins fragment
               BuiltInsPackageFragment functionFragment = (FunctionInterfacePackageFragment)CollectionsKt.firstOrNull(functionFragments);
               BuiltInsPackageFragment containingFragment = functionFragment;
               if(functionFragment == null) {
                  containingFragment = (BuiltInsPackageFragment)CollectionsKt.O(builtInsFragments);
               }

               // A new descriptor is built on each call, and nothing is cached here.
               return new kotlin.reflect.jvm.internal.impl.builtins.functions.a_2(this.storageManager, containingFragment, kind, arity);
            }
         }
      }

      return null;
   }

   @Override
   public Collection getAllContributedClassesIfPossible(QualifiedName packageFqName) {
      packageFqName.getClass();
      // Classes are only made when asked for by id, never enumerated.
      return EmptySet.INSTANCE;
   }

   @Override
   public boolean shouldCreateClass(QualifiedName packageFqName, Name name) {
      packageFqName.getClass();
      name.getClass();
      String text = name.asString();
      text.getClass();
      // The cheap name test comes first, and only names matching one of the four stems reach the
      // registry lookup.
      if(!kotlin.text.d.u(text, "Function", false) && !kotlin.text.d.u(text, "KFunction", false) && !kotlin.text.d.u(text, "SuspendFunction", false) && !kotlin.text.d.u(text, "KSuspendFunction", false)) {
         return false;
      } else {
         KnownKindRegistry.companion.getClass();
         return KnownKindRegistry.KindWithArity.findKindWithArity(text, packageFqName) != null;
      }
   }
}
