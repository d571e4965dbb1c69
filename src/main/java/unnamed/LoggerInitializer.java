/*
 * The constructor rejects null stub and recorder arguments, then gives the recorder a Logger
 * obtained by invoking a function with this class's KClass.
 */
package unnamed;

import io.mockk.MockKGateway;
import io.mockk.impl.log.Logger;

public final class LoggerInitializer implements MockKGateway.Clearer {
   public LoggerInitializer(io.mockk.impl.stub.a_2 stub, MockRecorder recorder) {
      super();
      // getClass() calls act as null checks.
      stub.getClass();
      recorder.getClass();
      Logger.a.getClass();
      recorder.withLogger(
         (Logger) io.mockk.impl.log.c.b.invoke(KClassFactory.INSTANCE.get(LoggerInitializer.class))
      );
   }
}
