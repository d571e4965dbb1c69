/*
 * Keeps per-key bias and weight tables for a constraint helper, along with a chain style that
 * starts as SPREAD. Each getter returns the Float stored under the key, or 0 when the key is
 * absent. The bias maps are created eagerly, while the weight maps start null and are
 * null-checked.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public class ConstraintHelperState extends androidx.constraintlayout.core.state.d {

    /**
     * The getters fall back to 0 rather than to this 0.5, so an unset key never yields
     * defaultBias.
     */
    public float defaultBias = 0.5f;
    public final HashMap horizontalBias = new HashMap();

    public final HashMap horizontalMargins = new HashMap();
    /**
     * This stays null until it is assigned from outside; the getters treat null as having no
     * entries.
     */
    public HashMap horizontalWeights;

    public final HashMap verticalBias = new HashMap();
    public HashMap verticalWeights;

    public State.Chain chainStyle = State.Chain.SPREAD;

    public ConstraintHelperState(State state, State.Helper helper) {
        super(state, helper);
    }

    public final float getVerticalWeight(String key) {
        if (verticalWeights != null && verticalWeights.containsKey(key)) {
            // The value is unboxed, so a null stored under a present key throws a
            // NullPointerException.
            return (Float) verticalWeights.get(key);
        }
        return 0f;
    }

    public final float getVerticalBias(String key) {
        if (verticalBias.containsKey(key)) {
            return (Float) verticalBias.get(key);
        }
        return 0f;
    }

    public final float getHorizontalWeight(String key) {
        if (horizontalWeights != null && horizontalWeights.containsKey(key)) {
            return (Float) horizontalWeights.get(key);
        }
        return 0f;
    }

    public final float getHorizontalBias(String key) {
        if (horizontalBias.containsKey(key)) {
            return (Float) horizontalBias.get(key);
        }
        return 0f;
    }
}
