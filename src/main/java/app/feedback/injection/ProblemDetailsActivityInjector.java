/*
 * Declares the call a generated component uses to inject a ProblemDetailsActivity.
 */
package app.feedback.injection;

import com.eltavo.discount.ui.main.mine.feedback.ProblemDetailsActivity;

public interface ProblemDetailsActivityInjector {
    void injectProblemDetailsActivity(ProblemDetailsActivity activity);
}
