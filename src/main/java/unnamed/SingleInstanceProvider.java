/*
 * Provider that builds an instance from its bean definition once, then returns that same object
 * until release clears it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleInstanceProvider extends DefinitionHolder {

  public Object instance;

  public SingleInstanceProvider(BeanDefinition beanDefinition) {
    super(beanDefinition);
  }

  @Override
  public final Object createInstance(ResolutionScope scope) {
    // With no cached instance this builds a fresh one through the parent but does not store it;
    // provide is what stores it.
    Object obj = this.instance;
    if (obj == null) {
      return super.createInstance(scope);
    }
    if (obj != null) {
      return obj;
    }
    XAeadProtoSerialization.throwIllegalState("Single instance created couldn't return value");
    return null;
  }


  @Override
  public final void release() {
    Function1 function1 = this.definition.callbacks.onClose;
    if (function1 != null) {
      // The onClose callback, when set, receives the current instance, which may be null. The
      // reference is then dropped so that a later provide builds a new one.
      function1.invoke(this.instance);
    }
    this.instance = null;
  }

  @Override
  public final Object provide(ResolutionScope scope) {
    // The check and the assignment happen under the lock, so concurrent first calls create only
    // one instance.
    synchronized (this) {
      if (this.instance == null) {
        this.instance = createInstance(scope);
      }
      Unit unit = Unit.INSTANCE;
    }
    // If creation produced null, throwIllegalState is called with the message below.
    Object obj = this.instance;
    if (obj != null) {
      return obj;
    }
    XAeadProtoSerialization.throwIllegalState("Single instance created couldn't return value");
    return null;
  }
}
