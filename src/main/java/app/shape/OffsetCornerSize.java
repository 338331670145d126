/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and never goes below zero.
 * Nested offsets are merged when the object is built, so the wrapped size is never itself an
 * OffsetCornerSize.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    public final CornerSize inner;

    public final float offset;

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // Flatten nested offsets into one wrapper around the innermost size.
        while (cornerSize instanceof OffsetCornerSize) {
            // Example: an offset of 2 around an offset of 3 around an absolute 10 becomes a single
            // offset of 5 around the absolute 10.
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).inner;
        }
        this.inner = cornerSize;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetCornerSize)) return false;
        OffsetCornerSize that = (OffsetCornerSize) o;
        return inner.equals(that.inner) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {inner, offset});
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // The result is clamped at zero, e.g. an inner size of 4 with an offset of -6 gives max(0,
        // -2) = 0.
        return Math.max(0.0f, inner.getCornerSize(bounds) + offset);
    }

}
