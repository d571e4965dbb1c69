/*
 * Factory whose get pulls a TimeProvider and a UuidGenerator from its two providers and builds a
 * new SessionIdGenerator from them on every call. Whether those dependencies are shared between
 * calls depends on the providers passed in.
 */
package unnamed;

import com.google.firebase.sessions.TimeProvider;
import com.google.firebase.sessions.UuidGenerator;
import com.google.firebase.sessions.dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataFactory implements Factory {
   public final Provider timeProvider;
   public final Provider uuidGenerator;

   public SessionDataFactory(Provider<TimeProvider> timeProvider, Provider<UuidGenerator> uuidGenerator) {
      super();
      this.timeProvider = timeProvider;
      this.uuidGenerator = uuidGenerator;
   }

   @Override
   public final Object get() {
      TimeProvider provider = (TimeProvider) this.timeProvider.get();
      UuidGenerator generator = (UuidGenerator) this.uuidGenerator.get();
      return new SessionIdGenerator(provider, generator);
   }
}
