/*
 * Declares the one call that injects a RecommendListFragment's dependencies.
 */
package com.eltavo.discount.ui.main.home.recommend;

public interface RecommendListFragmentInjector {
    void injectFragment(RecommendListFragment fragment);
}
