/*
 * A lazily created single instance that reports whether the calling thread is the main looper's
 * thread.
 */
package app.ui2;

import android.os.Looper;

import androidx.activity.result.d_2;

import java.util.Objects;

public final class MainThreadGate extends d_2 {

    public static volatile MainThreadGate instance;

    public DefaultDelegate listener;

    public DefaultDelegate currentListener;

    public MainThreadGate() {
        this.listener = new DefaultDelegate();
        this.currentListener = listener;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked fast path see a fully built
     * instance, and the lock ensures only one is ever created.
     */
    public static MainThreadGate getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadGate.class) {
            if (instance == null) {
                instance = new MainThreadGate();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        Objects.requireNonNull(currentListener);
        // Compares the main looper's thread with the current thread by identity.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
