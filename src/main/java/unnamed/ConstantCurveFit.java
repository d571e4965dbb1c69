/*
 * A curve whose position is the same stored values for every input, because each method ignores
 * its parameter. The values field must be set before any call.
 */
package unnamed;

public final class ConstantCurveFit extends InterpolationCurve {
    public double constantValue;
    public double[] values;

    @Override
    public final double[] getBreakPoints() {
        return new double[]{this.constantValue};
    }

    @Override
    public final double getPos(double d) {
        // Only index 0 is read, so an empty values array throws here.
        return this.values[0];
    }

    @Override
    public final void getPosArray(double d, double[] dArr) {
        double[] dArr2 = this.values;
        // dArr must hold at least values.length elements.
        System.arraycopy(this.values, 0, dArr, 0, dArr2.length);
    }

    @Override
    public final void getSlope(double d, float[] fArr) {
        int i = 0;
        while (true) {
            double[] dArr = this.values;
            if (i >= dArr.length) {
                return;
            }
            // Each value is narrowed to float, and fArr must be at least as long as values.
            fArr[i] = (float) dArr[i];
            i++;
        }
    }

    @Override
    public final void getSlopeValues(double d, double[] dArr) {
        for (int i = 0; i < this.values.length; i++) {
            // Every slope is reported as zero, whatever the input.
            dArr[i] = 0.0d;
        }
    }
}
