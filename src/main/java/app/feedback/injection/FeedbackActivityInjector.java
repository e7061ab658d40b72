/*
 * Declares the call a generated component uses to inject a FeedbackActivity.
 */
package app.feedback.injection;

import com.eltavo.discount.ui.main.mine.feedback.FeedbackActivity;

public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity activity);
}
