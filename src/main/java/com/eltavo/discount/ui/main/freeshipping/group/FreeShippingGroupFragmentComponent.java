/*
 * Injection entry point that the free-shipping group fragment's component exposes.
 */
package com.eltavo.discount.ui.main.freeshipping.group;

public interface FreeShippingGroupFragmentComponent {
    void injectFragment(FreeShippingGroupFragment fragment);
}
