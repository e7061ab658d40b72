package com.eltavo.discount;

import components.GeneratedFragmentComponent;
import generated.GeneratedComponentProvider;
import viewmodel.ViewModelFactoryHolder;

/**
 * Fragment component and view model entry point merged into one type.
 */
public abstract class BaseDialog implements GeneratedFragmentComponent, ViewModelFactoryHolder.ViewModelEntryPoint,
        GeneratedComponentProvider {}
