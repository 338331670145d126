/*
 * A CornerSize whose result is the stored size, no matter what bounds rectangle is passed.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbsoluteCornerSize)) return false;
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        // Uses primitive float comparison, so NaN never equals NaN and 0.0f equals -0.0f.
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {size});
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

}
