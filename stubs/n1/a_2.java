// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package n1;

import app.mode.ui.DownloadTrigger;
import j6.o_2;
import java.util.concurrent.Future;

/** One download request. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    /** Sequence number in the queue. */
    public int d;
    public Future<?> e;
    /** Receives progress, through ProgressHandler. */
    public DownloadTrigger k;
    public OnDownloadListener l;
    /** Told when the download starts. */
    public o_2 m;
    /** Told when the download has ended, completed or failed. */
    public o_2 n;
    /** Download id. */
    public int o;
    /** Status: 1 queued, 2 running, 3 completed, 4 failed. */
    public int p;

    public a_2(e_2 builder) {
        this.a = builder.url;
        this.b = builder.dirPath;
        this.c = builder.fileName;
    }
}
