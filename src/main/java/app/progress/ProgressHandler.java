/*
 * Handles messages on the main looper: code 1 carries a ProgressInfo that becomes a whole
 * percentage for the fragment held by the DownloadTrigger, and any other code goes to Handler's
 * default handling.
 */
package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import app.download.ProgressInfo;
import app.mode.ui.DownloadTrigger;
import app.ranges.IntSpan;

public final class ProgressHandler extends Handler {

    public final DownloadTrigger callback;

    public ProgressHandler(DownloadTrigger callback) {
        // Binding to the main looper makes handleMessage run on the UI thread, so the fragment can
        // be updated directly.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        if (callback != null) {
            // Message 1 carries progress; it is passed on as a percentage.
            ProgressInfo movement = (ProgressInfo) msg.obj;
            ModeFragment fragment = (ModeFragment) callback.captured;
            IntSpan delayRange = ModeFragment.DELAY_RANGE;
            // Float division keeps fractions before scaling, e.g. current 30 and total 120 give
            // 0.25 * 100 = 25.
            fragment.updateProgress((int) ((float) movement.current / movement.total * 100));
        }
    }

}
