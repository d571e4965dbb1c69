/*
 * Finds Kotlin class data by loading classes through one ClassLoader and wrapping them as
 * ReflectedKotlinClass, and opens built-in package metadata as a resource stream. Both class
 * lookups follow the same steps: form a class name, try to load it, wrap it, and return null as
 * soon as any step fails. The resource lookup answers only for packages under the built-ins
 * package name.
 */
package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

public final class ReflectionKotlinClassFinder implements KotlinClassFinder {
    public final ClassLoader loader;
    public final ResourceStreams resourceReader;

    public ReflectionKotlinClassFinder(ClassLoader classLoader) {
        // A null loader is rejected at construction with a NullPointerException.
        classLoader.getClass();
        this.loader = classLoader;
        this.resourceReader = new ResourceStreams();
    }

    @Override
    public final KotlinClassFinder.a_2.a_3 a(ClassDataProvider classDataProvider, MetadataVersionInfo version) {
        classDataProvider.getClass();
        version.getClass();
        // Nested class names are joined with '$', as in JVM binary names; for example, relative
        // name Outer.Inner in package a.b gives a.b.Outer$Inner.
        String relativePath = kotlin.text.d.r(classDataProvider.relativeName.unsafe.text, '.', '$');
        QualifiedName packageName = classDataProvider.packageName;
        // Classes in the root package get no package prefix or dot.
        String className = !packageName.unsafe.isRoot() ? packageName + "." + relativePath : relativePath;
        ClassLoader classLoader = this.loader;
        Class<?> loadClassOrNull = ClassLoadingUtils.loadClassOrNull(classLoader, className);
        if (loadClassOrNull != null) {
            ReflectedKotlinClass.FACTORY.getClass();
            ReflectedKotlinClass reflected = ReflectedKotlinClass.Factory.create(loadClassOrNull);
            // A loaded class that the factory cannot wrap is treated the same as a class that was
            // not found.
            if (reflected != null) {
                return new KotlinClassFinder.a_2.a_3(reflected, null, 2, null);
            }
        }
        return null;
    }

    @Override
    public final InputStream b(QualifiedName packageName) {
        packageName.getClass();
        NameSegment name = BuiltinNames.builtInsPackageName;
        name.getClass();
        // Packages outside the built-ins package name get null instead of a stream.
        if (!packageName.unsafe.startsWith(name)) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.a_2.q.getClass();
        // The built-ins helper derives the resource path from the package name, and
        // ResourceStreams opens it.
        String path = kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.a_2.a(packageName);
        this.resourceReader.getClass();
        return ResourceStreams.openResource(path);
    }

    @Override
    public final KotlinClassFinder.a_2.a_3 c(JavaClass javaClass, MetadataVersionInfo version) {
        javaClass.getClass();
        version.getClass();
        // A Java class without a qualified name, or whose name text is null, yields null.
        QualifiedName fqName = javaClass.c();
        if (fqName != null) {
            String str = fqName.unsafe.text;
            if (str != null) {
                ClassLoader classLoader = this.loader;
                // The qualified name is loaded as it stands, with no '$' substitution for nested
                // classes.
                Class<?> loadClassOrNull = ClassLoadingUtils.loadClassOrNull(classLoader, str);
                if (loadClassOrNull != null) {
                    ReflectedKotlinClass.FACTORY.getClass();
                    ReflectedKotlinClass reflected = ReflectedKotlinClass.Factory.create(loadClassOrNull);
                    if (reflected != null) {
                        return new KotlinClassFinder.a_2.a_3(reflected, null, 2, null);
                    }
                }
            }
        }
        return null;
    }
}
