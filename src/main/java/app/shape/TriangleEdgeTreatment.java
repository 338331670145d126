/*
 * Builds an edge path as a 90-degree arc starting at 180 degrees, with radius interpolation *
 * angle, followed by a line.
 */
package app.shape;

import app.core.PathTreatment;

public final class TriangleEdgeTreatment extends PathTreatment {

    @Override
    public void buildPath(OutlinePath shapePath, float angle, float interpolation) {
        shapePath.addArc(interpolation * angle, 180.0f, 90.0f);
        double e = Math.sin(Math.toRadians(90.0f));
        double r = interpolation;
        double d = angle;
        // Since sin(90°) is 1 and sin(0°) is 0, the line ends at (interpolation * angle, 0).
        shapePath.lineTo((float) (e * r * d), (float) (Math.sin(Math.toRadians(0.0f)) * r * d));
    }

}
