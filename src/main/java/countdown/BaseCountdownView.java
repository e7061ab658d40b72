package countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text view that shows the time left as hours:minutes:seconds (a negative time as zero), and reports
 * the end of the countdown.
 */
public class BaseCountdownView extends TextView {
    private OnCountdownEndListener onCountdownEndListener;
    private long shownMillis;

    public BaseCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(long millis) {
        updateRemaining(millis);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public void updateRemaining(long millis) {
        // The end is reported once, when the time left reaches zero.
        if (shownMillis > 0L && millis <= 0L && onCountdownEndListener != null) {
            onCountdownEndListener.onCountdownEnd();
        }
        shownMillis = millis;
        long seconds = Math.max(millis, 0L) / 1000L;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface OnCountdownEndListener {
        void onCountdownEnd();
    }
}
