package app.feedback.injection;

import dagger.internal.Preconditions;

import provider.KeyProvider;

public final class FeedbackViewModelKey implements KeyProvider {
    public static String provideKey() {
        // The key is the view model's fully qualified class name, passed through Preconditions.d.
        return Preconditions.d(FeedbackViewModelName.getClassName());
    }
}
