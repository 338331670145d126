package app.mode.ui;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class ItemTimerMapperAlt implements w4.c {
    public final int limit;

    public ItemTimerMapperAlt(int limit) {
        this.limit = limit;
    }

    /**
     * Same as ItemTimerMapper, except the tick is replaced by the item through ConstantItemMapper.
     */
    @Override
    public final Object b(Object obj) {
        int delay = this.limit;
        Integer item = (Integer) obj;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(item, "item");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Observable.timer(delay, timeUnit).map(new ConstantItemMapper(item));
    }
}
