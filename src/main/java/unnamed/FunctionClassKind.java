/*
 * Describes a function class kind by package, name, flags and a default value, and provides one
 * shared kFunction kind in the reflect package.
 */
package unnamed;

public final class FunctionClassKind extends FunctionKindBase {
    public static final FunctionClassKind kFunction = new FunctionClassKind(StandardPackages.reflectPackage, "KFunction", true, null, false, KindDefaults.instance.defaultValue);

    public FunctionClassKind(QualifiedName packageName, String str, boolean z, ClassDataProvider classDataProvider, boolean z2, int i) {
        super(packageName, str, z, classDataProvider, z2, i);
    }
}
