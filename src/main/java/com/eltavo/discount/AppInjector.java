/*
 * Declares a single contract: inject, which receives an App instance.
 */
package com.eltavo.discount;

public interface AppInjector {
    void inject(App app);
}
