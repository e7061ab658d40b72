/*
 * Hilt_TodayBuyFragment.injectIfNeeded() casts its component to this type to inject
 * TodayBuyFragment.
 */
package com.eltavo.discount.ui.main.seckill;

public interface TodayBuyFragment_GeneratedInjector {
    void inject(TodayBuyFragment todayBuyFragment);
}
