package app.mode.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.lifecycle.r_2;

import com.jaltezo.expuls.screen.catalog.CatalogFragment;
import com.jaltezo.expuls.screen.mode.ModeFragment;

import androidx.core.view.ContentInfoCompat;
import h0.y_2;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import model.FileItem;
import store.FileSelection;

/**
 * One class serving several callbacks, with captured holding a different type for each:
 * CatalogFragment for a(), ModeFragment for c(), View for d() and Integer for b(). Using the wrong
 * pairing fails with ClassCastException.
 */
public final class DownloadTrigger implements r_2, w4.c, k0.d_2, w4.b_2 {
    public final Object captured;

    public DownloadTrigger(Object obj) {
        this.captured = obj;
    }

    /**
     * Error callback: the throwable is not inspected; it only shows the error state and hides the
     * progress bar.
     */
    @Override
    public void a(Object obj) {
        CatalogFragment catalogFragment = (CatalogFragment) this.captured;
        Throwable error = (Throwable) obj;
        int initialIndex = CatalogFragment.initialIndex;
        t.d_2.o(catalogFragment, "this$0");
        catalogFragment.showLoadingError();
        catalogFragment.hideProgressBar();
    }

    @Override
    public void c(Object obj) {
        try {
            ModeFragment modeFragment = (ModeFragment) this.captured;
            Boolean bool = (Boolean) obj;
            y5.c delayRange = ModeFragment.DELAY_RANGE;
            t.d_2.o(modeFragment, "this$0");
            t.d_2.n(bool, "shouldDownload");
            // Acts only when the value is true and a download is pending; otherwise nothing
            // happens.
            if (bool.booleanValue()) {
                FileSelection fileSelection = FileSelection.INSTANCE;
                if (FileSelection.downloadPending) {
                    FileItem fileItem = FileSelection.selectedItem;
                    // selectedItem is expected to be non-null whenever downloadPending is set.
                    t.d_2.l(fileItem);
                    String url = fileItem.url;
                    String fileName = fileItem.name;
                    String path;
                    // API 30 and up write into a mods folder under the shared Downloads directory.
                    // Older versions use the app-specific Downloads directory, which Android can
                    // return as null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getPath();
                        File file = new File(downloadsPath, "mods");
                        if (file.exists()) {
                            // Removes the old folder with everything in it, then recreates it empty
                            r5.c walk = new r5.c(file);
                            k5.a_2 files = walk.new b_2();
                            boolean allDeleted = true;
                            while (files.hasNext()) {
                                File child = (File) files.next();
                                if (!child.delete() && child.exists()) {
                                    allDeleted = false;
                                }
                            }
                            file.mkdir();
                        } else {
                            file.mkdir();
                        }
                        // A .nomedia file keeps the media scanner from indexing the downloaded
                        // files. An IOException here leaves the request unqueued and
                        // downloadPending still set.
                        new File(file, ".nomedia").createNewFile();
                        path = file.getPath();
                        t.d_2.n(path, "mods.path");
                    } else {
                        File externalFilesDir = modeFragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        t.d_2.l(externalFilesDir);
                        path = externalFilesDir.getPath();
                        t.d_2.n(path, "requireContext().getExte\u2026RECTORY_DOWNLOADS)!!.path");
                    }
                    FileSelection fileSelection2 = FileSelection.INSTANCE;
                    // The target folder is stored globally before the request is queued.
                    FileSelection.downloadPath = path;
                    // Progress is set to 0 before the bar is shown, so an earlier run's value
                    // never appears.
                    modeFragment.updateProgress(0);
                    modeFragment.showProgress();
                    n1.e_2 requestBuilder = new n1.e_2(url, path, fileName);
                    n1.a_2 request = new n1.a_2(requestBuilder);
                    request.m = androidx.activity.result.a_2.a;
                    request.n = DefaultCallbacks.primary;
                    request.k = new DownloadTrigger(modeFragment);
                    request.l = new ModeDownloadListener(modeFragment);
                    String requestUrl = request.a;
                    String dirPath = request.b;
                    String requestFileName = request.c;
                    // The key joins url, folder and file name with File.separator. The same three
                    // values always produce the same id.
                    StringBuilder builder = androidx.activity.result.a_2.e(requestUrl);
                    String separator = File.separator;
                    String key = builder.append(separator).append(dirPath).append(separator).append(requestFileName).toString();
                    try {
                        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
                        StringBuilder sb = new StringBuilder(digest.length * 2);
                        for (byte value : digest) {
                            // Masking gives 0..255 so negative bytes do not sign-extend. Values
                            // below 16 get a leading zero, e.g. 0x0A becomes "0a", so the hex
                            // string is always 32 characters.
                            int unsigned = value & 255;
                            if (unsigned < 16) {
                                sb.append("0");
                            }
                            sb.append(Integer.toHexString(unsigned));
                        }
                        request.o = sb.toString().hashCode();
                        l1.b_2 queue = l1.b_2.a();
                        queue.a.put(request.o, request);
                        request.p = 1;
                        request.d = queue.b.incrementAndGet();
                        request.e = i1.a_2.a().a.a.submit(new l1.c(request));
                        FileSelection fileSelection3 = FileSelection.INSTANCE;
                        // Cleared only after submission, so any exception above leaves the
                        // download pending for the next true value.
                        FileSelection.downloadPending = false;
                        return;
                    } catch (NoSuchAlgorithmException e) {
                        // Every Java platform must support MD5 and UTF-8, so these branches are
                        // not expected to run.
                        throw new RuntimeException("NoSuchAlgorithmException", e);
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException("UnsupportedEncodingException", e);
                    }
                }
            }
            FileSelection fileSelection4 = FileSelection.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from createNewFile, propagate without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public boolean d(InputContentInfoCompat inputContent, int flags, Bundle bundle) {
        View view = (View) this.captured;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25+ with flag bit 1 set, permission is requested first, and a failure returns
        // false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContent.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so the extra is never added to it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContent.getLinkUri());
        builder.setExtras(bundle);
        return y_2.q(view, builder.build()) == null;
    }

    /**
     * The Long tick is ignored, and the captured Integer is returned unchanged.
     */
    @Override
    public Object b(Object obj) {
        Integer item = (Integer) this.captured;
        Long tick = (Long) obj;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(item, "$item");
        return item;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
