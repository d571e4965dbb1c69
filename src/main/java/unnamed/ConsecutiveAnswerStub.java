/*
 * Mockito stubbing step whose thenAnswer appends the answer to the container's consecutive answers
 * and returns itself so further answers can be chained.
 */
package unnamed;

import org.mockito.internal.stubbing.InvocationContainerImpl;
import org.mockito.stubbing.Answer;

public final class ConsecutiveAnswerStub extends AnswerStubbing {
   public final InvocationContainerImpl container;

   public ConsecutiveAnswerStub(InvocationContainerImpl container) {
      super(container.invokedMock());
      this.container = container;
   }

   @Override
   public final ConsecutiveAnswerStub thenAnswer(Answer answer) {
      this.container.addConsecutiveAnswer(answer);
      return this;
   }
}
