package com.eltavo.discount;

public final class SplashInjectionHelper {

    /**
     * Overwrites the field as given, with no null check.
     */
    public static void assignField(
            SplashAc instance,
            i6.h_2 dataManager
    ) {
        instance.dataManager = dataManager;
    }
}
