/*
 * Yields a corner size for a shape from its bounds rectangle.
 */
package app.shape;

import android.graphics.RectF;

public interface CornerSize {

    float getCornerSize(RectF rect);

}
