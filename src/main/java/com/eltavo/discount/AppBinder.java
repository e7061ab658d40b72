/*
 * Stores the given DataManager into the App's dataManager field, nothing more.
 */
package com.eltavo.discount;

import app.net.DataManager;

public final class AppBinder {
    public static void injectDataManager(App app, DataManager dataManager) {
        app.dataManager = dataManager;
    }
}
