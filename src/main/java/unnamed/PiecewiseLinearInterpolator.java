/*
 * Interpolates multi-dimensional y values along sample positions xs by drawing straight lines
 * between neighbouring samples. Row ys[i] holds the values at xs[i], one per dimension, and every
 * row is read up to the length of ys[0]. The constructor sets uniform to true, so queries outside
 * the sample range extend the first or last segment instead of holding the end value. The vector
 * methods use slopes as scratch space for those edge slopes, so they change shared state.
 * interpolate and slopeAt work only on dimension 0.
 */
package unnamed;

public class PiecewiseLinearInterpolator extends Interpolator2 {
    public final double[] slopes;
    public final boolean uniform;
    public final double[] xs;
    public final double[][] ys;
    public PiecewiseLinearInterpolator(double[] xs, double[][] ys) {
        super();
        this.uniform = true;
        // One slot per dimension. slopeInto fills it when a query falls outside the range.
        this.slopes = new double[ys[0].length];
        this.xs = xs;
        this.ys = ys;
        if (this.slopes.length > 2) {
            int i = 0;
            double lastY = 0.0;
            while (i < xs.length) {
                double y = ys[i][0];
                if (i > 0) {
                    Math.hypot(y - lastY, y - lastY);
                }
                i = i + 1;
                lastY = y;
            }
        }
    }
    @Override
    public final double[] getXs() {
        return this.xs;
    }
    @Override
    public final void interpolateInto(double x, double[] output) {
        // output needs at least ys[0].length slots. xs must increase strictly so that no segment
        // has zero width.
        final int xCount = this.xs.length;
        final int yCount = this.ys[0].length;
        final double x_0 = this.xs[0];
        final double x_last = this.xs[xCount - 1];
        if (this.uniform) {
            // Below the first sample, the first segment's line is extended. For example, with xs
            // {0, 2}, ys {{0}, {4}} and x = -1, the slope is 2 and the output is 0 + (-1)(2) = -2.
            if (x <= x_0) {
                this.slopeInto(x_0, this.slopes);
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[0][dim] + (x - this.xs[0]) * this.slopes[dim];
                }
                return;
            } else if (x >= x_last) {
                // Above the last sample, the last segment's line is extended in the same way from
                // ys[xCount - 1].
                this.slopeInto(x_last, this.slopes);
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[xCount - 1][dim] + (x - this.xs[xCount - 1]) * this.slopes[dim];
                }
                return;
            }
        } else {
            if (x <= x_0) {
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[0][dim];
                }
                return;
            } else if (x >= x_last) {
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[xCount - 1][dim];
                }
                return;
            }
        }
        // Find interval containing x and interpolate linearly
        for (int i = 0; i < xCount - 1; i += 1) {
            // On an exact sample hit, ys[i] is copied first. The next test still runs and writes
            // the same values with a ratio of 0.
            if (x == this.xs[i]) {
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[i][dim];
                }
            }
            // The first segment whose right end lies past x contains x. For example, x = 1.5
            // between xs 1 and 2 gives a ratio of 0.5, so each output is the average of the two
            // rows.
            if (x < this.xs[i + 1]) {
                double x0 = this.xs[i];
                double x1 = this.xs[i + 1];
                double ratio = (x - x0) / (x1 - x0);
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = this.ys[i][dim] * (1.0 - ratio) + this.ys[i + 1][dim] * ratio;
                }
                return;
            }
        }
    }
    @Override
    public final void slopeInto(double x, double[] output) {
        // Clamp x to data range
        final int xCount = this.xs.length;
        // output needs at least ys[0].length slots, because every dimension gets the slope of the
        // same segment.
        final int yCount = this.ys[0].length;
        final double x_0 = this.xs[0];
        final double x_last = this.xs[xCount - 1];
        // Clamping moves an out-of-range x to the end sample, so it takes the slope of the first
        // or last segment.
        if (x <= x_0) {
            x = x_0;
        } else if (x >= x_last) {
            x = x_last;
        }
        // Find the interval containing x and compute its slope
        for (int i = 0; i < xCount - 1; i += 1) {
            double x0 = this.xs[i];
            double x1 = this.xs[i + 1];
            // Because the test is x <= x1, a sample shared by two segments takes the slope of the
            // left segment. For example, at xs[1] the slope is that of segment 0.
            if (x <= x1) {
                double dX = x1 - x0;
                // Iterate over dimensions
                for (int dim = 0; dim < yCount; dim++) {
                    double y0 = this.ys[i][dim];
                    double y1 = this.ys[i + 1][dim];
                    output[dim] = (y1 - y0) / dX;
                }
                break;
            }
        }
    }
    /**
     * Works like interpolateInto but narrows each result to float after computing it in double.
     */
    @Override
    public final void interpolateFloatsInto(double x, float[] output) {
        final int xCount = this.xs.length;
        final int yCount = this.ys[0].length;
        final double x_0 = this.xs[0];
        final double x_last = this.xs[xCount - 1];
        if (this.uniform) {
            if (x <= x_0) {
                this.slopeInto(x_0, this.slopes);
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) (this.ys[0][dim] + (x - this.xs[0]) * this.slopes[dim]);
                }
                return;
            } else if (x >= x_last) {
                this.slopeInto(x_last, this.slopes);
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) (this.ys[xCount - 1][dim] + (x - this.xs[xCount - 1]) * this.slopes[dim]);
                }
                return;
            }
        } else {
            if (x <= x_0) {
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) this.ys[0][dim];
                }
                return;
            } else if (x >= x_last) {
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) this.ys[xCount - 1][dim];
                }
                return;
            }
        }
        for (int i = 0; i < xCount - 1; i += 1) {
            if (x == this.xs[i]) {
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) this.ys[i][dim];
                }
            }
            if (x < this.xs[i + 1]) {
                double x0 = this.xs[i];
                double x1 = this.xs[i + 1];
                double ratio = (x - x0) / (x1 - x0);
                for (int dim = 0; dim < yCount; dim++) {
                    output[dim] = (float) (this.ys[i][dim] * (1.0 - ratio) + this.ys[i + 1][dim] * ratio);
                }
                return;
            }
        }
    }
    /**
     * Scalar version of slopeInto for dimension 0, with the same clamping. interpolate uses it to
     * extend the end segments.
     */
    public final double slopeAt(double x) {
        // Clamp x to data range
        final int xCount = this.xs.length;
        final double x_0 = this.xs[0];
        final double x_last = this.xs[xCount - 1];
        // The low end uses < while slopeInto uses <=. The result is the same, because x equal to
        // x_0 falls in the first segment either way.
        if (x < x_0) {
            x = x_0;
        } else if (x >= x_last) {
            x = x_last;
        }
        // Find the interval containing x and compute its slope
        for (int i = 0; i < xCount - 1; i += 1) {
            double x0 = this.xs[i];
            double x1 = this.xs[i + 1];
            if (x <= x1) {
                double dX = x1 - x0;
                double y0 = this.ys[i][0];
                double y1 = this.ys[i + 1][0];
                return (y1 - y0) / dX;
            }
        }
        // Returned when the loop finds no segment, for example when there is only one sample.
        return 0.0;
    }
    @Override
    public final double interpolate(double x) {
        final int xCount = this.xs.length;
        final double x_0 = this.xs[0];
        final double x_last = this.xs[xCount - 1];
        if (this.uniform) {
            // Dimension 0 only, extended with slopeAt. For example, with xs {0, 2}, ys {{0}, {4}}
            // and x = 3, the result is 4 + (1)(2) = 6.
            if (x <= x_0) {
                double y0 = this.ys[0][0];
                double slope = this.slopeAt(x_0);
                return y0 + (x - x_0) * slope;
            } else if (x >= x_last) {
                double y_last = this.ys[xCount - 1][0];
                double slope = this.slopeAt(x_last);
                return y_last + (x - x_last) * slope;
            }
        } else {
            if (x <= x_0) {
                double y0 = this.ys[0][0];
                return y0;
            } else if (x >= x_last) {
                double y_last = this.ys[xCount - 1][0];
                return y_last;
            }
        }
        // Find interval containing x and interpolate linearly
        for (int i = 0; i < xCount - 1; i += 1) {
            double x0 = this.xs[i];
            // An exact sample hit returns the stored value without doing any arithmetic.
            if (x == x0) {
                return this.ys[i][0];
            }
            double x1 = this.xs[i + 1];
            if (x < x1) {
                double ratio = (x - x0) / (x1 - x0);
                double y0 = this.ys[i][0];
                double y1 = this.ys[i + 1][0];
                return y0 * (1.0 - ratio) + y1 * ratio;
            }
        }
        return 0.0;
    }
}
