package com.eltavo.discount;

import components.GeneratedActivityBuilder;
import generated.GeneratedComponentProvider;

/**
 * Activity-level builder and provider interfaces gathered into one abstract type.
 */
public abstract class BaseActivity2 implements GeneratedActivityBuilder,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2,
        GeneratedComponentProvider {}
