package com.eltavo.discount;

import context.ContextHelper;
import generated.GeneratedComponentProvider;

/**
 * Service-level type that joins App injection with the context entry point.
 */
public abstract class BaseService implements AppInjector, ContextHelper.ContextEntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3, GeneratedComponentProvider {}
