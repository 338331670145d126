// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package l1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import n1.a_2;

/** The download queue: requests by id and the sequence counter. */
public final class b_2 {
    private static final b_2 instance = new b_2();
    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return instance;
    }
}
