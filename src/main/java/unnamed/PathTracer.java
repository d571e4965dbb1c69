/*
 * Holds a fixed point (x, y) with a direction that starts as the unit vector of (dx, dy). The
 * direction then grows by adding further directions, without being rescaled, so (1, 0) plus (0, 1)
 * gives (1, 1). When an added vector exactly cancels the current one, the direction turns a
 * quarter instead and reversed is set.
 */
package unnamed;

public final class PathTracer {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public boolean reversed = false;
    public final float x;
    public final float y;

    public PathTracer(float x, float y, float dx, float dy) {
        this.x = x;
        this.y = y;
        // Normalised once: (3, 4) becomes (0.6, 0.8), while a zero vector leaves the direction at
        // (0, 0).
        double length = Math.sqrt((dy * dy) + (dx * dx));
        if (length != 0.0d) {
            this.dirX = (float) (dx / length);
            this.dirY = (float) (dy / length);
        }
    }

    // Adds the unit direction towards the given point; an exactly opposite direction is turned a quarter instead.
    public final void addTowards(float px, float py) {
        float nx = px - this.x;
        float ny = py - this.y;
        double length = Math.sqrt((ny * ny) + (nx * nx));
        if (length != 0.0d) {
            nx = (float) (nx / length);
            ny = (float) (ny / length);
        }
        float currentX = this.dirX;
        // This is an exact float test: with direction (0, 1), a point straight below gives (0,
        // -1), and the direction becomes (1, 0).
        if (nx == (-currentX) && ny == (-this.dirY)) {
            this.reversed = true;
            this.dirX = -ny;
            this.dirY = nx;
            return;
        }
        this.dirX = currentX + nx;
        this.dirY += ny;
    }

    public final void addDirection(PathTracer other) {
        float otherX = other.dirX;
        float currentX = this.dirX;
        if (otherX == (-currentX)) {
            float otherY = other.dirY;
            if (otherY == (-this.dirY)) {
                this.reversed = true;
                this.dirX = -otherY;
                this.dirY = other.dirX;
                return;
            }
        }
        this.dirX = currentX + otherX;
        this.dirY += other.dirY;
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + " " + this.dirX + "," + this.dirY + ")";
    }
}
