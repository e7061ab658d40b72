/*
 * Injection entry point that the free-shipping group activity's component exposes.
 */
package com.eltavo.discount.ui.main.freeshipping.group;

public interface FreeShippingGroupActivityComponent {
    void injectActivity(FreeShippingGroupActivity activity);
}
