package app.feedback.injection;

import dagger.internal.Preconditions;

public final class ProblemViewModelKey {
    public static String provideKey() {
        // The key is the view model's fully qualified class name, passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ProblemViewModelName.getClassName());
    }
}
