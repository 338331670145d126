// Stand-in for the download library that the app calls under shortened build names (not served by any registry):
// a small working downloader written from its callers. It queues a request, GETs its url over HTTP on a background
// executor into the request's folder under its file name, sends progress through the app's ProgressHandler and
// reports completion or failure to the request's listener on the main thread.
package l1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.ProgressInfo;
import app.progress.ProgressHandler;
import n1.a_2;

/** The task that downloads one request. */
public final class c implements Runnable {
    public final a_2 request;

    public c(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        ProgressHandler progress = new ProgressHandler(request.k);
        request.p = 2;
        main.post(request.m::a);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.a).openConnection();
            long total = connection.getContentLengthLong();
            File target = new File(request.b, request.c);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    current += read;
                    Message.obtain(progress, 1, new ProgressInfo(current, total > 0 ? total : current)).sendToTarget();
                }
            } finally {
                connection.disconnect();
            }
            request.p = 3;
            main.post(() -> {
                request.l.onDownloadComplete();
                request.n.a();
            });
        } catch (Exception error) {
            request.p = 4;
            main.post(() -> {
                request.l.onError(error);
                request.n.a();
            });
        } finally {
            b_2.a().a.remove(request.o);
        }
    }
}
