/*
 * Holds styleable attribute id arrays along with unrelated static helpers: radix validation,
 * character equality, wrapping and unwrapping of result values, and a search up a frame's caller
 * chain. Its instance methods are edge-drawing and state hooks that a subclass can override.
 */
package app.shape;

import app.context.Task;
import app.context.TaskContext;
import app.core.BoundaryFrame;
import app.core.CancellableResult;
import app.core.FailedResult;
import app.core.MarkedFrame;
import app.core.Marker;
import app.frames.Frame;
import app.functions.Callback;
import app.ranges.IntSpan;
import app.result.Results;

import tates.lucky.block.R;

public class ShapeAttrs {

    /**
     * Each entry's position in these arrays is the index used to read that attribute from the
     * matching TypedArray, so the order must stay fixed.
     */
    public static final int[] coordinatorLayoutAttrs = new int[]{
            R.attr.keylines, R.attr.statusBarBackground
    };

    public static final int[] coordinatorLayoutChildAttrs = new int[]{
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };

    public static final int[] fragmentAttrs = new int[]{
            android.R.attr.name,
    };

    public static final int[] fragmentNameAttrs = new int[]{
            android.R.attr.name,
    };

    public static final int[] navGraphAttrs = new int[]{
            R.attr.defaultNavHost,
    };

    /**
     * Returns the radix unchanged when IntSpan(2, 36) contains it, otherwise throws with the value
     * and range in the message.
     */
    public static final int checkRadix(int radix) {
        IntSpan newRadix = new IntSpan(2, 36);
        if (!newRadix.contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntSpan(2, 36));
        }
        return radix;
    }

    public static final boolean equalsChar(char ch1, char ch2, boolean ignoreCase) {
        if (ch1 == ch2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper1 = Character.toUpperCase(ch1);
        char upper2 = Character.toUpperCase(ch2);
        // Checks upper-case forms first, then the lower-case forms of those, so pairs whose upper
        // cases differ but lower cases match still count as equal. Example: 'a' and 'A' both
        // upper-case to 'A' and return true.
        return !(upper1 != upper2 && Character.toLowerCase(upper1) != Character.toLowerCase(upper2));
    }

    public static final Object unwrapResult(Object obj) {
        // Only a FailedResult is unwrapped, by passing its cause to i_2.n; any other value is
        // returned unchanged.
        return (obj instanceof FailedResult) ? androidx.activity.i_2.n(((FailedResult) obj).cause) : obj;
    }

    public static final Object wrapResult(Object obj, Callback onCancellation) {
        Throwable exception = Results.exceptionOrNull(obj);
        // With no exception, a non-null callback wraps the value in a CancellableResult and a null
        // callback returns it as is. Any exception becomes a FailedResult.
        return (exception == null) ? (onCancellation != null) ? new CancellableResult(obj, onCancellation) : obj : new FailedResult(exception);
    }

    /**
     * Returns null unless obj is a Frame and the context has a Marker.KEY entry. It then walks up
     * the callers and returns the first MarkedFrame, without testing the starting frame itself.
     * The walk stops with null at a BoundaryFrame or at the end of the chain.
     */
    public static final MarkedFrame findContinuation(Task obj, TaskContext block) {
        if (!(obj instanceof Frame)) return null;
        if (block.get(Marker.KEY) == null) return null;
        Frame obj2 = (Frame) obj;
        MarkedFrame _obj;
        while (true) {
            if (!(obj2 instanceof BoundaryFrame)) {
                obj2 = obj2.getCaller();
                if (obj2 != null) {
                    if (obj2 instanceof MarkedFrame) {
                        _obj = (MarkedFrame) obj2;
                        break;
                    }
                    continue;
                }
            }
            _obj = null;
            break;
        }
        return _obj;
    }

    public void addEdge(float angle, float interpolation, float startAngle, OutlinePath shapePath) {
        // Draws a straight edge to (angle, 0). The interpolation and startAngle arguments do not
        // affect the path.
        shapePath.lineTo(angle, 0.0f);
    }

    public void setLocked(boolean isLocked) {}

    public void setVisible(boolean isVisible) {}

}
