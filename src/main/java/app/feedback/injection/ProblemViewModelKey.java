package app.feedback.injection;

import dagger.internal.Preconditions;

import provider.KeyProvider;

public final class ProblemViewModelKey implements KeyProvider {
    public static String provideKey() {
        // The key is the view model's fully qualified class name, passed through Preconditions.d.
        return Preconditions.d(ProblemViewModelName.getClassName());
    }
}
