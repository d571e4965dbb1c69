/*
 * Registers an initializer that maps the OwnerRegistry Kotlin class to a mode-14 EmptyReducer. It
 * passes the companion, the owner and the built initializers to b, then calls a with the
 * OwnerRegistry class and casts the result. Both Kotlin class objects come from the same
 * ReflectionAccess factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

public abstract class ViewModelHelper {
  public static final OwnerRegistry obtainViewModel(ViewModelOwner viewModelStore1) {
    ViewModelProvider.b companion = ViewModelProvider.b;
    InitializerBuilder initializerBuilder = new InitializerBuilder();
    EmptyReducer onNoComponent = new EmptyReducer((byte) 14);
    KotlinClassFactory classFactory = ReflectionAccess.factory;
    initializerBuilder.add(
        classFactory.createKotlinClass(OwnerRegistry.class),
        onNoComponent
    );
    Unit unit = Unit.a;
    return (OwnerRegistry)
        ((ViewModelProvider.b) null)
            .b(
                companion,
                viewModelStore1,
                initializerBuilder.build())
            .a(classFactory.createKotlinClass(OwnerRegistry.class));
  }
}
