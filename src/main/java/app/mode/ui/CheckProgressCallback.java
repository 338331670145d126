package app.mode.ui;

import android.widget.TextView;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import java.util.List;

import tates.lucky.block.R;

/**
 * Differs from PlayProgressCallback only in the final button label.
 */
public final class CheckProgressCallback implements w4.b_2 {
    public final int totalSteps;
    public final ModeFragment fragment;
    public final List sections;

    public CheckProgressCallback(int totalSteps, ModeFragment modeFragment, List list) {
        this.totalSteps = totalSteps;
        this.fragment = modeFragment;
        this.sections = list;
    }

    @Override
    public final void a(Object obj) {
        int steps = this.totalSteps;
        ModeFragment modeFragment = this.fragment;
        List list = this.sections;
        Integer num = (Integer) obj;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(modeFragment, "this$0");
        t.d_2.o(list, "$sections");
        // Percent per step, e.g. totalSteps 5 gives 20.0, so value 2 shows 40. The cast truncates
        // fractions.
        float stepPercent = ((float) 100) / ((float) steps);
        int intValue = num.intValue();
        modeFragment.updateProgress((int) (stepPercent * ((float) intValue)));
        // When the value matches the number taken from sections, the download button returns
        // labelled check. The list must not be empty.
        if (intValue == ((Number) k5.k_2.e0(list)).intValue()) {
            modeFragment.showDownloadButton();
            TextView textView = modeFragment.buttonDownload;
            if (textView != null) {
                textView.setText(modeFragment.getString(R.string.check));
            } else {
                t.d_2.W("buttonDownload");
                throw null;
            }
        }
    }
}
