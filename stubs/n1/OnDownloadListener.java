// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package n1;

/** Told on the main thread when a download has completed or failed. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
