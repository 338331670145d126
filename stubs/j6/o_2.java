// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package j6;

/** A request's start or end callback; it does nothing unless overridden. */
public interface o_2 {
    default void a() {}
}
