package app.mode.ui;

import com.jaltezo.expuls.screen.mode.ModeFragment;

public final class ConstantItemMapper implements w4.c {
    public final Integer item;

    public ConstantItemMapper(Integer num) {
        this.item = num;
    }

    /**
     * Ignores the Long tick and always returns the captured item.
     */
    @Override
    public final Object b(Object obj) {
        Integer num = this.item;
        Long tick = (Long) obj;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(num, "$item");
        return num;
    }
}
