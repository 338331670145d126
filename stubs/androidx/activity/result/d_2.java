// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package androidx.activity.result;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/** AndroidX's TaskExecutor; the work it is handed goes to the app-wide ArchTaskExecutor. */
public abstract class d_2 extends TaskExecutor {
    @Override
    public void executeOnDiskIO(Runnable runnable) { ArchTaskExecutor.getInstance().executeOnDiskIO(runnable); }

    @Override
    public void postToMainThread(Runnable runnable) { ArchTaskExecutor.getInstance().postToMainThread(runnable); }
}
