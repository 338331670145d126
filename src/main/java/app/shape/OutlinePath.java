package app.shape;

/**
 * The outline an edge treatment draws, followed to its end point.
 */
public final class OutlinePath {
    public float endX;
    public float endY;

    public void lineTo(float x, float y) {
        endX = x;
        endY = y;
    }

    /**
     * An arc of the circle inscribed in the square from (0, 0) to (size, size), from startAngle
     * over sweepAngle degrees.
     */
    public void addArc(float size, float startAngle, float sweepAngle) {
        // Only the end point is kept: size 10, start 0, sweep 90 ends at (5 + 5·cos 90°, 5 + 5·sin
        // 90°) = (5, 10).
        double end = Math.toRadians(startAngle + sweepAngle);
        float radius = size / 2;
        endX = (float) (radius + radius * Math.cos(end));
        endY = (float) (radius + radius * Math.sin(end));
    }
}
