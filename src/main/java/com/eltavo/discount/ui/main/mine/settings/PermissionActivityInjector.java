/*
 * Contract the activity component implements to inject a PermissionActivity.
 */
package com.eltavo.discount.ui.main.mine.settings;

public interface PermissionActivityInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
