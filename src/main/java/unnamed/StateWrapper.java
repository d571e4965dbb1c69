/*
 * Subclass of StateWrapperBase that only holds a fixed StateHolder reference.
 */
package unnamed;

public final class StateWrapper extends StateWrapperBase {
  public final StateHolder state;

  public StateWrapper(StateHolder state) {
    this.state = state;
  }
}
