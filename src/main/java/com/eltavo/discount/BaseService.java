/*
 * Combines the AppInjector contract, whose inject takes the App, with two framework entry points
 * into one memberless abstract type.
 */
package com.eltavo.discount;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseService implements AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
