/*
 * Piecewise cubic Hermite interpolation over knots xs with vector values ys. The constructor
 * derives one tangent per knot and dimension from the segment slopes and rescales tangents that
 * grow too large. Each query then finds the segment holding x, maps x to a fraction between 0 and
 * 1 and evaluates the Hermite basis with those tangents. hermiteSlope returns the curve value, and
 * hermitePosition returns the derivative with respect to the fraction, so callers divide it by dt
 * to get slope per unit x. With monotonic true, value queries outside the knot range extend the
 * curve linearly using the end slope.
 */
package unnamed;

public class CubicSplineInterpolator extends Interpolator2 {
    public final double[] xs;
    public final double[][] ys;
    /**
     * Tangent per knot and per dimension, in value units per unit x.
     */
    public final double[][] tangents;
    public final boolean monotonic;
    /**
     * Scratch buffer with one entry per dimension; getValues and getFloatValues fill it with end
     * slopes before extrapolating.
     */
    public final double[] tmpSlopes;

    /**
     * Expects ts strictly increasing with at least two entries, and values as long as ts with rows
     * of equal length. A single knot makes slopes[timePoints - 2] index -1, and two equal times
     * divide by zero.
     */
    public CubicSplineInterpolator(double[] ts, double[][] values) {
        this.monotonic = true;
        int timePoints = ts.length;
        int dim = values[0].length;
        this.tmpSlopes = new double[dim];
        int n = timePoints - 1;
        double[][] slopes = new double[n][dim];
        double[][] tan = new double[timePoints][dim];
        for (int d = 0; d < dim; ++d) {
            for (int t = 0; t < n; ++t) {
                double dt = ts[t + 1] - ts[t];
                slopes[t][d] = (values[t + 1][d] - values[t][d]) / dt;
                if (t == 0) {
                    // The first knot takes its only adjacent segment slope, while interior knots
                    // average their two neighbours; for example, slopes 1 and 3 give tangent 2.
                    tan[t][d] = slopes[t][d];
                    continue;
                }
                tan[t][d] = 0.5 * (slopes[t - 1][d] + slopes[t][d]);
            }
            // The last knot likewise takes the last segment's slope.
            tan[n][d] = slopes[timePoints - 2][d];
        }
        // limit the tangents so the curve stays monotonic between points
        if (this.monotonic) {
            // Segments are processed in order, so a shared knot's tangent set by segment t can be
            // shrunk again by segment t + 1.
            for (int t = 0; t < n; ++t) {
                for (int d = 0; d < dim; ++d) {
                    // A flat segment forces both of its end tangents to zero, which keeps the
                    // curve constant between the two equal values.
                    if (slopes[t][d] == 0.0) {
                        tan[t][d] = 0.0;
                        tan[t + 1][d] = 0.0;
                        continue;
                    }
                    // i and a0 express the end tangents as multiples of the segment slope. They
                    // are rescaled only when their hypot exceeds 9, and then shrunk to hypot 3.
                    // For i = a0 = 9, s ≈ 12.73, so both become about 2.12 times the slope; i = a0
                    // = 3 gives s ≈ 4.24 and is left alone.
                    double i = tan[t][d] / slopes[t][d];
                    double a0 = tan[t + 1][d] / slopes[t][d];
                    double s = Math.hypot(i, a0);
                    if (!(s > 9.0)) continue;
                    double s2 = 3.0 / s;
                    tan[t][d] = s2 * i * slopes[t][d];
                    tan[t + 1][d] = s2 * a0 * slopes[t][d];
                }
            }
        }
        this.xs = ts;
        this.ys = values;
        this.tangents = tan;
    }

    /**
     * Returns the derivative of the Hermite curve with respect to the fraction t, not a position.
     * At t = 0 it reduces to dt * tan1, so dividing by dt gives tan1.
     */
    public static double hermitePosition(double dt, double t, double pos1, double pos2, double tan1, double tan2) {
        double t2 = t * t;
        double sixT = t * 6.0;
        double threeDt = 3.0 * dt;
        return dt * tan1 + (threeDt * tan1 * t2 + (threeDt * tan2 * t2 + (6.0 * t2 * pos1 + (sixT * pos2 + -6.0 * t2 * pos2) - sixT * pos1))
                - 2.0 * dt * tan2 * t - 4.0 * dt * tan1 * t);
    }

