/*
 * Stores the given DataManager directly into the dataManager field of a SplashAc instance.
 */
package com.eltavo.discount;

public final class SplashInjectionHelper {

    public static void assignField(
            SplashAc instance,
            app.net.DataManager dataManager
    ) {
        instance.dataManager = dataManager;
    }
}
