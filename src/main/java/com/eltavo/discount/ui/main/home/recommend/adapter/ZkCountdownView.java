/*
 * A countdown view that runs its tick task on a java.util.Timer every second, but only while
 * attached to a window. Both startCountdown and updateRemaining store the latest remaining
 * milliseconds, so a reattach restarts from that value. Detaching cancels the timer and clears the
 * started flag. The next start replaces both the timer and its task before scheduling again.
 */
package com.eltavo.discount.ui.main.home.recommend.adapter;

import android.content.Context;
import android.util.AttributeSet;

import countdown.BaseCountdownView;

import java.util.Timer;
import java.util.TimerTask;

import timer.CountdownTickTask;

public final class ZkCountdownView extends BaseCountdownView {
    public Timer timer = new Timer();
    public TimerTask timerTask = new CountdownTickTask(this);
    /**
     * True after a detach cancels the timer, which tells startCountdown to build a fresh timer and
     * task.
     */
    private boolean timerCancelled;
    public long countdownMillis;
    public boolean timerStarted;

    public ZkCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startCountdown(long millis) {
        super.startCountdown(millis);
        this.countdownMillis = millis;
        // The tick task is scheduled only once while the view stays attached.
        if (!this.timerStarted) {
            // A cancelled Timer cannot schedule new tasks, and the old task was bound to it, so
            // both are replaced.
            if (this.timerCancelled) {
                this.timer = new Timer();
                this.timerTask = new CountdownTickTask(this);
                this.timerCancelled = false;
            }
            // The first tick runs at once, then again every 1000 ms.
            this.timer.scheduleAtFixedRate(this.timerTask, 0L, 1000L);
            this.timerStarted = true;
        }
    }

    @Override
    public void updateRemaining(long millis) {
        super.updateRemaining(millis);
        this.countdownMillis = millis;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCountdown(this.countdownMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        this.timer.cancel();
        // Resetting both flags makes the next attach replace the timer and schedule again.
        this.timerCancelled = true;
        this.timerStarted = false;
        super.onDetachedFromWindow();
    }

    public static final long getCountdownMillis(ZkCountdownView view) {
        return view.countdownMillis;
    }

    public static final void setCountdownMillis(ZkCountdownView view, long millis) {
        view.countdownMillis = millis;
    }
}
