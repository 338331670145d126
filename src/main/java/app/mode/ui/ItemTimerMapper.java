package app.mode.ui;

import com.jaltezo.expuls.screen.mode.ModeFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class ItemTimerMapper implements w4.c {
    public final int limit;

    public ItemTimerMapper(int limit) {
        this.limit = limit;
    }

    /**
     * Builds a source from the delay and maps its tick back to this item through
     * DownloadTrigger.b, so the item is emitted after the delay.
     */
    @Override
    public final Object b(Object obj) {
        int delay = this.limit;
        Integer item = (Integer) obj;
        y5.c delayRange = ModeFragment.DELAY_RANGE;
        t.d_2.o(item, "item");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Observable.timer(delay, timeUnit).map(new DownloadTrigger(item));
    }
}
