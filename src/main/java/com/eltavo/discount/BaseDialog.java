/*
 * Gathers the view-model component interface and the view-model factories entry point into one
 * abstract, memberless type.
 */
package com.eltavo.discount;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseDialog implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