    /**
     * Returns the interpolated value at fraction t using the cubic Hermite basis; t = 0 gives
     * pos1, and t = 1 gives pos2.
     */
    public static double hermiteSlope(double dt, double t, double pos1, double pos2, double tan1, double tan2) {
        double t2 = t * t;
        double t3 = t2 * t;
        double threeT2 = 3.0 * t2;
        double dtTan2 = dt * tan2;
        double dtTan1 = dt * tan1;
        return dtTan1 * t + (t3 * dtTan1 + (dtTan2 * t3 + (t3 * 2.0 * pos1 + (threeT2 * pos2 + -2.0 * t3 * pos2) - threeT2 * pos1 + pos1)) - dtTan2 * t2
                - dt * 2.0 * tan1 * t2);
    }

    /**
     * Slope of dimension 0 only, with x clamped to the knot range so that points outside get the
     * end slope. A NaN x finds no segment and yields 0.
     */
    public final double slopeAt(double x) {
        int nTimes = this.xs.length;
        if (x < this.xs[0]) {
            x = this.xs[0];
        } else if (x >= this.xs[nTimes - 1]) {
            x = this.xs[nTimes - 1];
        }
        for (int indexHigh = 0; indexHigh < nTimes - 1; ++indexHigh) {
            if (!(x <= this.xs[indexHigh + 1])) continue;
            double t0 = this.xs[indexHigh];
            double dt = this.xs[indexHigh + 1] - t0;
            double fx = (x - t0) / dt;
            double pos1 = this.ys[indexHigh][0];
            double pos2 = this.ys[indexHigh + 1][0];
            double tan1 = this.tangents[indexHigh][0];
            double tan2 = this.tangents[indexHigh + 1][0];
            return CubicSplineInterpolator.hermitePosition(dt, fx, pos1, pos2, tan1, tan2) / dt;
        }
        return 0.0;
    }

    @Override
    public final double[] getPoints() {
        return this.xs;
    }

    @Override
    public final double getValue(double x) {
        int n = this.xs.length;
        if (this.monotonic) {
            if (x <= this.xs[0]) {
                return this.ys[0][0] + (x - this.xs[0]) * this.slopeAt(this.xs[0]);
            }
            if (x >= this.xs[n - 1]) {
                return this.ys[n - 1][0] + (x - this.xs[n - 1]) * this.slopeAt(this.xs[n - 1]);
            }
        } else {
            if (x <= this.xs[0]) {
                return this.ys[0][0];
            }
            if (x >= this.xs[n - 1]) {
                return this.ys[n - 1][0];
            }
        }
        for (int indexHigh = 0; indexHigh < n - 1; ++indexHigh) {
            // An exact knot returns its stored value without evaluating the cubic.
            if (x == this.xs[indexHigh]) {
                return this.ys[indexHigh][0];
            }
            if (!(x < this.xs[indexHigh + 1])) continue;
            double t0 = this.xs[indexHigh];
            double dt = this.xs[indexHigh + 1] - t0;
            double fx = (x - t0) / dt;
            double pos1 = this.ys[indexHigh][0];
            double pos2 = this.ys[indexHigh + 1][0];
            double tan1 = this.tangents[indexHigh][0];
            double tan2 = this.tangents[indexHigh + 1][0];
            return CubicSplineInterpolator.hermiteSlope(dt, fx, pos1, pos2, tan1, tan2);
        }
        return 0.0;
    }

