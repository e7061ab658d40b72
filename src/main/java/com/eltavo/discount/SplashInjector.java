/*
 * Declares one method taking a SplashAc; BaseInjectableActivity calls it through its component.
 */
package com.eltavo.discount;

public interface SplashInjector {
    void inject(SplashAc instance);
}
