/*
 * Lets the activity component fill a FreeShippingNewerActivity's injected members.
 */
package com.eltavo.discount.ui.main.freeshipping.newer;

public interface FreeShippingNewerActivityInjector {
  void injectFreeShippingNewerActivity(FreeShippingNewerActivity freeShippingNewerActivity);
}
