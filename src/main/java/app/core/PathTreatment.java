package app.core;

import app.shape.OutlinePath;

/**
 * Draws one edge of a shape into its outline.
 */
public abstract class PathTreatment {
    /**
     * Subclasses draw into shapePath; callers read the result from its end point.
     */
    public abstract void buildPath(OutlinePath shapePath, float angle, float interpolation);
}
