/*
 * Declares the one call that injects a PreSaleFragment's dependencies.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre;

public interface PreSaleFragmentInjector {
    void injectFragment(PreSaleFragment fragment);
}
