// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package i1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The downloader's core: a.a is the executor that runs the download tasks. */
public final class a_2 {
    private static final a_2 instance = new a_2();
    public final ExecutorSupplier a = new ExecutorSupplier();

    public static a_2 a() {
        return instance;
    }

    public static final class ExecutorSupplier {
        public final ExecutorService a = Executors.newFixedThreadPool(2);
    }
}
