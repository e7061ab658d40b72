/*
 * Builder contract: take a SavedStateHandle, then build a Hilt ViewModelComponent that carries it.
 */
package factories;

import androidx.lifecycle.SavedStateHandle;

public interface StateBuilder {

    StateBuilder withSavedStateHandle(SavedStateHandle savedState);

    dagger.hilt.android.components.ViewModelComponent build();

}