    @Override
    public final void getValues(double x, double[] out_slope) {
        int n = this.xs.length;
        int ndim = this.ys[0].length;
        if (this.monotonic) {
            if (x <= this.xs[0]) {
                this.getSlopes(this.xs[0], this.tmpSlopes);
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = this.ys[0][i] + (x - this.xs[0]) * this.tmpSlopes[i];
                }
                return;
            }
            if (x >= this.xs[n - 1]) {
                this.getSlopes(this.xs[n - 1], this.tmpSlopes);
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = this.ys[n - 1][i] + (x - this.xs[n - 1]) * this.tmpSlopes[i];
                }
                return;
            }
        } else {
            if (x <= this.xs[0]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = this.ys[0][i];
                }
                return;
            }
            if (x >= this.xs[n - 1]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = this.ys[n - 1][i];
                }
                return;
            }
        }
        for (int t = 0; t < n - 1; ++t) {
            // The knot value is written here, but the loop goes on, and the segment branch then
            // rewrites it with the cubic at fraction 0, which gives the same value.
            if (x == this.xs[t]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = this.ys[t][i];
                }
            }
            if (!(x < this.xs[t + 1])) continue;
            double t0 = this.xs[t];
            double dt = this.xs[t + 1] - t0;
            double xt = (x - t0) / dt;
            for (int i = 0; i < ndim; ++i) {
                double pos1 = this.ys[t][i];
                double pos2 = this.ys[t + 1][i];
                double tan1 = this.tangents[t][i];
                double tan2 = this.tangents[t + 1][i];
                out_slope[i] = CubicSplineInterpolator.hermiteSlope(dt, xt, pos1, pos2, tan1, tan2);
            }
            break;
        }
    }

    @Override
    public final void getFloatValues(double x, float[] out_slope) {
        int n = this.xs.length;
        int ndim = this.ys[0].length;
        if (this.monotonic) {
            if (x <= this.xs[0]) {
                this.getSlopes(this.xs[0], this.tmpSlopes);
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = (float)(this.ys[0][i] + (x - this.xs[0]) * this.tmpSlopes[i]);
                }
                return;
            }
            if (x >= this.xs[n - 1]) {
                this.getSlopes(this.xs[n - 1], this.tmpSlopes);
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = (float)(this.ys[n - 1][i] + (x - this.xs[n - 1]) * this.tmpSlopes[i]);
                }
                return;
            }
        } else {
            if (x <= this.xs[0]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = (float)this.ys[0][i];
                }
                return;
            }
            if (x >= this.xs[n - 1]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = (float)this.ys[n - 1][i];
                }
                return;
            }
        }
        for (int t = 0; t < n - 1; ++t) {
            if (x == this.xs[t]) {
                for (int i = 0; i < ndim; ++i) {
                    out_slope[i] = (float)this.ys[t][i];
                }
            }
            if (!(x < this.xs[t + 1])) continue;
            double t0 = this.xs[t];
            double dt = this.xs[t + 1] - t0;
            double xt = (x - t0) / dt;
            for (int i = 0; i < ndim; ++i) {
                double pos1 = this.ys[t][i];
                double pos2 = this.ys[t + 1][i];
                double tan1 = this.tangents[t][i];
                double tan2 = this.tangents[t + 1][i];
                out_slope[i] = (float)CubicSplineInterpolator.hermiteSlope(dt, xt, pos1, pos2, tan1, tan2);
            }
            break;
        }
    }

    @Override
    public final void getSlopes(double x, double[] out_pos) {
        int n = this.xs.length;
        int ndim = this.ys[0].length;
        if (x <= this.xs[0]) {
            x = this.xs[0];
        } else if (x >= this.xs[n - 1]) {
            x = this.xs[n - 1];
        }
        for (int t = 0; t < n - 1; ++t) {
            if (!(x <= this.xs[t + 1])) continue;
            double t0 = this.xs[t];
            double dt = this.xs[t + 1] - t0;
            double xt = (x - t0) / dt;
            for (int i = 0; i < ndim; ++i) {
                double pos1 = this.ys[t][i];
                double pos2 = this.ys[t + 1][i];
                double tan1 = this.tangents[t][i];
                double tan2 = this.tangents[t + 1][i];
                out_pos[i] = CubicSplineInterpolator.hermitePosition(dt, xt, pos1, pos2, tan1, tan2) / dt;
            }
            break;
        }
    }
}
