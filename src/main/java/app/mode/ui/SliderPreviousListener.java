package app.mode.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltezo.expuls.screen.mode.ModeFragment;

public final class SliderPreviousListener implements View.OnClickListener {
    public final u5.l position;
    public final ModeFragment fragment;

    public SliderPreviousListener(u5.l positionRef, ModeFragment modeFragment) {
        this.position = positionRef;
        this.fragment = modeFragment;
    }

    @Override
    public final void onClick(View view) {
        u5.l positionRef = this.position;
        ModeFragment modeFragment = this.fragment;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(positionRef, "$position");
        t.d_2.o(modeFragment, "this$0");
        // Steps back one slide, wrapping around to the last one
        int index = positionRef.a;
        // Any stored value of 0 or below takes the wrap branch, so a negative index also resets.
        if (index > 0) {
            int previous = index - 1;
            positionRef.a = previous;
            index = previous;
        } else {
            index = modeFragment.sliderAdapter.getItemCount() - 1;
            positionRef.a = index;
        }
        // The stored position is already updated here, so a null slider view throws after the
        // state change rather than skipping it.
        RecyclerView recyclerView = modeFragment.recyclerViewSlider;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(index);
        } else {
            t.d_2.W("recyclerViewSlider");
            throw null;
        }
    }
}
