package timer;

import com.eltavo.discount.ui.main.home.recommend.adapter.ZkCountdownView;

import java.util.TimerTask;

/**
 * One second of a ZkCountdownView's countdown: takes a second off its time and shows it on the view's thread.
 */
public class CountdownTickTask extends TimerTask {
    private final ZkCountdownView view;

    public CountdownTickTask(ZkCountdownView view) {
        this.view = view;
    }

    @Override
    public void run() {
        long left = Math.max(ZkCountdownView.getCountdownMillis(view) - 1000L, 0L);
        view.post(() -> view.updateRemaining(left));
    }
}
