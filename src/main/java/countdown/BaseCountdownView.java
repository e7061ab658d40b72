package countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text view that shows the time left as hours:minutes:seconds; a negative time shows as zero.
 */
public class BaseCountdownView extends TextView {

    public BaseCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(long millis) {
        updateRemaining(millis);
    }

    public void updateRemaining(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
