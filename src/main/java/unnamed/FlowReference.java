/*
 * Gathers flow layout settings and, in apply(), writes them onto a flow widget of type g that s()
 * creates on first use and then reuses. Every setting starts at a sentinel default: -1 for the
 * anchors and maxElements, 0 for the gaps, styles and integer biases, 0.5f for the float ratios,
 * paddings and the inherited h and i, and 2 for the alignments. apply() skips any setting still at
 * its sentinel, so the widget keeps whatever value it already holds. verticalFlow and wrapStyle
 * are the exceptions and are always written.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public class FlowReference extends androidx.constraintlayout.core.state.d {
    public androidx.constraintlayout.core.widgets.g container;
    public HashMap helperMap;
    public HashMap widgetMap;
    public HashMap referenceMap;
    public int wrapStyle = 0;
    public int leftAnchor = -1;
    public int rightAnchor = -1;
    public int topAnchor = -1;
    public int bottomAnchor = -1;
    public int startAnchor = -1;
    public int endAnchor = -1;
    public byte verticalAlign = 2;
    public byte horizontalAlign = 2;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    public int horizontalStyle = 0;
    public int verticalStyle = 0;
    public int horizontalBias = 0;
    public int verticalBias = 0;
    public int maxElements = -1;
    public boolean verticalFlow = false;
    public float horizontalPadding = 0.5f;
    public float verticalPadding = 0.5f;
    public float horizontalGapRatio = 0.5f;
    public float verticalGapRatio = 0.5f;

    public FlowReference(State state, State.Helper helper) {
        super(state, helper);
        // verticalFlow is set only for VERTICAL_FLOW; any other helper keeps the false default.
        if (helper == State.Helper.VERTICAL_FLOW) {
            this.verticalFlow = true;
        }
    }

    // Copies every value that differs from its default onto the flow widget.
    @Override
    public final void apply() {
        // s() must run first so container is non-null before it is passed to a() and written
        // below.
        s();
        a(this.container);
        androidx.constraintlayout.core.widgets.g flow = this.container;
        flow.Z0 = this.verticalFlow;
        flow.X0 = this.wrapStyle;
        int maxElements = this.maxElements;
        // A sentinel cannot be forwarded: maxElements 4 sets Y0 to 4, but -1 leaves Y0 as it was;
        // likewise horizontalGap 0 leaves U0 unchanged.
        if (maxElements != -1) {
            flow.Y0 = maxElements;
        }
        int horizontalStyle = this.horizontalStyle;
        if (horizontalStyle != 0) {
            flow.A0 = horizontalStyle;
        }
        int horizontalBias = this.horizontalBias;
        if (horizontalBias != 0) {
            flow.y0 = horizontalBias;
        }
        int verticalStyle = this.verticalStyle;
        if (verticalStyle != 0) {
            flow.B0 = verticalStyle;
        }
        int verticalBias = this.verticalBias;
        if (verticalBias != 0) {
            flow.z0 = verticalBias;
        }
        int verticalGap = this.verticalGap;
        if (verticalGap != 0) {
            flow.T0 = verticalGap;
        }
        int horizontalGap = this.horizontalGap;
        if (horizontalGap != 0) {
            flow.U0 = horizontalGap;
        }
        // Read from the inherited field h, and i further down, not from a field of this class;
        // only values other than 0.5f reach N0 and O0.
        float horizontalBiasValue = this.h;
        if (horizontalBiasValue != 0.5f) {
            flow.N0 = horizontalBiasValue;
        }
        float horizontalGapRatio = this.horizontalGapRatio;
        if (horizontalGapRatio != 0.5f) {
            flow.P0 = horizontalGapRatio;
        }
        float verticalGapRatio = this.verticalGapRatio;
        if (verticalGapRatio != 0.5f) {
            flow.R0 = verticalGapRatio;
        }
        float verticalBiasValue = this.i;
        if (verticalBiasValue != 0.5f) {
            flow.O0 = verticalBiasValue;
        }
        float horizontalPadding = this.horizontalPadding;
        if (horizontalPadding != 0.5f) {
            flow.Q0 = horizontalPadding;
        }
        float verticalPadding = this.verticalPadding;
        if (verticalPadding != 0.5f) {
            flow.S0 = verticalPadding;
        }
        byte horizontalAlign = this.horizontalAlign;
        if (horizontalAlign != 2) {
            flow.V0 = horizontalAlign;
        }
        byte verticalAlign = this.verticalAlign;
        if (verticalAlign != 2) {
            flow.W0 = verticalAlign;
        }
        int leftAnchor = this.leftAnchor;
        if (leftAnchor != -1) {
            flow.I0 = leftAnchor;
        }
        int rightAnchor = this.rightAnchor;
        if (rightAnchor != -1) {
            flow.K0 = rightAnchor;
        }
        int topAnchor = this.topAnchor;
        if (topAnchor != -1) {
            flow.M0 = topAnchor;
        }
        int bottomAnchor = this.bottomAnchor;
        if (bottomAnchor != -1) {
            flow.H0 = bottomAnchor;
        }
        int startAnchor = this.startAnchor;
        if (startAnchor != -1) {
            flow.J0 = startAnchor;
        }
        int endAnchor = this.endAnchor;
        if (endAnchor != -1) {
            flow.L0 = endAnchor;
        }
        // r() runs last, after every value has been written to the widget.
        r();
    }

    /**
     * Creates the widget only once; later calls, including the one in apply(), return the same
     * instance.
     */
    @Override
    public final LayoutWidget s() {
        if (this.container == null) {
            this.container = new androidx.constraintlayout.core.widgets.g();
        }
        return this.container;
    }
}
