/*
 * Supplies the problem view model's fully qualified class name as a string constant.
 */
package app.feedback.injection;

public final class ProblemViewModelName {
    public static String getClassName() {
        return "com.eltavo.discount.ui.main.mine.feedback.ProblemViewModel";
    }
}
