/*
 * Holds projection and view matrices, and builds a rotation about the Y axis from an existing
 * rotation matrix.
 */
package unnamed;

import android.opengl.Matrix;

public final class CameraMatrices {
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final RotationTracker rotationTracker = new RotationTracker();
    public boolean dirty;

    public static void setRotationFromVector(float[] matrix, float[] rotation) {
        Matrix.setIdentityM(matrix, 0);
        // The XZ part of the input's third column is normalised; e.g. 3 and 4 give length 5,
        // cosine 0.8 and sine 0.6.
        float length = (float) Math.sqrt((rotation[8] * rotation[8]) + (rotation[10] * rotation[10]));
        matrix[0] = rotation[10] / length;
        matrix[2] = rotation[8] / length;
        matrix[8] = (-rotation[8]) / length;
        matrix[10] = matrix[0];
    }
}
