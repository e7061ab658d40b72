/*
 * Declares the one call a component uses to fill in a NewGoodFragment's dependencies.
 */
package com.eltavo.discount.ui.main.home.newgoods.first;

public interface NewGoodFragmentInjector {
    void injectFragment(NewGoodFragment fragment);
}
