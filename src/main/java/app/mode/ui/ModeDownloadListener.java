package app.mode.ui;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import n1.OnDownloadListener;
import tates.lucky.block.R;

/**
 * Brings the button back when the download ends: labelled unpack once the file is complete, and
 * labelled download again when it failed.
 */
public final class ModeDownloadListener implements OnDownloadListener {
    public final ModeFragment fragment;

    public ModeDownloadListener(ModeFragment modeFragment) {
        this.fragment = modeFragment;
    }

    @Override
    public void onDownloadComplete() {
        // Both outcomes show the button again; only the label differs, unpack after a complete
        // file and download to retry.
        fragment.showDownloadButton();
        fragment.buttonDownload.setText(R.string.unpack);
    }

    @Override
    public void onError(Exception error) {
        fragment.showDownloadButton();
        fragment.buttonDownload.setText(R.string.download);
    }
}
