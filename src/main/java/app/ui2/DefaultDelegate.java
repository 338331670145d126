package app.ui2;

import androidx.arch.core.executor.DefaultTaskExecutor;

/**
 * MainThreadGate's delegate: the default executor for disk work and the main thread.
 */
public class DefaultDelegate extends DefaultTaskExecutor {
}
