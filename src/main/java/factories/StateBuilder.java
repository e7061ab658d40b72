package factories;

import androidx.lifecycle.SavedStateHandle;

/**
 * Chainable builder. The SavedStateHandle is supplied through withSavedStateHandle before build().
 */
public interface StateBuilder {

    StateBuilder withSavedStateHandle(SavedStateHandle savedState);

    g7.d_2 build();

}
