// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package androidx.activity.result;

import j6.o_2;

/** The shared start callback that does nothing, and a StringBuilder begun with a string. */
public final class a_2 implements o_2 {
    public static final a_2 a = new a_2();

    public static StringBuilder e(String start) {
        return new StringBuilder().append(start);
    }
}
