/*
 * Component contract that performs injection into a SubsidyMainActivity instance.
 */
package com.eltavo.discount.ui.main.subsidy;

public interface SubsidyMainInjector {
    void injectActivity(SubsidyMainActivity subsidyMainActivity);
}
