package app.mode.ui;

import android.view.View;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import tates.lucky.block.R;

/**
 * Click handler bound to one mode fragment; each click requests the mode-to-catalog action with a
 * null argument bundle.
 */
public final class NavigateCatalogListener implements View.OnClickListener {
    public final ModeFragment fragment;

    public NavigateCatalogListener(ModeFragment modeFragment) {
        this.fragment = modeFragment;
    }

    @Override
    public final void onClick(View view) {
        ModeFragment modeFragment = this.fragment;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(modeFragment, "this$0");
        androidx.activity.i_2.o(modeFragment).navigate(R.id.action_fragmentMode_to_fragmentCatalog, null);
    }
}
